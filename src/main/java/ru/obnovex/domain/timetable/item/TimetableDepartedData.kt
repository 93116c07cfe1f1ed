/*
 * Item with a mutable show flag and a callback that takes a Boolean.
 */
package ru.obnovex.domain.timetable.item

data class TimetableDepartedData(
    var show: Boolean,
    val onShowClick: (Boolean) -> Unit
) : TimetableAbsItemData
