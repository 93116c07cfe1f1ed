/*
 * Holds a passenger's documents, phones and e-mails on top of the base passenger fields, and
 * tracks which document is the default. addDocument and removeDocument match documents by id and
 * move the default flag as entries come and go, while getDocuments(true) hides OTHER documents for
 * reservations. merge fills this passenger's empty base fields from another instance, then
 * rebuilds the documents by type and deduplicates, trims and renumbers phones and e-mails.
 * documentValidationReason checks the default reservation document against the passenger's birth
 * date and an order date.
 */
package ru.obnovex.data.passengers.model

import android.content.Context

import com.obnovex.data.R

import java.util.Calendar
import java.util.Date
import java.util.TreeSet

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.containsIgnoreCase
import ru.obnovex.core.common.utils.text.itEmpty

class PassengerData: Passenger() {
    var emails: List<PassengerEmail> = emptyList()
    var phones: List<PassengerPhone> = emptyList()
    private var documents: List<PassengerDocument> = emptyList()

    /**
     * Falls back to the first document when none is flagged default, and returns null only when
     * the list is empty.
     */
    fun getFirstDefaultDoc(): PassengerDocument? {
        return documents.firstOrNull { it.isDefault } ?: documents.firstOrNull()
    }

    private val hasDefaultReservationDoc: Boolean
        get() = getDocuments(true).any { it.isDefault }

    /**
     * Returns 1 when no non-OTHER document is default and 2 when that default fails the age check,
     * otherwise 0. The first{} call cannot throw because case 1 has already ruled out a missing
     * default.
     */
    fun documentValidationReason(orderDate: Date?): Int = when {
        !hasDefaultReservationDoc -> 1
        !checkDocumentByAge(getDocuments(true).first { it.isDefault }.documentTypeObj,
            orderDate) -> 2
        else -> 0
    }

