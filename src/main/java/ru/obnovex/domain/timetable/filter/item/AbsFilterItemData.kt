/*
 * Marker interface with no members that gives the filter item data classes one common type.
 */
package ru.obnovex.domain.timetable.filter.item

interface AbsFilterItemData
