/*
 * Serializable, mutable pair of a place number and an optional attribute.
 */
package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

data class Places(
        var attribute: String?,
        var number: Int
) : Serializable
