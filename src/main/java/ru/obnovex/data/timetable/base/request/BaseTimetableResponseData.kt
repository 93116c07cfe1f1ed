/*
 * Parsed base timetable reply with two codes and yearly schedules.
 */
package ru.obnovex.data.timetable.base.request

import ru.obnovex.core.network.json.BaseModel

class BaseTimetableResponseData(val code0: Int, val code1: Int, val schedule: List<Schedule>) : BaseModel<BaseTimetableResponseData>() {

    /**
     * JSON key names used when the reply is read.
     */
    companion object {
        const val SRC_CODE = "srcCode"
        const val DST_CODE = "dstCode"
        const val SCHEDULE = "schedule"
    }
}
