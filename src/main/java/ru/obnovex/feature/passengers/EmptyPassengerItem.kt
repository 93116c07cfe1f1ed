/*
 * Passenger list item that holds nothing but a search term.
 */
package ru.obnovex.feature.passengers

data class EmptyPassengerItem(
    val searchTerm: String
): PassengerItem
