/*
 * A ticket is counted if either status is in a valid group, or if both statuses are null.
 */
package ru.obnovex.domain.tickets.counter

import ru.obnovex.domain.tickets.status.Status

fun isCountStatus(status: Status?, ticketStatus: Status?) =
    (status?.group?.isValid == true) || (ticketStatus?.group?.isValid == true) || (status == null && ticketStatus == null)
