package it.melvaro.product.contact

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import it.melvaro.product.ui.base.Reloadable

/** Reloads the screen whose root view is view. */
class NoDataAction(private val view: View) : View.OnClickListener {
    override fun onClick(clicked: View) {
        (FragmentManager.findFragment<Fragment>(view) as? Reloadable)?.reload()
    }
}
