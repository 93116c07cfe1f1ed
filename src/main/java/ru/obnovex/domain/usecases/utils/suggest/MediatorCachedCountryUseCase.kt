package ru.obnovex.domain.usecases.utils.suggest

import androidx.lifecycle.MediatorLiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.domain.utils.SuggestItem

/**
 * Finds the country suggestion for a document's country title. Found countries are cached by
 * title, so each one is asked for once. Results reach the observer only while suggestLiveData is
 * observed.
 */
class MediatorCachedCountryUseCase(val suggestUseCase: SuggestUseCase) {

    val suggestLiveData = MediatorLiveData<Resource<SuggestItem>>()

    private val countries = HashMap<String, SuggestItem>()

    fun loadCountry(country: String?, observer: (Resource<SuggestItem>) -> Unit) {
        // Without a country there is nothing to look up.
        if (country.isNullOrBlank()) return

        countries[country]?.let {
            observer.invoke(Resource.success(it))
            return
        }

        val source = suggestUseCase.execute(COUNTRY, country)
        suggestLiveData.addSource(source) { resource ->
            if (resource.status == Status.LOADING) return@addSource
            suggestLiveData.removeSource(source)

            // An exact title match wins over the first suggestion.
            val item = resource.data?.let { list ->
                list.firstOrNull { it.title.equals(country, ignoreCase = true) } ?: list.firstOrNull()
            }
            if (resource.status == Status.SUCCESS && item != null) countries[country] = item
            val result = Resource.copyStatus(resource, item)
            suggestLiveData.value = result
            observer.invoke(result)
        }
    }

    companion object {
        private const val COUNTRY = "COUNTRY"
    }
}
