/*
 * Room data access object for passengers_v2, whose read queries join each passenger to its rows in
 * passengers_cert_v2. The certificate rows are grouped per passenger, so each PassengerData gets
 * one comma-joined nickname string, one certificate id and one barcode. List reads return
 * LiveData, which Room re-runs when the queried tables change. Single-row, count and raw reads run
 * synchronously on the calling thread.
 */
package ru.obnovex.data.passengers.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.obnovex.data.passengers.model.Passenger
import ru.obnovex.data.passengers.model.PassengerData

@Dao
abstract class PassengerDataDao {

    /**
     * With REPLACE, a row that clashes on a key is deleted and the new one inserted, so saving an
     * edited passenger overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: Passenger)

    /**
     * Uses the same conflict rule for each element, and Room runs the whole list in one
     * transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: List<Passenger>)

    /**
     * Finds the stored row by the entity's primary key alone, so other field values in data play
     * no part.
     */
    @Delete
    abstract fun delete(data: Passenger)

    /**
     * This statement names only passengers_v2, so passengers_cert_v2 is not addressed here.
     */
    @Query("DELETE FROM passengers_v2")
    abstract fun deleteAll()

    /**
     * Subquery C groups certificates by passenger_id. Its group_concat skips rows whose used is
     * not 0 and turns a null nickname into an empty entry, so if every certificate is used,
     * nicknames is null. Because C is grouped, its id and barcode come from one row of the group.
     * The LEFT JOIN keeps passengers with no certificates and leaves those columns null.
     */
    @Query("SELECT P.id, P.firstname, P.lastname, P.patronymic, P.document_type_id, " +
            "P.document_number, P.birth_date_string, P.sex_id, P.birthplace, P.country_id, " +
            "P.account_id, P.created_at, C.nicknames," +
            "C.id as certificate_id, C.barcode," +
            "(SELECT COUNT(*) FROM passengers_v2 LEFT JOIN (SELECT passenger_id, count(*) FROM passengers_cert_v2 GROUP BY passenger_id) as CC ON P.id = CC.passenger_id WHERE coalesce(CC.`count(*)`, 0) != 0) AS total " +
            "FROM passengers_v2 AS P " +
            "LEFT JOIN (SELECT passenger_id, id, code, barcode, group_concat(CASE WHEN used = 0 THEN IFNULL(nickname, '') ELSE null END) AS `nicknames` " +
            "FROM passengers_cert_v2 GROUP BY passenger_id) AS C ON P.id = C.passenger_id " +
            "ORDER BY P.created_at DESC")
    /**
     * Sorted newest first by created_at.
     */
    abstract fun get(): LiveData<List<PassengerData>>

    @Query("SELECT P.id, P.firstname, P.lastname, P.patronymic, P.document_type_id, " +
            "P.document_number, P.birth_date_string, P.sex_id, P.birthplace, P.country_id, " +
            "P.account_id, P.created_at, C.nicknames," +
            "C.id as certificate_id, C.barcode," +
            "(SELECT COUNT(*) FROM passengers_v2 LEFT JOIN (SELECT passenger_id, count(*) FROM passengers_cert_v2 GROUP BY passenger_id) as CC ON P.id = CC.passenger_id WHERE coalesce(CC.`count(*)`, 0) != 0) AS total " +
            "FROM passengers_v2 AS P " +
            "LEFT JOIN (SELECT passenger_id, id, code, barcode, group_concat(CASE WHEN used = 0 THEN IFNULL(nickname, '') ELSE null END) AS `nicknames` " +
            "FROM passengers_cert_v2 GROUP BY passenger_id) AS C ON P.id = C.passenger_id " +
            "ORDER BY P.lastname COLLATE NOCASE")
    /**
     * SQLite NOCASE folds only ASCII letters, so Cyrillic last names still compare with case.
     */
    abstract fun getSortedByAlphabet(): LiveData<List<PassengerData>>

    @Query("SELECT P.id, P.firstname, P.lastname, P.patronymic, P.document_type_id, " +
            "P.document_number, P.birth_date_string, P.sex_id, P.birthplace, P.country_id, " +
            "P.account_id, P.created_at, C.nicknames," +
            "C.id as certificate_id, C.barcode," +
            "(SELECT COUNT(*) FROM passengers_v2 LEFT JOIN (SELECT passenger_id, count(*) FROM passengers_cert_v2 GROUP BY passenger_id) as CC ON P.id = CC.passenger_id WHERE coalesce(CC.`count(*)`, 0) != 0) AS total " +
            "FROM passengers_v2 AS P " +
            "LEFT JOIN (SELECT passenger_id, id, code, barcode, group_concat(CASE WHEN used = 0 THEN IFNULL(nickname, '') ELSE null END) AS `nicknames` " +
            "FROM passengers_cert_v2 GROUP BY passenger_id) AS C ON P.id = C.passenger_id " +
            "ORDER BY P.created_at DESC")
    /**
     * Same query and order as get().
     */
    abstract fun getSortedByDate(): LiveData<List<PassengerData>>

