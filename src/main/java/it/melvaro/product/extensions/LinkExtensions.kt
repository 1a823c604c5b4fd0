/*
 * Wraps Uri.parse, which does not validate, so any text yields a Uri.
 */
package it.melvaro.product.extensions

import android.net.Uri

fun toLink(text: String): Uri = Uri.parse(text)
