/*
 * Pairs one loaded list of TicketUI items with an isEnd flag for paging.
 */
package ru.obnovex.feature.ticket.base.data

import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketPagingData(val data: List<TicketUI>, val isEnd: Boolean)
