/*
 * Declares a LiveData loading flag and a call that moves on to the next page.
 */
package ru.obnovex.core.network.resource.viewmodel

import androidx.lifecycle.LiveData

interface PagedViewModel {
    fun isLoading(): LiveData<Boolean>
    fun nextPage()
}
