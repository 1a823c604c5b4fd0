/*
 * A fragment base that creates its view model in onCreate and inflates layoutId. Once the view
 * exists, it sets the action bar title, falling back to the view model's screenTitle, and the
 * subtitle and header text. reload passes through to the view model.
 */
package it.melvaro.product.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import it.previnet.w_argon_fondaereo.R

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    abstract val title: String?
    abstract val subtitle: String?
    abstract val layoutId: Int
    abstract val headerTitle: String?
    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the view model is ready when onViewCreated reads
        // screenTitle.
        viewModel = createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.let {
            it.title = title ?: viewModel.screenTitle
            it.subtitle = subtitle
        }
        // Every layoutId needs a TextView with the id header, or this line throws.
        view.findViewById<TextView>(R.id.header).text = headerTitle
    }

    fun reload() {
        viewModel.reload()
    }
}
