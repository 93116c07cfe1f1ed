/*
 * Builds a display name from surname, name and patronymic, each passed through getCapFirstChar,
 * either in full or with name and patronymic cut to initials.
 */
package ru.obnovex.domain.passenger

import ru.obnovex.core.common.utils.text.getCapFirstChar
import ru.obnovex.core.common.utils.text.getItEmpty

fun getPassengerName(
    surname: String?,
    name: String?,
    patronymic: String?,
    isFullName: Boolean,
    hasPatronymic: Boolean
): String {

    return with(StringBuilder()) {
        if (!surname.getItEmpty()) {
            append(surname!!.getCapFirstChar())
            append(" ")
        }
        if (!name.getItEmpty()) {
            if (isFullName) {
                append(name!!.getCapFirstChar())
                append(" ")
            } else {
                append(name!!.getCapFirstChar().first())
                append(". ")
            }
        }
        // The patronymic depends on hasPatronymic alone, with no emptiness check like the one used
        // for surname and name.
        if (hasPatronymic) {
            if (isFullName) {
                append(patronymic!!.getCapFirstChar())
                append("")
            } else {
                append(patronymic!!.getCapFirstChar().first())
                append(".")
            }
        }
        // trim() yields the text without the trailing space left by the last part, and toString
        // converts that trimmed text.
        trim()
    }.toString()
}
