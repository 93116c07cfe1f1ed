/*
 * Abstract base for items that carry an optional filter, which subclasses may override.
 */
package ru.obnovex.domain.timetable.item

import ru.obnovex.domain.timetable.filter.TimetableFilter

abstract class TimetableAbsTripTypeData(
    open val filter: TimetableFilter?
) : TimetableAbsItemData
