/*
 * Declares the Room database that holds one account's orders, tickets, reservations, passengers,
 * refunds, payment init responses and calendar flags, with one DAO accessor per area.
 * AccountRelatedDatabaseProvider opens a separate database file per account hash, so DAOs from one
 * instance only see that account's rows.
 */
package ru.obnovex.data.database.account

import androidx.room.RoomDatabase
import ru.obnovex.data.calendar.AddToCalendarDao
import ru.obnovex.data.passengers.db.PassengerDataDao
import ru.obnovex.data.passengers.db.PassengerDocumentDao
import ru.obnovex.data.passengers.db.PassengerEmailDao
import ru.obnovex.data.passengers.db.PassengerPhoneDao
import ru.obnovex.data.pay.init.InitPayResponseDao
import ru.obnovex.data.reservation.ReservationDao
import ru.obnovex.data.tickets.dao.OrderDao
import ru.obnovex.data.tickets.dao.PassengerDao
import ru.obnovex.data.tickets.dao.RefundDao
import ru.obnovex.data.tickets.dao.StatusDao
import ru.obnovex.data.tickets.dao.TicketDao

/**
 * Callers should get instances from the provider rather than build them, because the provider
 * closes the old instance when the account changes.
 */
abstract class AccountRelatedDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao

    abstract fun ticketDao(): TicketDao

    abstract fun statusDao(): StatusDao

    abstract fun reservationDao(): ReservationDao

    abstract fun passengerDao(): PassengerDao

    abstract fun refundDao(): RefundDao

    abstract fun passengerDataDao(): PassengerDataDao

    abstract fun passengerDocumentDao(): PassengerDocumentDao

    abstract fun passengerPhoneDao(): PassengerPhoneDao

    abstract fun passengerEmailDao(): PassengerEmailDao

    abstract fun initPayResponseDao(): InitPayResponseDao

    abstract fun addToCalendarDao(): AddToCalendarDao
}
