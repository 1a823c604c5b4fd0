/*
 * Hosts one subclass-made fragment in android.R.id.content. It adds the fragment only when there
 * is no saved state, because after recreation the fragment manager restores the earlier one
 * itself.
 */
package it.melvaro.product.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity<F : Fragment> : AppCompatActivity() {
    abstract fun createFragment(): F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, createFragment()).commit()
        }
    }
}
