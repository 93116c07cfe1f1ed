/*
 * Carries the document screen's arguments: an optional document, the document types allowed, and
 * flags with defaults.
 */
package ru.obnovex.feature.document.main

import java.util.Date
import ru.obnovex.core.ui.utils.Params
import ru.obnovex.data.passengers.model.DocumentType
import ru.obnovex.data.passengers.model.PassengerDocument

data class DocumentParams(
        val document: PassengerDocument?,
        val availableTypes: List<DocumentType>,
        val isFirst: Boolean = true,
        val isReservation: Boolean = false,
        val birthDate: Date? = null
): Params {
    /**
     * Each call returns a new DocumentFragment, and these params are not handed to it here.
     */
    override fun fragment(): DocumentFragment {
        return DocumentFragment()
    }
}
