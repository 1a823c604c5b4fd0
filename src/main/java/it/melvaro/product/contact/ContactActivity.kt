/*
 * The contact screen activity. BaseActivity adds the ContactFragment that it creates.
 */
package it.melvaro.product.contact

import it.melvaro.product.ui.base.BaseActivity

class ContactActivity : BaseActivity<ContactFragment>() {
    override fun createFragment() = ContactFragment()
}
