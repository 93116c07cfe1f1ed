/*
 * Holds one insurance offer, read from a JSON object and written back with the same keys.
 */
package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

import org.json.JSONObject

open class InsuranceCompany(
    var id              : Int = 0,
    var shortName       : String? = null,
    var offerUrl        : String? = null,
    var insuranceCost   : Int = 0,
    var sortOrder       : Int = 0) : Serializable {

    /**
     * Absent keys give 0 or empty strings, so shortName and offerUrl are not null here.
     */
    constructor(company : JSONObject) : this(
        company.optInt("id"),
        company.optString("shortName"),
        company.optString("offerUrl"),
        company.optInt("insuranceCost"),
        company.optInt("sortOrder"))
    /**
     * Writes the constructor's five keys; a null name or link leaves its key out.
     */
    fun asJSON() : JSONObject {
        val rc = JSONObject()
        rc.put("id", id)
        rc.put("shortName", shortName)
        rc.put("offerUrl", offerUrl)
        rc.put("insuranceCost", insuranceCost)
        rc.put("sortOrder", sortOrder)

        return rc
    }
}
