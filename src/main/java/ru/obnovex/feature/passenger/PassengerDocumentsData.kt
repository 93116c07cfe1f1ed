/*
 * Pairs a list of PassengerDocument items with the addAvailable flag in one value.
 */
package ru.obnovex.feature.passenger

import ru.obnovex.data.passengers.model.PassengerDocument

data class PassengerDocumentsData(
  val addAvailable: Boolean,
  val documents: List<PassengerDocument>
)
