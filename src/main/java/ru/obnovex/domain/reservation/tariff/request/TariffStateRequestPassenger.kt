/*
 * Describes one passenger in a tariff state request, with isDisabled defaulting to false.
 */
package ru.obnovex.domain.reservation.tariff.request

data class TariffStateRequestPassenger(
    val id: Int,
    val country: Int,
    val birthdate: String,
    val isDisabled: Boolean = false
)
