/*
 * Holds the state shared by the screens: a LiveData of ApplicationBean, a loading flag that starts
 * false, and the last request. load records the request, sets loading and runs the request at
 * once. reload replays the recorded request through load.
 */
package it.melvaro.product.ui.base

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import it.melvaro.product.bean.application.basebean.ApplicationBean

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    abstract val screenTitle: String?
    private val data = MutableLiveData<ApplicationBean>()
    private val loading = MutableLiveData(false)
    private var lastRequest: (() -> Unit)? = null

    init {
        // This runs from the base constructor, before subclass property initializers, so an
        // override still sees those properties unset.
        injectDependencies()
    }

    open fun injectDependencies() {}

    fun isLoading() = loading

    fun getData() = data

    /** request's callbacks fill getData() and clear the loading flag. */
    fun load(request: () -> Unit): MutableLiveData<ApplicationBean> {
        lastRequest = request
        loading.value = true
        request()
        return data
    }

    fun reload() {
        // A reload during a running load is dropped. Before the first load there is nothing to
        // replay.
        if (loading.value == false) lastRequest?.let(::load)
    }

    fun showNoData(container: View, action: View.OnClickListener) {
        container.visibility = View.VISIBLE
        container.setOnClickListener(action)
    }

    companion object {
        /**
         * Scoped to the activity, so the same instance survives recreation.
         */
        fun <T : BaseViewModel> of(activity: AppCompatActivity, modelClass: Class<T>) = ViewModelProvider(activity)[modelClass]
    }
}
