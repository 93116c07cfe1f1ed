/*
 * Holds the bedding settings; getHas returns null when disabled, otherwise isNeed.
 */
package ru.obnovex.domain.reservation.restore

data class Bedding(
    var enabled: Boolean = true,
    var isNeed: Boolean = true
) {
    fun getHas(): Boolean? = if (!enabled) null else isNeed
}
