/*
 * Connects orders to the calendar helper: OrderDescriptor turns each order into dates and text,
 * which are then passed on. The helper matches events by description, so add, has and delete all
 * use descriptor.getDescription(order). An order finds its event only while that text stays
 * unchanged.
 */
package ru.obnovex.feature.calendar

import androidx.fragment.app.Fragment

import java.util.Date

import javax.inject.Inject

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.feature.ticket.OrderDescriptor

@PerApplication
class OrderNotificationHelperAdapter @Inject constructor(
    private val calendarHelper: CalendarNotificationHelper,
    private val descriptor: OrderDescriptor
) {

    /**
     * No timeout is passed, so the helper's 120-minute default applies.
     */
    fun addNotification(order: Order) : Long = calendarHelper.addNotification(
        fromDate = Date(order.getLocalDatetime0(false)),
        toDate = Date(order.getLocalDatetime1(false)),
        title = descriptor.getShortDescription(order),
        description = descriptor.getDescription(order)
    )

    fun hasNotification(order: Order) : Boolean = calendarHelper.hasNotification(descriptor.getDescription(order))

    fun deleteNotification(order: Order) : Int = calendarHelper.deleteNotification(descriptor.getDescription(order))

    fun hasCalendarPermissions() = calendarHelper.hasCalendarPermissions()

    fun checkCalendarPermissions(fragment: Fragment, onHasPermissions: (() -> Unit)? = null) {
        calendarHelper.checkCalendarPermissions(fragment, onHasPermissions)
    }

}
