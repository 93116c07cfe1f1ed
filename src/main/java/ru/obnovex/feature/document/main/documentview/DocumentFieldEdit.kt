/*
 * One input box of a document number, with hint, keyboard type, length limits and regex checks.
 */
package ru.obnovex.feature.document.main.documentview

data class DocumentFieldEdit(
        val hint: String,
        val inputType: Int,
        val length: Int,
        val allowedChars: String?,
        val matcherString: String?,
        val minLength: Int = length
) : DocumentField()
