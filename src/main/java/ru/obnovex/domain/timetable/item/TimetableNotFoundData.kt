/*
 * Item with no behaviour that holds one Int value, messageResId.
 */
package ru.obnovex.domain.timetable.item

class TimetableNotFoundData(val messageResId: Int) : TimetableAbsItemData
