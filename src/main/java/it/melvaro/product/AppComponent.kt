/*
 * A Dagger component whose inject fills a ContactViewModel's injected members.
 */
package it.melvaro.product

import dagger.Component
import it.melvaro.product.contact.ContactViewModel

@Component
interface AppComponent {
    fun inject(viewModel: ContactViewModel)
}
