/*
 * Wraps an optional SNILS number that is valid only as exactly eleven digits, e.g. "12345678901".
 */
package ru.obnovex.data.passengers.model

import java.util.regex.Pattern

data class Snils(

        val number: String? = null
) {

    val isValid: Boolean
        get() = number != null && !number.isEmpty() && Pattern.matches(SNILS_REGEX, number)

    companion object {

        private val SNILS_REGEX = "^\\d{11}$"
    }
}
