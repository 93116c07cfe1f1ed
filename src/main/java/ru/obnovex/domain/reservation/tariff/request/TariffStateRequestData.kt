/*
 * Gathers the train, carriage type, carrier, service class and refund flag for a tariff state
 * request.
 */
package ru.obnovex.domain.reservation.tariff.request

import ru.obnovex.domain.timetable.Train

data class TariffStateRequestData(
    val train: Train,
    val carriageTypeCode: Int,
    val carrierId: Int,
    val intServiceClass: String?,
    val clsType: String,
    val isNonRefundable: Boolean,
) {
    /**
     * Both getters are recomputed from the train on every read, passing true to its date and time
     * methods.
     */
    val trainRequestDate0: String
        get() = train.getDate0(true)

    val trainRequestTime0: String
        get() = train.getTime0(true)
}