    /**
     * Reads passengers_v2 alone, without the certificate join, so only that table's columns reach
     * PassengerData.
     */
    @Query("SELECT * FROM passengers_v2")
    abstract fun getRaw(): List<PassengerData>

    @Query("SELECT P.id, P.firstname, P.lastname, P.patronymic, P.document_type_id, " +
            "P.document_number, P.birth_date_string, P.sex_id, P.birthplace, P.country_id, " +
            "P.account_id, P.created_at, C.nicknames," +
            "C.id as certificate_id, C.barcode," +
            "(SELECT COUNT(*) FROM passengers_v2 LEFT JOIN (SELECT passenger_id, count(*) FROM passengers_cert_v2 GROUP BY passenger_id) as CC ON P.id = CC.passenger_id WHERE coalesce(CC.`count(*)`, 0) != 0) AS total " +
            "FROM passengers_v2 AS P " +
            "LEFT JOIN (SELECT passenger_id, id, code, barcode, group_concat(CASE WHEN used = 0 THEN IFNULL(nickname, '') ELSE null END) AS `nicknames` " +
            "FROM passengers_cert_v2 GROUP BY passenger_id) AS C ON P.id = C.passenger_id " +
            "WHERE P.id = :uid")
    /**
     * Returns null when no passenger has this id.
     */
    abstract fun get(uid: String): PassengerData?

    @Query("SELECT P.id, P.firstname, P.lastname, P.patronymic, P.document_type_id, " +
            "P.document_number, P.birth_date_string, P.sex_id, P.birthplace, P.country_id, " +
            "P.account_id, P.created_at, C.nicknames," +
            "C.id as certificate_id, C.barcode," +
            "(SELECT COUNT(*) FROM passengers_v2 LEFT JOIN (SELECT passenger_id, count(*) FROM passengers_cert_v2 GROUP BY passenger_id) as CC ON P.id = CC.passenger_id WHERE coalesce(CC.`count(*)`, 0) != 0) AS total " +
            "FROM passengers_v2 AS P " +
            "LEFT JOIN (SELECT passenger_id, id, code, barcode, group_concat(CASE WHEN used = 0 THEN IFNULL(nickname, '') ELSE null END) AS `nicknames` " +
            "FROM passengers_cert_v2 GROUP BY passenger_id) AS C ON P.id = C.passenger_id " +
            "WHERE P.id IN (:ids)")
    /**
     * Room binds one parameter per element of ids. An id with no passenger adds no row, and there
     * is no ORDER BY.
     */
    abstract fun get(ids: List<String>): List<PassengerData>

    @Query("SELECT count(P.id) FROM passengers_v2 AS P " +
            "LEFT JOIN (SELECT passenger_id, id, code, barcode, group_concat(CASE WHEN used = 0 THEN IFNULL(nickname, '') ELSE null END) AS `nicknames` " +
            "FROM passengers_cert_v2 GROUP BY passenger_id) AS C ON P.id = C.passenger_id " +
            "ORDER BY P.created_at DESC")
    /**
     * C has at most one row per passenger, so the join changes nothing and this equals the number
     * of passenger rows.
     */
    abstract fun count(): Int

    @Query("SELECT nicknames from (SELECT passenger_id, id, code, barcode, group_concat(CASE WHEN used = 0 THEN IFNULL(nickname, '') ELSE null END) AS `nicknames`" +
            " FROM passengers_cert_v2 WHERE passenger_id = :id) WHERE passenger_id = :id")
    /**
     * The inner select aggregates without GROUP BY, so it always yields one row. With no
     * certificates, its passenger_id is null and the outer WHERE drops it, giving an empty list.
     * Otherwise the list holds a single comma-joined string.
     */
    abstract fun getNicknames(id: String): List<String>

    /**
     * An id that is not present deletes nothing.
     */
    @Query("DELETE FROM passengers_v2 WHERE id = :id")
    abstract fun delete(id: String)
}
