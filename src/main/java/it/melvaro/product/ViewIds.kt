package it.melvaro.product

import it.previnet.w_argon_fondaereo.R

object ViewIds {
    val header = R.id.header
    val nodata_container = R.id.nodata_container
    val recycler1 = R.id.recycler1
    val recycler2 = R.id.recycler2
    val recycler3 = R.id.recycler3
    val recycler2_container = R.id.recycler2_container
    val recycler3_container = R.id.recycler3_container
}
