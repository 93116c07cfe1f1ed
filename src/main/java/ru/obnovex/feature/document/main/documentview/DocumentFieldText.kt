/*
 * Fixed text, such as a separator, shown between the input boxes of a document number.
 */
package ru.obnovex.feature.document.main.documentview

data class DocumentFieldText(
        val text: String
) : DocumentField()
