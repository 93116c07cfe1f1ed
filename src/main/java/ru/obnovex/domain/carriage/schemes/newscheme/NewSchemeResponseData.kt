/*
 * Turns a carriage seat-scheme JSON response into serializable Kotlin data objects. The top-level
 * object wraps an optional "json" section that holds one scheme per floor, and each scheme holds
 * its cells. Each cell reads its type, direction and cluster type from strings through the small
 * parse functions. It also builds its side flags, icon markers and hint only when the matching key
 * is present. All parsing happens in the JSONObject constructors, so a whole tree is built by one
 * call on the root object.
 */
package ru.obnovex.domain.carriage.schemes.newscheme

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.carriage.schemes.CellType
import ru.obnovex.domain.carriage.schemes.asList

data class NewSchemeResponseData(
    val carrierId: Int,
    val cls: String?,
    val typeCode: Int,
    val floors: Int,
    val car: String?,
    val train: String?,
    val schemeId: Int,
    val json: Json?
  ) : Serializable {

  /**
   * Missing integer keys become 0 through optInt, and json stays null when the "json" key is
   * absent or not an object.
   */
  constructor(o : JSONObject) : this(o.optInt("carrier_id"), o.optString("cls"), o.optInt("typecode"), o.optInt("floors"), o.optString("car"), o.optString("train"), o.optInt("scheme_id"), o.optJSONObject("json")?.let { Json(it) } )


  data class Json(val floors: Int,
                  val cell: Int,
                  val row: Int,
                  val schemes: List<Scheme>) : Serializable {
    // The per-floor list comes from the "scheme" array (singular key), each element becoming a
    // Scheme.
    constructor(o : JSONObject) : this(o.optInt("floors"), o.optInt("cell"), o.optInt("row"), o.optJSONArray("scheme").asList { Scheme(it) } )

  }


  data class Scheme(val floor: Int,
                    val cells: List<Cell>) : Serializable {
    constructor(o : JSONObject) : this(o.optInt("floor"), o.optJSONArray("cells").asList { Cell(it) } )
  }

  data class Cell(val type: CellType,
                  val number: String,
                  val direction: Direction? = null,
                  val clusternum: Int,
                  val clustertype: ClusterType? = null,
                  val clustericon: String,
                  val clustericonurl: String,
                  val url: String,
                  val clusterCell: ClusterCell? = null,
                  val clusterCellIcon: ClusterCellIcon? = null,
                  val clusterHint: ClusterHint? = null) : Serializable {
    /**
     * Keys with a leading underscore carry cluster data, and _clusternum falls back to -1 rather
     * than 0 when absent. The three nested cluster objects are built only when their key exists,
     * otherwise they stay null.
     */
    constructor(o : JSONObject) :
        this(CellType.parse(o.optString("type")),
            o.optString("number"),
            Direction.parse(o.optString("_direction")),
            o.optInt("_clusternum",-1),
            ClusterType.parse(o.optString("_clustertype")),
            o.optString("_clustericon"),
            o.optString("_clustericonurl"),
            o.optString("_url"),
            if (o.has("_clustercell")) ClusterCell(o.optJSONArray("_clustercell")) else null,
            if (o.has("_clustercellicon")) ClusterCellIcon(o.optJSONArray("_clustercellicon")) else null,
            if (o.has("_clusterhint")) ClusterHint(o.optJSONObject("_clusterhint")) else null)
  }

  data class ClusterHint(val ru: String?, val en: String?) : Serializable {
    /**
     * The has checks keep an absent language as null instead of letting optString turn it into an
     * empty string.
     */
    constructor(o : JSONObject) : this(if (o.has("ru")) o.optString("ru") else null,  if (o.has("en")) o.optString("en") else null)
  }

  // Sides of the cell that border the cluster, read from a list of side names
  class ClusterCell(jsonArray: JSONArray) : Serializable {
    var isRight : Boolean = false
    var isLeft : Boolean = false
    var isTop : Boolean = false
    var isBottom : Boolean = false
    init {
      var length = jsonArray.length()

      for (i in 0 until length) {
        // Unknown side names are skipped and repeated names just set the same flag again, so
        // ["left","left","up"] sets only isLeft.
        when (jsonArray.optString(i)) {
          "right" -> isRight = true
          "left" -> isLeft = true
          "top" -> isTop = true
          "bottom" -> isBottom = true
        }
      }

    }

  }

  // Window ("okno") and aisle ("prohod") markers per side of the cell
  class ClusterCellIcon(jsonArray: JSONArray) : Serializable {
    var isProhodRight : Boolean = false
    var isOknoRight : Boolean = false
    var isProhodLeft : Boolean = false
    var isOknoLeft : Boolean = false
    var isProhodTop : Boolean = false
    var isOknoTop : Boolean = false
    var isProhodBottom : Boolean = false
    var isOknoBottom : Boolean = false
    init {
      var length = jsonArray.length()

      for (i in 0 until length) {
        // Each entry is one marker-side pair, so "okno-top" sets isOknoTop only, and unrecognised
        // entries leave every flag false.
        when (jsonArray.optString(i)) {
          "prohod-right" -> isProhodRight = true
          "okno-right" -> isOknoRight = true
          "prohod-left" -> isProhodLeft = true
          "okno-left" -> isOknoLeft = true
          "prohod-top" -> isProhodTop = true
          "okno-top" -> isOknoTop = true
          "prohod-bottom" -> isProhodBottom = true
          "okno-bottom" -> isOknoBottom = true
        }
      }

    }

  }

  enum class ClusterType : Serializable {
    KUPE, GROUP;
    companion object {
      /**
       * Matching is exact and case-sensitive, so "Kupe" or an empty name yields null.
       */
      fun parse(name: String) : ClusterType? {
        return when(name) {
          "kupe" -> KUPE
          "group" -> GROUP
          else -> null
        }
      }
    }
  }

  enum class Direction(private val direction : String) : Serializable {
    FORWARD("forward"), BACK("back"), LEFT("left"), RIGHT("right");

    companion object {
      /**
       * Walks the constants in declaration order and returns the first whose stored string
       * matches, so "back" gives BACK, and a string matching none gives null.
       */
      fun parse(direction: String?): NewSchemeResponseData.Direction? {
        values().forEach {
          if (CoreTextUtils.isEquals(it.direction, direction)) return it
        }

        return null;
      }
    }
  }
}
