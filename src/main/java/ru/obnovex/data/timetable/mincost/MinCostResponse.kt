/*
 * Parses one "dtl" array element into a MinCostDateData: "dt" becomes a dd.MM.yyyy date, and "cl"
 * becomes minimum costs keyed by carriage type code.
 */
package ru.obnovex.data.timetable.mincost

import org.json.JSONObject

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.mincost.MinCost
import ru.obnovex.domain.timetable.mincost.MinCostDateData

internal fun parseMinCost(jsonObject: JSONObject): MinCostDateData {
    val date = DateFormatUtils.getDateFromString(jsonObject.optString("dt"), "dd.MM.yyyy")!!
    val clJsonObject = jsonObject.optJSONObject("cl")
    val costs = if (clJsonObject != null)
            // Output follows the order of CarriageType.list and keeps only codes present as keys
            // in "cl". A key whose value is not an object gives cost 0.0.
            CarriageType.list
                .filter { clJsonObject.has(it.code.toString()) }
                .map { carriageType ->
                    MinCost(
                        carriageType = carriageType,
                        cost = clJsonObject
                            .optJSONObject(carriageType.code.toString())
                            ?.optDouble("cost") ?: 0.0
                    )
                }
        else
            emptyList()
    return MinCostDateData(date, costs)
}
