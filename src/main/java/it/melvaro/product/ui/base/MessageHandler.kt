/*
 * The default showMessage shows a long Toast on the application instance, so it needs no activity.
 */
package it.melvaro.product.ui.base

import android.widget.Toast
import it.melvaro.product.ProductAppApplication

interface MessageHandler {
    fun showMessage(message: String) {
        Toast.makeText(ProductAppApplication.instance, message, Toast.LENGTH_LONG).show()
    }
}
