/*
 * Forwards suggestion searches to SuggestGateway unchanged; execute returns the gateway's
 * LiveData, which MediatorCachedCountryUseCase observes for its country lookups.
 */
package ru.obnovex.domain.usecases.utils.suggest

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.utils.SuggestItem

class SuggestUseCase @Inject constructor(
    private val gateway: SuggestGateway
) {

    fun execute(type: String, term: String): LiveData<Resource<List<SuggestItem>>> =
        gateway.searchSuggest(type, term)
}
