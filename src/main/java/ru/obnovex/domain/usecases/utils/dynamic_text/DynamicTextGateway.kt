package ru.obnovex.domain.usecases.utils.dynamic_text

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource

interface DynamicTextGateway {

    /**
     * Loads the text of the given type (licence, rules, offer and the like) as it is to be shown.
     */
    fun dynamicText(type: String): LiveData<Resource<String>>
}
