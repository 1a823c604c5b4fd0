/*
 * Builds map, dial and email intents. Only the map query is percent-encoded; the number and
 * address go into the Uri as they are.
 */
package it.melvaro.product.utils

import android.content.Intent
import android.net.Uri

object IntentUtils {
    fun mapsIntent(position: String) = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(position)))

    fun dialIntent(number: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))

    fun emailIntent(address: String) = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
}
