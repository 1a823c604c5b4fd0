/*
 * Shows contact details in three vertical lists. When its view is created, the fragment puts an
 * empty ContactAdapter into each of recycler1, recycler2 and recycler3. It then observes the
 * contact data from ContactViewModel and hands each loaded bean back to the view model for
 * binding. A DefaultBean.NULL result switches the screen to the no-data container instead. The
 * adapters must be in place before data arrives, because binding looks them up on the
 * RecyclerViews and skips any list whose adapter is not a ContactAdapter.
 */
package it.melvaro.product.contact

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.bean.DefaultBean
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.bean.application.basebean.ApplicationBean
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.ui.base.BaseFragment
import it.melvaro.product.ui.base.BaseViewModel
import it.melvaro.product.ui.base.Reloadable
import it.previnet.w_argon_fondaereo.R

class ContactFragment : BaseFragment<ContactViewModel>(), Reloadable {
    override val title: String? = null
    override val subtitle: String? = null
    override val layoutId: Int = R.layout.fragment_contact

    override val headerTitle by lazy { getString(R.string.contact_header_title) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, so this subscription starts in onCreate,
        // before any view exists, and onBeanLoaded has to cope with a null view.
        viewModel.getContactData().observe(this) {
            onBeanLoaded(it)
        }
    }

    private fun onBeanLoaded(bean: ApplicationBean) {
        // Results that arrive while the fragment is detached are dropped, and a bean that is
        // neither the NULL sentinel nor a ContactApplicationBean is ignored.
        if (isAdded) {
            // This is an identity check against the shared sentinel object, not an equals
            // comparison.
            if (bean === DefaultBean.NULL) view?.let { viewModel.bindNoData(it, it.findViewById(R.id.nodata_container)) }
            else if (bean is ContactApplicationBean) {
                val view = view ?: return
                // Binding needs a BaseActivity for the click handlers and web navigation, so under
                // any other host activity nothing is bound.
                val activity = (activity as? BaseActivity<*>) ?: return
                viewModel.bindViews(activity, view, bean)
            }
        }
    }

    override fun createViewModel(): ContactViewModel {
        return BaseViewModel.of(activity as AppCompatActivity, ContactViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nested scrolling is turned off on each list so that it scrolls with the outer layout.
        // Each list starts empty until bindViews submits its items.
        requireView().findViewById<RecyclerView>(R.id.recycler1).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler1).adapter = ContactAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycler1).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler2).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler2).adapter = ContactAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycler2).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler3).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler3).adapter = ContactAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycler3).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
