/*
 * Wraps the "dtl" array of the minimum-cost response as a list of per-date entries, each parsed by
 * parseMinCost.
 */
package ru.obnovex.data.timetable.mincost

import org.json.JSONObject

import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.domain.timetable.mincost.MinCostDateData

data class MinCostResponseData(val dateData: List<MinCostDateData>) {

    constructor(jsonObject: JSONObject) : this(
        dateData = JsonUtils.asList(jsonObject.optJSONArray("dtl"), JsonUtils.JSONParcel { parseMinCost(it) })
    )

}
