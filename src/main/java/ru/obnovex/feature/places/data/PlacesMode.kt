/*
 * Serializable launch modes: a reservation from order data with an optional sale order id, or a
 * retry by id.
 */
package ru.obnovex.feature.places.data

import java.io.Serializable

import ru.obnovex.domain.reservation.tariff.places.ReservationOrderData

interface PlacesMode {
	data class Reservation(
		val data: ReservationOrderData,
		val saleOrderId: Long? = null
	) : PlacesMode, Serializable
	data class RetryReservation(
		val saleOrderId: Long
	) : PlacesMode, Serializable
}
