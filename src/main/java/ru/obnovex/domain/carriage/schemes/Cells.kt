/*
 * One serializable carriage-scheme cell, built directly or from JSON.
 */
package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

import org.json.JSONObject

data class Cells (
    var type        : CellType = CellType.EMPTY_PLACE,
    val number      : Int,
    val style       : String,
    val content     : String)  : Serializable{

    /**
     * Missing keys become 0 or empty strings, and the type string goes through CellType.parse.
     */
    constructor(cells : JSONObject) : this(CellType.parse(cells.optString("type")), cells.optInt("number"), cells.optString("style"), cells.optString("content"))

}
