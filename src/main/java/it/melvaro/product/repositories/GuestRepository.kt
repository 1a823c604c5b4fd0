/*
 * Reads the contact JSON from the backend_url resource with "contact" appended, on a new thread,
 * and parses it with Gson. The outcome is wrapped in a Result and handed to the callbacks through
 * a Handler.
 */
package it.melvaro.product.repositories

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.extensions.toLink
import it.previnet.w_argon_fondaereo.R
import java.net.URL
import javax.inject.Inject
import kotlin.concurrent.thread

class GuestRepository @Inject constructor() {
    /**
     * Uri fields arrive as JSON strings. This adapter turns each one into a Uri with toLink.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, JsonDeserializer { json, _, _ -> toLink(json.asString) }).create()

    /** success or failure, then done, run on the main thread. */
    fun getContact(success: (ContactApplicationBean) -> Unit, failure: (Throwable) -> Unit, done: () -> Unit) {
        val url = URL(ProductAppApplication.instance.getString(R.string.backend_url) + "contact")
        val mainThread = Handler(Looper.getMainLooper())
        thread {
            // runCatching turns network, HTTP and parse exceptions into a failure Result, so the
            // worker thread ends normally either way.
            val result = runCatching { gson.fromJson(url.readText(), ContactApplicationBean::class.java) }
            mainThread.post {
                result.fold(success, failure)
                done()
            }
        }
    }
}
