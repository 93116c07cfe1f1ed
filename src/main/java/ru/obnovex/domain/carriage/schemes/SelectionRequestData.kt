/*
 * Carries the fields that identify one train run (station codes, date, number, times, seat
 * options) and turns them into a JSON object; it is built from explicit values or from a Train.
 */
package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.timetable.Train

data class SelectionRequestData(var code0 : String?, var code1 : String?, var dt0 : String?, var time0 : String?, var time1 : String?, var tnum0 : String?, var seatDetails : Int, var bEntire : Boolean?, var hasElReg: Boolean) : Serializable {

  /**
   * Note the argument order: tnum0 comes before the times here, unlike the primary constructor;
   * seatDetails defaults to 1.
   */
  constructor(code0 : String, code1 : String, dt0 : String, tnum0 : String, time0 : String?, time1 : String?) : this(code0, code1, dt0, time0, time1, tnum0, 1, null, false)

  constructor(train : Train) : this(train.codeStationFrom, train.codeStationTo, train.getDate0(false), train.number, train.getTime0(false), train.getTime1(false))

  fun toJson() : JSONObject {
    return JSONObject().apply {
      put("code0", code0);
      put("code1", code1);
      put("dt0", dt0);
      put("tnum0", tnum0);
      // Times are sent only when non-empty.
      if (!CoreTextUtils.isEmpty(time0)) put("time0", time0)
      if (!CoreTextUtils.isEmpty(time1)) put("time1", time1)
      put("seatDetails", seatDetails);
      // bEntire is added only when set, so null leaves the key absent.
      bEntire?.let { put("bEntire", it) }
    }
  }
}
