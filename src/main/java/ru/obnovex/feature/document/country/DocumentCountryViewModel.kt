/*
 * Turns search text into country suggestions for the picker and passes the chosen item out through
 * a shared LiveData. Each query posted to trigger starts a new suggestion lookup through
 * switchMap, which drops the results of earlier queries. The result is then wrapped with an
 * empty-list message built from the current query.
 */
package ru.obnovex.feature.document.country

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Named
import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase
import ru.obnovex.domain.utils.SuggestItem

class DocumentCountryViewModel @Inject constructor(
    context: Context,
    internal val suggestUseCase: SuggestUseCase,
    @Named("DocumentCountryResultLiveData")
    private val documentResultLiveData: MutableLiveData<SuggestItem>
): ViewModel() {

    /**
     * Holds the latest query; postValue lets onSearch be called off the main thread, and the value
     * is applied later on the main thread.
     */
    private val trigger = MutableLiveData<String>()
    private val roseCherryColor = ContextCompat.getColor(context, R.color.rose_cherry)
    val enterCountryText = context.getString(R.string.document_country_enter)
    val resource: LiveData<Resource<DocumentCountryResource>> = Transformations.map(Transformations.switchMap(trigger) { s ->
        // Titles are highlighted with the search text unless the query is blank
        suggestUseCase.execute("COUNTRY", s!!).mapSuccess {
            it?.map { item -> item to when { s.isNullOrBlank() -> item.title else -> item.title.highlightText(s) } } ?: emptyList()
        }
    }){
        Resource.copyStatus(it, DocumentCountryResource(
            list = it.data ?: listOf(),
            emptyStub = when {
                trigger.value.isNullOrBlank() -> enterCountryText
                else -> context.getString(R.string.document_country_not_found, trigger.value)
            }
        ))
    }

    fun onSearch(text: String) { trigger.postValue(text) }

    fun onCountrySelected(item: SuggestItem) {
        // Any holder of the same named LiveData instance sees the selected item.
        documentResultLiveData.value = item
    }

    internal fun String.highlightText(highlight: String): SpannableString =
        CoreTextUtils.highlightTextPart(this, highlight, roseCherryColor)
}