    /**
     * Example: a birth date of 10.03.2010 gives a 14th birthday of 10.03.2024 and a cutoff of
     * 09.06.2024 (plus 2 months, then 30 days). A birth certificate passes only if the order date
     * is not after the cutoff, and passport-like types pass only from the 14th birthday on, so
     * both pass in between. A missing birth date, a missing order date or any other type passes.
     */
    private fun checkDocumentByAge(documentType: DocumentType, orderDate: Date?): Boolean {
        if (!CoreTextUtils.isEmpty(dateBirth) && orderDate != null) {
            val date = DateFormatUtils.getDateFromString(dateBirth, "dd.MM.yyyy")
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.YEAR, 14)
            calendar.add(Calendar.MONTH, 2)
            calendar.add(Calendar.DAY_OF_YEAR, 30)
            val orderDateUpTo14 = calendar.time
            // Resets to the birth date, because the calendar was already moved forward for the
            // first cutoff.
            calendar.time = date
            calendar.add(Calendar.YEAR, 14)
            val orderDateAfter14 = calendar.time
            when (documentType) {
                DocumentType.BIRTH_CERT -> {
                    return !orderDate.after(orderDateUpTo14)
                }
                DocumentType.PASSPORT_RF, DocumentType.MILITARY_DOC, DocumentType.SEAMAN_PASSPORT, DocumentType.PASSPORT_USSR -> {
                    return !orderDate.before(orderDateAfter14)
                }
                else -> { // nothing
                }
            }
        }
        return true
    }

    /**
     * An existing document with the same id is updated in place after the listener sees its old
     * state; otherwise the document is appended to a copied list. When the incoming document is
     * default, every other document loses the flag.
     */
    fun addDocument(doc: PassengerDocument, preUpdateListener: ((PassengerDocument) -> Unit)? = null) {
        val existDoc = documents.firstOrNull { it.id == doc.id }
        if (existDoc != null) {
            preUpdateListener?.invoke(existDoc)
            existDoc.update(doc)
        } else {
            val newDocuments = ArrayList(documents)
            newDocuments.add(doc)
            documents = newDocuments
        }
        if (doc.isDefault) {
            documents.filter { it.id != doc.id }.forEach {
                it.isDefault = false
            }
        }
    }

    /**
     * Checks the flag of the argument, not of the stored entry. If that removal leaves no default,
     * the first non-OTHER document is promoted; if there is none, no document is default.
     */
    fun removeDocument(doc: PassengerDocument) {
        val existDoc = documents.firstOrNull { it.id == doc.id }
        val newDocuments = ArrayList(documents)
        if (existDoc != null) {
            newDocuments.remove(existDoc)
        }
        setDocuments(newDocuments)
        if (doc.isDefault) {
            val currentDefault = documents.firstOrNull { it.isDefault }
            if (currentDefault == null) {
                documents.firstOrNull { it.documentTypeObj != DocumentType.OTHER }?.apply {
                    isDefault = true
                }
            }
        }
    }

    /**
     * A type with isSingle is left out once a document of that type exists, but OTHER is never
     * excluded this way. For reservations OTHER is dropped entirely.
     */
    fun getAvailableTypes(isReservation: Boolean): List<DocumentType> {
        val result = ArrayList<DocumentType>()
        for (type in DocumentType.values()) {
            var canAdd = true
            for (doc in documents) {
                if (type.isSingle) {
                    if (type == doc.documentTypeObj && type !== DocumentType.OTHER) {
                        canAdd = false
                    }
                }
            }
            if (canAdd) {
                if (!isReservation) {
                    result.add(type)
                } else {
                    if (type != DocumentType.OTHER) {
                        result.add(type)
                    }
                }
            }
        }
        return result
    }

    fun getDocuments(): List<PassengerDocument> {
        return getDocuments(false)
    }

    fun getDocuments(reservation: Boolean): List<PassengerDocument> {
        // The reservation view is a filtered copy, whereas the plain view is the stored list
        // itself.
        return if (reservation) removeOtherDocument(ArrayList(documents)) else documents
    }

    /**
     * Mutates and returns the list it is given, so callers must pass a copy.
     */
    private fun removeOtherDocument(documents: MutableList<PassengerDocument>): MutableList<PassengerDocument> {
        val iterator = documents.listIterator()
        while (iterator.hasNext()) {
            val document = iterator.next()
            if (DocumentType.OTHER == document.documentTypeObj) {
                iterator.remove()
            }
        }
        return documents
    }

    fun setDocuments(documents: List<PassengerDocument>) {
        this.documents = documents
    }

    fun merge(from: PassengerData) {
        if (nickname.itEmpty) {
            nickname = from.nickname
        }
        if (snils.itEmpty) {
            snils = from.snils
        }
        if (internationalSurname.itEmpty) {
            internationalSurname = from.internationalSurname
        }
        if (internationalName.itEmpty) {
            internationalName = from.internationalName
        }
        mergeDocuments(from)
        mergePhones(from)
        mergeEmails(from)
    }

    /**
     * Keeps at most one document per type in DocumentType order, preferring this passenger's
     * document over the one from the other passenger. Documents taken from the other passenger are
     * the same objects, so setting their flag here also changes them there.
     */
    private fun mergeDocuments(from: PassengerData) {
        var defaultSet = false
        val newDocuments = ArrayList<PassengerDocument>()
        for (documentType in DocumentType.values()) {
            val document = getDocuments(false).firstOrNull { it.documentType == documentType.id }
            if (document != null) {
                defaultSet = documentType == DocumentType.PASSPORT_RF
                document.isDefault = defaultSet
                newDocuments.add(document)
            } else {
                val otherDoc = from.getDocuments(false).firstOrNull { it.documentType == documentType.id }
                if (otherDoc != null) {
                    otherDoc.isDefault = documentType == DocumentType.PASSPORT_RF
                    defaultSet = defaultSet || documentType == DocumentType.PASSPORT_RF
                    newDocuments.add(otherDoc)
                }
            }
        }
        // Fallback: the first merged document becomes default unless it is OTHER.
        if (!defaultSet && newDocuments.isNotEmpty() && newDocuments.get(0).documentTypeObj !== DocumentType.OTHER) {
            newDocuments.get(0).isDefault = true
        }

        setDocuments(newDocuments)
    }

    /**
     * TreeSet drops entries its comparator treats as equal, and addAll keeps the entry already
     * present, so this passenger's phones win ties. Example: 4 own plus 3 new distinct non-blank
     * phones give 7, cut to the first 5 in comparator order and numbered 0 to 4.
     */
    private fun mergePhones(from: PassengerData) {
        val phones = TreeSet(PassengerPhone.COMPARATOR)
        phones.addAll(this.phones)
        phones.addAll(from.phones)
        phones.removeIf { it.phone.itEmpty }
        val result = ArrayList(phones)
        if (result.size > MAX_PHONES_AMOUNT) {
            this@PassengerData.phones = ArrayList(result.subList(0, MAX_PHONES_AMOUNT))
        } else {
            this@PassengerData.phones = result
        }
        this@PassengerData.phones.forEachIndexed { i, p -> p.serialNumber = i }
    }

    /**
     * Same dedup, trim and renumbering as the phones, with MAX_EMAILS_AMOUNT as the cap.
     */
    private fun mergeEmails(from: PassengerData) {
        val emails = TreeSet(PassengerEmail.COMPARATOR)
        emails.addAll(this.emails)
        emails.addAll(from.emails)
        emails.removeIf { it.email.itEmpty }
        val result = ArrayList(emails)
        if (result.size > PassengerData.MAX_EMAILS_AMOUNT) {
            this@PassengerData.emails = ArrayList(result.subList(0, PassengerData.MAX_EMAILS_AMOUNT))
        } else {
            this@PassengerData.emails = result
        }
        this@PassengerData.emails.forEachIndexed { i, e -> e.serialNumber = i }
    }

    /**
     * True when the term occurs, ignoring case, in the name, surname, patronymic or nickname.
     */
    fun search(searchTerm: String): Boolean {
        return name.containsIgnoreCase(searchTerm) || surname.containsIgnoreCase(searchTerm) ||
                patronymic.containsIgnoreCase(searchTerm) || nickname.containsIgnoreCase(searchTerm)
    }

    fun getDocumentName(context: Context): String? {
        return getFirstDefaultDoc()?.run { context.resources.getString(documentTypeObj.titleRes) }
    }

    fun getDocumentNumber(): String? {
        // Throws if the default document has a null number.
        return getFirstDefaultDoc()?.run { documentTypeObj.format(documentNumber!!) }
    }

    fun getPassengerBirthDate(context: Context): String {
        return context.resources.getString(R.string.birth_date, dateBirth)
    }

    /**
     * Extends base equality with the documents, e-mails and phones lists; hashCode mixes the same
     * fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PassengerData) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (documents != other.documents) {
            return false
        }
        if (emails != other.emails) {
            return false
        }
        return if (phones != other.phones) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + documents.hashCode()
        result = 31 * result + emails.hashCode()
        result = 31 * result + phones.hashCode()
        return result
    }

    companion object {
        const val MAX_PASSENGER_COUNT: Int = 4
        /**
         * Evaluates to 2.
         */
        const val MAX_INVALID_PASSENGER_COUNT: Int = MAX_PASSENGER_COUNT - 2
        const val MAX_PHONES_AMOUNT: Int = 5
        const val MAX_EMAILS_AMOUNT: Int = 5
    }

}
