/*
 * Persists passengers and their documents, emails and phones through four DAOs, tying each child
 * row to the passenger by id. save merges an edited passenger with its stored version, then
 * removes documents no longer listed and hands off to add, which fills in an id if needed and
 * inserts into every table. delete removes document image files and then the rows from all four
 * tables by passenger id. clearJunkDocumentPhotos runs on the IO dispatcher at most once per
 * period and deletes photo files that no document row refers to.
 */
package ru.obnovex.data.passengers

import android.content.Context
import android.net.Uri

import java.util.UUID

import javax.inject.Inject
import javax.inject.Provider

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.common.utils.deleteFile
import ru.obnovex.core.common.utils.text.doIfEmpty
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.data.SharedPrefsStorage
import ru.obnovex.data.passengers.db.PassengerDataDao
import ru.obnovex.data.passengers.db.PassengerDocumentDao
import ru.obnovex.data.passengers.db.PassengerEmailDao
import ru.obnovex.data.passengers.db.PassengerPhoneDao
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.data.passengers.model.PassengerDocument

@PerApplication
class PassengerDataRepository @Inject constructor(
    private val context: Context,
    private val passengerDataDaoProvider: Provider<PassengerDataDao>,
    private val passengerDocumentDaoProvider: Provider<PassengerDocumentDao>,
    private val passengerEmailDaoProvider: Provider<PassengerEmailDao>,
    private val passengerPhoneDaoProvider: Provider<PassengerPhoneDao>
) {

    /**
     * Each access calls Provider.get, so the DAOs are obtained at the moment of use, not when the
     * repository is built.
     */
    private val passengerDataDao get() = passengerDataDaoProvider.get()
    private val passengerDocumentDao get() = passengerDocumentDaoProvider.get()
    private val passengerEmailDao get() = passengerEmailDaoProvider.get()
    private val passengerPhoneDao get() = passengerPhoneDaoProvider.get()

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Target(
            AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY
    )
    /**
     * Source-only marker for the sort argument of get, whose accepted values are DATE and
     * ALPHABET.
     */
    annotation class Sort {
        companion object {
            const val DATE = 0
            const val ALPHABET = 1
        }
    }

    fun save(passengerData: PassengerData, oldId: String?) {
        // The stored record to merge from is found by the current id when oldId is empty or equal
        // to it, and by oldId otherwise; for example, oldId "a" with id "b" loads "a". A blank id
        // with no oldId means a new passenger, with nothing to merge.
        val exist = if (oldId.itEmpty || passengerData.id == oldId) {
            if (!passengerData.id.itEmpty) {
                get(passengerData.id)?.let { old ->
                    if (passengerData.usingDate == 0L) passengerData.usingDate = old.usingDate
                    if (passengerData.createDate == 0L) passengerData.createDate = old.createDate
                    old
                }
            } else null
        } else {
            get(oldId!!)?.let { old ->
                if (passengerData.usingDate == 0L) passengerData.usingDate = old.usingDate
                if (passengerData.createDate == 0L) passengerData.createDate = old.createDate
                old
            }
        }
        // A creation date still zero after the merge means no stored record supplied one, so the
        // current time is used.
        if (passengerData.createDate == 0L) passengerData.createDate = System.currentTimeMillis()

        passengerData.name.doIfEmpty { passengerData.name = passengerData.internationalName }
        passengerData.surname.doIfEmpty { passengerData.surname = passengerData.internationalSurname }
        passengerData.patronymic.doIfEmpty { passengerData.patronymic = "-" }

        passengerData.emails = passengerData.emails.filterNot { it.email.itEmpty }
        passengerData.phones = passengerData.phones.filterNot { it.phone.itEmpty }

        // Stored documents whose ids are missing from the new list are deleted, and the remaining
        // ones go through add again. When no stored record was found, the null list makes
        // deleteDocuments return at once.
        deleteDocuments(exist?.getDocuments()
            ?.filter { old -> passengerData.getDocuments().none { it.id == old.id } }
        )

        add(passengerData)
    }

    fun add(passengerData: PassengerData): String {
        val newId = UUID.randomUUID().toString()
        // The random UUID is used only when the id is empty, so saving an existing passenger keeps
        // its id.
        passengerData.id.doIfEmpty { passengerData.id = newId }
        passengerDataDao.insert(passengerData)
        // Each child gets the passenger id before it is inserted, so its row points to the parent.
        passengerData.getDocuments().forEach {
            it.passengerId = passengerData.id
        }
        passengerDocumentDao.insert(passengerData.getDocuments())
        passengerData.emails.forEach {
            it.passengerId = passengerData.id
        }
        passengerEmailDao.insert(passengerData.emails)
        passengerData.phones.forEach {
            it.passengerId = passengerData.id
        }
        passengerPhoneDao.insert(passengerData.phones)
        return passengerData.id
    }

    operator fun get(uid: String) = passengerDataDao.get(uid)

    /**
     * Any value other than DATE gives alphabetical order.
     */
    operator fun get(@Sort sort: Int) = if (sort == Sort.DATE) passengerDataDao.getSortedByDate() else passengerDataDao.getSortedByAlphabet()

    fun getPassenger(passengerId: String) = passengerDataDao.get(passengerId)

    fun getNicknames(id: String) = passengerDataDao.getNicknames(id)

    fun delete(passenger: PassengerData) {
        // Image files come from the passenger object's documents and are removed first. The rows
        // in all four tables are then deleted by the passenger id.
        passenger.getDocuments().forEach {
            it.imgUri?.let { Uri.parse(it).deleteFile(BaseApplication.context) }
        }
        passengerDataDao.delete(passenger.id)
        passengerDocumentDao.delete(passenger.id)
        passengerEmailDao.delete(passenger.id)
        passengerPhoneDao.delete(passenger.id)
    }

    fun deleteDocuments(documents: List<PassengerDocument>?) {
        if (documents == null) return
        passengerDocumentDao.delete(documents)
    }

    fun getExist(data : PassengerData) : PassengerData? {
        return getExist(passengerDataDao.getRaw(), data)
    }

    /**
     * Linear scan that returns the first stored passenger matching surname, name, patronymic and
     * birth date according to isEqual, or null if none matches.
     */
    private fun getExist(passengerDataList: List<PassengerData>, data: PassengerData): PassengerData? {
        for (item in passengerDataList) {
            if (item.isEqual(data.surname, data.name, data.patronymic, data.dateBirth)) return item
        }
        return null
    }

    suspend fun clearJunkDocumentPhotos() {
        withContext(Dispatchers.IO) {
            val lastClearTime = SharedPrefsStorage.read().getLong(KEY_CLEAR_JUNK_FILE_TIMESTAMP, 0L)
            // CLEAR_JUNK_FILE_PERIOD is 24 hours in milliseconds. With no stored timestamp the
            // default 0 lets the first call run.
            if (System.currentTimeMillis() - lastClearTime > CLEAR_JUNK_FILE_PERIOD) {

                BaseApplication.context.getExternalFilesDir(PHOTO_DIRECTORY)?.let { storageDir ->
                    if (!storageDir.isDirectory) return@let

                    // Collects the file names still in use from the last path segment of each
                    // document imgUri. Documents without an image give null and are dropped.
                    val fileNameList = passengerDocumentDao.getAll().map {
                        it.imgUri?.let { u -> Uri.parse(u) }?.lastPathSegment
                    }.filterNotNull()

                    // Only file names are compared, not full paths, so a file survives if any
                    // document uri ends in its name.
                    storageDir.listFiles().filter { !fileNameList.contains(it.name) }.forEach {
                        it.delete()
                    }
                }

                // The timestamp is written even when the directory is absent or not a directory,
                // so the next attempt waits a full period.
                SharedPrefsStorage.write().putLong(KEY_CLEAR_JUNK_FILE_TIMESTAMP, System.currentTimeMillis())
            }
        }
    }

    companion object {
        private const val KEY_CLEAR_JUNK_FILE_TIMESTAMP = "key_clear_junk_document_photo_file"
        private const val CLEAR_JUNK_FILE_PERIOD = 1000 * 60 * 60 * 24L
        const val PHOTO_DIRECTORY = "document_photo"
    }
}
