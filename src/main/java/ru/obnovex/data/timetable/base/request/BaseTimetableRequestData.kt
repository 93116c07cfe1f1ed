/*
 * Request body carrying the source and destination codes as integers.
 */
package ru.obnovex.data.timetable.base.request

import ru.obnovex.core.network.json.BaseModel

class BaseTimetableRequestData(var srcCode: Int, var dstCode: Int) : BaseModel<BaseTimetableRequestData>()
