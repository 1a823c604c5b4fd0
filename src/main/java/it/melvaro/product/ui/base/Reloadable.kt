/*
 * A screen that NoDataAction reloads when the no-data view is tapped.
 */
package it.melvaro.product.ui.base

interface Reloadable {
    fun reload()
}
