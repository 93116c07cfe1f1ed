/*
 * Serves suggest searches as LiveData. The requested type is first mapped by the injected
 * SuggestTypeProcessor, then sent in a SearchSuggestRequest that is wrapped in a
 * SimpleNetworkResource and handed to asLiveDataWithSessionRecovery.
 */
package ru.obnovex.data.utils.suggest

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.usecases.utils.suggest.SuggestGateway
import ru.obnovex.domain.utils.SuggestItem

class SuggestRepo @Inject constructor(val suggestTypeProcessor: SuggestTypeProcessor): SuggestGateway {

	override fun searchSuggest(type: String, term: String): LiveData<Resource<List<SuggestItem>>> = asLiveDataWithSessionRecovery(object: SimpleNetworkResource<List<SuggestItem>>() {
		// Each createCall builds a fresh request, tagged with this class's simple name plus a
		// fixed suffix.
		override fun createCall() = LiveDataCall(SearchSuggestRequest(suggestTypeProcessor.process(type), term), SuggestRepo::class.java.simpleName + " _ suggest")
	})
}
