/*
 * Holds the timetables from a search reply, read from its timetables array.
 */
package ru.obnovex.data.timetable.list

import org.json.JSONObject
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.domain.timetable.Timetable

class SearchResponse(val timetables: List<Timetable>) {
    companion object {
        private const val TIMETABLES = "timetables"
    }

    /**
     * optJSONArray returns null if timetables is absent or not an array. Otherwise asList maps
     * each element to a Timetable.
     */
    constructor(json: JSONObject) : this(

            JsonUtils.asList(json.optJSONArray(TIMETABLES)) { Timetable(it) }
    )

}
