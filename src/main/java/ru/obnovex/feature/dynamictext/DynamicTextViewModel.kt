/*
 * Passes the use case's LiveData for a text type straight through; the view model caches nothing,
 * so each call invokes the use case again.
 */
package ru.obnovex.feature.dynamictext

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase

class DynamicTextViewModel @Inject constructor(
    private val dynamicTextUseCase: DynamicTextUseCase
) : ViewModel() {

    fun getDynamicText(type: String): LiveData<out Resource<String?>> =
        dynamicTextUseCase.invoke(type)
}
