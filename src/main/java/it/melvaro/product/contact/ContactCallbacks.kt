/*
 * Callbacks for a contact load, each writing into the view model's LiveData. Success stores the
 * parsed bean. Failure shows the error text and stores DefaultBean.NULL. Done sets loading to
 * false, which reload needs before it will run again.
 */
package it.melvaro.product.contact

import it.melvaro.product.bean.DefaultBean
import it.melvaro.product.bean.application.ContactApplicationBean

class ContactSuccessCallback(private val viewModel: ContactViewModelBase) : (ContactApplicationBean) -> Unit {
    override fun invoke(bean: ContactApplicationBean) {
        viewModel.getData().value = bean
    }
}

class ContactFailureCallback(private val viewModel: ContactViewModelBase) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.showMessage(error.toString())
        viewModel.getData().value = DefaultBean.NULL
    }
}

class ContactDoneCallback(private val viewModel: ContactViewModelBase) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading().value = false
    }
}
