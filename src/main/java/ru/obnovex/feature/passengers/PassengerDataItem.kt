/*
 * List item wrapping one PassengerData with selection, enabled and gender-match flags;
 * multi-select defaults off.
 */
package ru.obnovex.feature.passengers

import ru.obnovex.data.passengers.model.PassengerData

data class PassengerDataItem(
    val isMultiSelect: Boolean = false,
    val data: PassengerData,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val genderEqual: Boolean,
): PassengerItem
