/*
 * Supplies the item lists for the contact screen from a ContactApplicationBean. The first list
 * holds the registered-office and contact rows, the second holds one opening-hours label, and the
 * third stays empty. ContactViewModelBase.bindViews calls these three builders and pushes each
 * result into the matching adapter. Each row carries an Intent, a click handler or neither,
 * depending on the kind of contact it shows.
 */
package it.melvaro.product.contact

import android.app.Application
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.extensions.toLink
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.ui.web.WebNavigator
import it.melvaro.product.utils.IntentUtils
import it.previnet.w_argon_fondaereo.R

class ContactViewModel(application: Application = Application()) : ContactViewModelBase(application) {

    override fun injectDependencies() {
        ProductAppApplication.instance.appComponent.inject(this)
    }

    override fun buildContactItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item> {
        val application = ProductAppApplication.instance
        // The four registered-office fields are formatted into one address string. That string is
        // both the visible map text and the query given to the maps intent.
        val position = application.getString(R.string.placeholder_contact_position,
            contactApplicationBean.registeredOffice?.address,
            contactApplicationBean.registeredOffice?.zipCode,
            contactApplicationBean.registeredOffice?.city,
            contactApplicationBean.registeredOffice?.provinceCode)
        return listOf(
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.TITLE,
                text = application.getString(R.string.contacts_registered_office),
                icon = R.drawable.ic_navigation_menu_home
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.MAPS,
                text = position + "-${contactApplicationBean.registeredOffice?.direction}",
                intent = IntentUtils.mapsIntent(position)
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_fiscal_code),
                text = contactApplicationBean.fiscalCode
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_phone),
                text = contactApplicationBean.registeredOffice?.phoneNumber,
                intent = IntentUtils.dialIntent(contactApplicationBean.registeredOffice?.phoneNumber ?: "")
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_fax),
                text = contactApplicationBean.registeredOffice?.faxNumber
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_email),
                text = contactApplicationBean.email,
                intent = IntentUtils.emailIntent(contactApplicationBean.email ?: "")
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_email_pec),
                text = contactApplicationBean.registeredOffice?.email,
                intent = IntentUtils.emailIntent(contactApplicationBean.registeredOffice?.email ?: "")
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_site),
                text = contactApplicationBean.webSiteLink?.trimEnd('/'),
                clickHandler = WebsiteLinkClickHandler(contactApplicationBean, activity)
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_privacy_web),
                text = application.getString(R.string.contacts_go_to_website),
                clickHandler = {
                    WebNavigator.open(
                        contactApplicationBean.privacyWebsiteLink ?: toLink(""),
                        activity
                    )
                }
            ),
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.DEFAULT,
                title = application.getString(R.string.contacts_privacy),
                text = application.getString(R.string.contacts_go_to_website),
                clickHandler = {
                    WebNavigator.open(
                        contactApplicationBean.privacyLink ?: toLink(""),
                        activity
                    )
                }
            )
        )
    }

    /**
     * The second list always holds exactly one LABEL row, whose opening hours come from the
     * registered office.
     */
    override fun buildInfoItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item> {
        return listOf(
            ContactAdapter.Item(
                type = ContactAdapter.ItemType.LABEL,
                title = activity.getString(R.string.contact_info),
                openingHours = contactApplicationBean.registeredOffice?.openinghoursString
            )
        )
    }

    /**
     * Returns a fresh empty list, so bindViews submits no rows to the third adapter.
     */
    override fun buildExtraItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item> {
        return ArrayList<ContactAdapter.Item>()
    }
}
