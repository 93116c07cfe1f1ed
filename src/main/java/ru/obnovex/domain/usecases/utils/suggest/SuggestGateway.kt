package ru.obnovex.domain.usecases.utils.suggest

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.utils.SuggestItem

interface SuggestGateway {

    /**
     * Suggestions of the given type (such as "COUNTRY" or a station type) whose titles match term.
     */
    fun searchSuggest(type: String, term: String): LiveData<Resource<List<SuggestItem>>>
}
