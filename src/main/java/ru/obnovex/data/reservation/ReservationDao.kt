/*
 * Declares storage for reservation transactions, orders, tickets, passengers and reservation data.
 * Callers see the ReservationTransaction type, while writes cast it to
 * ReservationTransactionEntity, so the object passed in must be that entity. insertOrUpdate tries
 * an insert first and falls back to an update when a constraint is violated. retryReservation
 * moves reservation data to a new sale order id before removing the old one.
 */
package ru.obnovex.data.reservation

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import androidx.room.Update
import ru.obnovex.data.reservation.trip.ReservationData
import ru.obnovex.data.reservation.trip.ReservationOrderEntity
import ru.obnovex.data.reservation.trip.ReservationPassengerEntity
import ru.obnovex.data.reservation.trip.ReservationTicketEntity
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.data.reservation.trip.ReservationTransactionEntity

abstract class ReservationDao {

    fun update(transaction: ReservationTransaction) = doUpdate(transaction as ReservationTransactionEntity)

    @Update
    abstract fun doUpdate(transaction: ReservationTransactionEntity)

    /**
     * Returns the id from insert, or the transaction's saleOrderId when the insert hit a
     * constraint violation and the row was updated instead.
     */
    fun insertOrUpdate(transaction: ReservationTransaction): Long {
        return try {
            insert(transaction as ReservationTransactionEntity) as Long
        } catch (e: SQLiteConstraintException) {
            update(transaction)
            transaction.saleOrderId
        }
    }

    abstract fun getTransaction(id: Long): LiveData<ReservationTransaction?>

    abstract fun getTransactionRaw(id: Long): ReservationTransaction?

    abstract fun getTransactions(): LiveData<List<ReservationTransaction>>

    abstract fun getTransactionsRaw(): List<ReservationTransaction>

    protected abstract fun insert(transaction: ReservationTransactionEntity) : Long
    abstract fun insert(order: ReservationOrderEntity) : Long
    abstract fun insert(ticket: ReservationTicketEntity) : Long
    abstract fun insert(passenger: ReservationPassengerEntity) : Long

    abstract fun insert(reservationData: ReservationData)

    abstract fun getReservationData(id: Long): ReservationData?

    abstract fun updateReservationData(oldSaleOrderId: Long, newSaleOrderId: Long)

    abstract fun removeReservationData(saleOrderId: Long)

    /**
     * Re-keys the stored reservation data from the old sale order id to the new one first, then
     * calls remove with the old id.
     */
    open fun retryReservation(oldSaleOrderId: Long, newSaleOrderId: Long) {
        updateReservationData(oldSaleOrderId, newSaleOrderId)
        remove(oldSaleOrderId)
    }

    /**
     * With no ids nothing is removed; otherwise remove runs once per id in the given order,
     * duplicates included.
     */
    open fun removeAll(vararg saleOrderId: Long) {
        for (id in saleOrderId) {
            remove(id)
        }
    }

    abstract fun remove(saleOrderId: Long)

    abstract fun clear()
}
