/*
 * Holds the shared flow of the contact screen. getContactData either starts a repository request
 * or returns the data already held. bindViews spreads a loaded ContactApplicationBean across three
 * RecyclerViews, using the item lists from the subclass's three builders. The repository's
 * success, failure and done callbacks each receive this view model. bindNoData shows the no-data
 * container with an action built from the root view.
 */
package it.melvaro.product.contact

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.bean.application.basebean.ApplicationBean
import it.melvaro.product.repositories.GuestRepository
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.ui.base.BaseViewModel
import it.melvaro.product.ui.base.MessageHandler
import it.previnet.w_argon_fondaereo.R
import javax.inject.Inject

abstract class ContactViewModelBase(application: Application = Application()) : BaseViewModel(application), MessageHandler {

    @Inject
    lateinit var guestRepository: GuestRepository

    /**
     * Read once, from the application instance, when the view model is constructed.
     */
    override val screenTitle: String = ProductAppApplication.instance.getString(R.string.fragment_contact_title)

    open fun bindViews(activity: BaseActivity<*>, view: View, bean: ContactApplicationBean) {
        // The no-data view is hidden first, so a screen that earlier showed the empty state shows
        // the lists again.
        view.findViewById<LinearLayout>(R.id.nodata_container).visibility = View.GONE

        // Each list is filled only if its adapter is a ContactAdapter. For the first list the
        // second argument to submitItems is the RecyclerView itself, while for the other two it is
        // their surrounding card.
        val contactAdapter = view.findViewById<RecyclerView>(R.id.recycler1).adapter as? ContactAdapter
        if (contactAdapter != null) {
            contactAdapter.submitItems(buildContactItems(activity, bean), view.findViewById<RecyclerView>(R.id.recycler1))
        }

        val infoAdapter = view.findViewById<RecyclerView>(R.id.recycler2).adapter as? ContactAdapter
        if (infoAdapter != null) {
            infoAdapter.submitItems(buildInfoItems(activity, bean), view.findViewById<MaterialCardView>(R.id.recycler2_container))
        }

        val extraAdapter = view.findViewById<RecyclerView>(R.id.recycler3).adapter as? ContactAdapter
        if (extraAdapter != null) {
            extraAdapter.submitItems(buildExtraItems(activity, bean), view.findViewById<MaterialCardView>(R.id.recycler3_container))
        }
    }

    abstract fun buildContactItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item>

    abstract fun buildInfoItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item>

    abstract fun buildExtraItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item>

    fun getContactData(): LiveData<ApplicationBean> {
        // A new request is started only when the loading flag is exactly false
        return if (isLoading().value == false) {
            load {
                guestRepository.getContact(
                    ContactSuccessCallback(this),
                    ContactFailureCallback(this),
                    ContactDoneCallback(this)
                )
            }
        } else {
            getData()
        }
    }

    open fun bindNoData(view: View, nodataContainer: View) {
        // The NoDataAction is built from the whole root view, not from the no-data container.
        showNoData(nodataContainer, NoDataAction(view))
    }
}
