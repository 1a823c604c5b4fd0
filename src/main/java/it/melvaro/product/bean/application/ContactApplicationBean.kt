/*
 * Contact data that Gson parses from the backend JSON. Keys missing from the JSON stay null, so
 * every field is nullable. The two Uri fields need the Uri deserializer that GuestRepository
 * registers.
 */
package it.melvaro.product.bean.application

import android.net.Uri
import it.melvaro.product.bean.application.basebean.ApplicationBean

class ContactApplicationBean(
    val fiscalCode: String?, val email: String?, val webSiteLink: String?,
    val privacyWebsiteLink: Uri?, val privacyLink: Uri?, val registeredOffice: RegisteredOffice?
) : ApplicationBean {

    class RegisteredOffice(
        val address: String?, val zipCode: String?, val city: String?, val provinceCode: String?, val direction: String?,
        val phoneNumber: String?, val faxNumber: String?, val email: String?, val openinghoursString: String?
    )
}
