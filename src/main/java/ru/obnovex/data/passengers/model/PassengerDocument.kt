/*
 * Stores one passenger document: an id, an owner id, a numeric type code, a number, a country, an
 * image URI and a default flag. It can be written to JSON and supports Java serialization.
 * documentTypeObj maps the code to a DocumentType, which formats the number for
 * formattedDocumentNumber and validates it in check. update copies every field except id and
 * passengerId, so a stored entry keeps its identity when refreshed from another instance. equals
 * and hashCode cover all eight fields.
 */
package ru.obnovex.data.passengers.model

import java.io.Serializable
import java.util.UUID

import org.json.JSONObject

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.core.network.utils.JsonUtils

class PassengerDocument : JsonUtils.JSONPresentable, Serializable {
    var id: String
    var passengerId: String = ""
    var documentType: Int
    var documentName: String? = null
    var documentNumber: String? = null

    val formattedDocumentNumber: String?
        get() { return documentNumber?.let { documentTypeObj.format(it) } }

    var country: String? = null
    var imgUri: String? = null
    var isDefault: Boolean = false

    /**
     * A new document gets a random UUID id and the PASSPORT_RF type code.
     */
    constructor() {
        id = UUID.randomUUID().toString()
        documentType = DocumentType.PASSPORT_RF.id
    }

    /**
     * Omits the id, passengerId and imgUri, and writes otherDocName only when a name is set.
     */
    override fun asJSON(): JSONObject {
        val result = JSONObject()
        result.put("docType", documentType)
        result.put("docNumber", documentNumber)
        result.put("countryName", country)
        if (!CoreTextUtils.isEmpty(documentName)) {
            result.put("otherDocName", documentName)
        }
        result.put("isDefault", isDefault)
        return result
    }

    /**
     * Any type except OTHER may be used for a reservation.
     */
    fun reservationCheck() : Boolean {
        return documentTypeObj != DocumentType.OTHER
    }

    /**
     * The number and country must both be non-empty before the type-specific number check runs.
     */
    fun check(): Boolean {
        if (documentNumber.itEmpty) return false
        if (country.itEmpty) return false
        return (documentTypeObj).isValid(documentNumber!!)
    }

    fun update(doc: PassengerDocument) {
        documentType = doc.documentType
        documentName = doc.documentName
        documentNumber = doc.documentNumber
        country = doc.country
        imgUri = doc.imgUri
        isDefault = doc.isDefault
    }

    var documentTypeObj: DocumentType
        get() {
            // first throws NoSuchElementException when the stored code matches no DocumentType.
            return DocumentType.values().first { it.id == documentType }
        }
        set(value) { documentType = value.id }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, so a subclass instance never equals a PassengerDocument.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val document = other as PassengerDocument
        if (id != document.id) {
            return false
        }
        if (passengerId != document.passengerId) {
            return false
        }
        if (documentType != document.documentType) {
            return false
        }
        if (documentName != document.documentName) {
            return false
        }
        if (documentNumber != document.documentNumber) {
            return false
        }
        if (country != document.country) {
            return false
        }
        if (imgUri != document.imgUri) {
            return false
        }
        return if (isDefault != document.isDefault) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + passengerId.hashCode()
        result = 31 * result + documentType
        result = 31 * result + (documentName?.hashCode() ?: 0)
        result = 31 * result + (documentNumber?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (imgUri?.hashCode() ?: 0)
        result = 31 * result + isDefault.hashCode()
        return result
    }

}
