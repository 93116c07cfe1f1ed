package ru.obnovex.domain.tickets

/**
 * Информация о возврате билета
 */
data class TicketRefundInfo(
    val orderNumber: String,
    val ticketNumber: String,
    val refundSum: Double,//сумма возврата
    val date: String,
)
