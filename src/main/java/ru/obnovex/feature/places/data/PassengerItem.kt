/*
 * Binds a place to restored passenger data and the reservation date so two eligibility checks can
 * be answered.
 */
package ru.obnovex.feature.places.data

import java.util.Date

import ru.obnovex.data.reservation.restore.ChildItemData
import ru.obnovex.data.reservation.restore.PassengerItemData

class PassengerItem(
  placeData: PlaceData,
  private val isFull: Boolean = false,
  val reservationDate: Date,
  val passengerItemData: PassengerItemData,
  val childItemData: ChildItemData? = null
) : PassengerPlaceItem(placeData) {
  
  /**
   * True only when the item is not full, hasInvalid is false, no child is attached and the
   * passenger is not a child at the reservation date.
   */
  fun getCanAddChild(hasInvalid: Boolean) =
    !isFull && !hasInvalid && childItemData == null && !passengerItemData.passenger.age.from(
      reservationDate
    ).isChild()
  
  /**
   * All three must hold: schoolboy age at the reservation date, tariff state 3, and the
   * special-tariff check below.
   */
  fun getHasSchoolBoy(isYouth: Boolean) =
    passengerItemData.passenger.age.from(reservationDate).isSchoolboy() && tariffState() == 3 && getHasSpecialTariff(
      isYouth
    )
  
  private fun getHasSpecialTariff(isYouth: Boolean) =
    passengerItemData.tariffState.data?.find { it.id == 2 } != null && isYouth
  
  private fun tariffState() = passengerItemData.tariffState.state
}
