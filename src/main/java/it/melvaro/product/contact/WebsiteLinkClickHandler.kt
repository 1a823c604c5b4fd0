/*
 * Opens the bean's web-site link through WebNavigator. A null link is parsed as an empty string,
 * so it still goes to startActivity.
 */
package it.melvaro.product.contact

import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.extensions.toLink
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.ui.web.WebNavigator

class WebsiteLinkClickHandler(private val bean: ContactApplicationBean, private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        WebNavigator.open(toLink(bean.webSiteLink ?: ""), activity)
    }
}
