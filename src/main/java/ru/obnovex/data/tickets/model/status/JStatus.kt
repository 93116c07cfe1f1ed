/*
 * Maps ticket status strings from the API to enum values; fromString compares case-insensitively
 * against each apiName in declaration order and returns null when none matches.
 */
package ru.obnovex.data.tickets.model.status

import ru.obnovex.core.common.utils.text.CoreTextUtils

enum class JStatus(val apiName: String) {
    ON_PAYMENT_REVERSE("ON_PAYMENT_REVERSE"),
    ON_ORDER_CANCEL("ON_ORDER_CANCEL"),
    CANCELED("CANCELED"),
    PAID_BANK("PAID_BANK"),
    ISSUED("ISSUED");

    companion object {

        fun fromString(status: String?): JStatus? {
            for (it in values()) if (CoreTextUtils.equalsIgnoreCase(status, it.apiName)) return it
            return null
        }
    }
}
