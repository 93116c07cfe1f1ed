/*
 * Groups ticket statuses. Only the two boarding groups have isValid set.
 */
package ru.obnovex.domain.tickets.status

enum class StatusGroup(val isValid: Boolean) {
    BOARDING_BY_EL_REG(true),
    BOARDING_BY_FORM(true),
    REFUND(false),
    NOT_REGISTERED(false)
}
