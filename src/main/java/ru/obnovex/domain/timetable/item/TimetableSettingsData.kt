/*
 * Item that carries only a no-argument callback, onSettingsClick, and no other data.
 */
package ru.obnovex.domain.timetable.item

data class TimetableSettingsData(
    val onSettingsClick: () -> Unit
) : TimetableAbsItemData
