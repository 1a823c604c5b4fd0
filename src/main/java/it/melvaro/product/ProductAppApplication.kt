/*
 * Sets the global instance and builds the Dagger component in onCreate. Both are lateinit, so
 * reading either one earlier throws.
 */
package it.melvaro.product

import android.app.Application

class ProductAppApplication : Application() {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        appComponent = DaggerAppComponent.create()
    }

    companion object {
        lateinit var instance: ProductAppApplication
    }
}
