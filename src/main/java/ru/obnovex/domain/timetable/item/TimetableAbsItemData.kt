/*
 * Common supertype with no members, which every item data class here implements.
 */
package ru.obnovex.domain.timetable.item

interface TimetableAbsItemData
