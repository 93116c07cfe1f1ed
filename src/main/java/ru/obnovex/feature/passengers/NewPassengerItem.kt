/*
 * Passenger list item whose only state is the isEmpty flag.
 */
package ru.obnovex.feature.passengers

data class NewPassengerItem(
    val isEmpty: Boolean
): PassengerItem
