/*
 * Room DAO for refund rows keyed by ticket id: a batch insert replaces conflicting rows, a delete
 * returns the number of rows it removed, and the query returns LiveData that emits again when the
 * table changes.
 */
package ru.obnovex.data.tickets.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import ru.obnovex.data.tickets.model.RefundEntity

@Dao
abstract class RefundDao {

    @Insert(onConflict = REPLACE)
    abstract fun insert(refundList: List<RefundEntity>)

    @Query("DELETE FROM refund WHERE ticket_id = :ticketId")
    abstract fun deleteByTicketId(ticketId: Int) : Int

    @Transaction
    @Query("SELECT * from refund WHERE ticket_id = :ticketId")
    abstract fun getRefundByTicketId(ticketId: Int): LiveData<List<RefundEntity>>
}
