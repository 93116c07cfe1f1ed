/*
 * States of a cart reservation across reservation, payment, ticketing and their failures.
 */
package ru.obnovex.domain.pay.cart.reservation

enum class ReservationStatus {

    NONE,
    RESERVED,
    PAYMENT_ERROR,
    PAYMENT_PROCESS,
    TICKET_PROCESS,
    PAID,
    EXPIRED,
    REGISTRATION_ERROR,

}
