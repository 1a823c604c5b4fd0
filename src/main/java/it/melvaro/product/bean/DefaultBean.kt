/*
 * An empty ApplicationBean whose shared NULL instance is stored as data after a failed load.
 */
package it.melvaro.product.bean

import it.melvaro.product.bean.application.basebean.ApplicationBean

class DefaultBean : ApplicationBean {
    companion object {
        val NULL = DefaultBean()
    }
}
