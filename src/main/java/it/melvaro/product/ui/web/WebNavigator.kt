/*
 * Opens a Uri with ACTION_VIEW. startActivity throws if no app handles it.
 */
package it.melvaro.product.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri

object WebNavigator {
    fun open(link: Uri, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, link))
    }
}
