/*
 * Pure rules for what a passenger ticket allows. Sharing, calendar saving and refund need a valid
 * status group, a time before departure and an active ticket. Download only excludes
 * NOT_REGISTERED.
 */
package ru.obnovex.domain.ticket.passenger

import ru.obnovex.domain.tickets.status.StatusGroup

/**
 * Правила доступности действий с билетом пассажира.
 * Все действия в одном месте
 */
fun canSharePdf(statusGroup: StatusGroup, isTimeBeforeDeparture: Boolean, inactive: Boolean): Boolean =
    statusGroup.isValid && isTimeBeforeDeparture && !inactive

/**
 * Unlike the other checks, a ticket in the REFUND group still passes this one.
 */
fun canDownloadPdf(statusGroup: StatusGroup) =
    statusGroup != StatusGroup.NOT_REGISTERED

fun canSaveToCalendar(statusGroup: StatusGroup, isTimeBeforeDeparture: Boolean, inactive: Boolean): Boolean =
    statusGroup.isValid && isTimeBeforeDeparture && !inactive

/**
 * These are the same conditions as sharing, plus the ticket must not be flagged non-refundable.
 */
fun canRefund(statusGroup: StatusGroup, isTimeBeforeDeparture: Boolean, inactive: Boolean, nonRefundable: Boolean): Boolean =
    statusGroup.isValid && isTimeBeforeDeparture && !inactive && !nonRefundable
