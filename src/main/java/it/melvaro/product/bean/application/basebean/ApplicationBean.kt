/*
 * A marker type for anything that the shared data LiveData of the view models can hold.
 */
package it.melvaro.product.bean.application.basebean

interface ApplicationBean
