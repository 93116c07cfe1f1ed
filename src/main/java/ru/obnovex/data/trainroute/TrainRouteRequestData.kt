/*
 * Bundles the parameters of a train route request in a Serializable form, built either from a
 * timetable Train or from a ticket Order. Both secondary constructors fill the dates from
 * getDate0(false) and getDate1(false), but they differ in where the train numbers, station codes
 * and services come from.
 */
package ru.obnovex.data.trainroute

import java.io.Serializable
import ru.obnovex.core.common.utils.text.coalesceAppBlank
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.TrainTypeSearchResult
import ru.obnovex.domain.timetable.filter.CarriageService

/**
 * trDateFrom comes from coalesceAppBlank over the source's own train date and getDate0(false),
 * while dateFrom is always getDate0(false).
 */
data class TrainRouteRequestData(
    val number: String?,
    val trainReq: String?,
    val number2: String?,
    val trainId: Int,
    val trDateFrom: String?,
    val dateFrom: String,
    val dateTo: String?,
    val stationFrom: Station,
    val stationTo: Station,
    val trainType: TrainTypeSearchResult?,
    val services: List<CarriageService>,
    val forceLoad: Boolean
) : Serializable {

    /**
     * trainReq stays null, and each station code is what coalesceAppBlank picks from the code and
     * the timetable code, or an empty string when it returns null.
     */
    constructor(train: Train, forceLoad: Boolean) : this(
        number = train.number,
        trainReq = null,
        number2 = train.number2,
        trainId = train.trainId,
        trDateFrom = coalesceAppBlank(train.trDate, train.getDate0(false)),
        dateFrom = train.getDate0(false),
        dateTo = train.getDate1(false),
        stationFrom = Station(
            coalesceAppBlank(train.codeStationFrom, train.timetableCodeStationFrom) ?: "",
            train.stationFrom
        ),
        stationTo = Station(
            coalesceAppBlank(train.codeStationTo, train.timetableCodeStationTo) ?: "",
            train.stationTo
        ),
        trainType = train.trainType,
        services = CarriageService.trainValues(train),
        forceLoad = forceLoad,
    )

    /**
     * The order's train fills both number and number2, services stay empty, and the defaults give
     * FAR_TRAIN with forceLoad false.
     */
    constructor(
        order: Order,
        type: TrainTypeSearchResult = TrainTypeSearchResult.FAR_TRAIN,
        forceLoad: Boolean = false
    ) : this(
        number = order.train,
        trainReq = order.trainReq,
        number2 = order.train,
        trainId = order.trainId,
        trDateFrom = coalesceAppBlank(order.trDate0, order.getDate0(false)),
        dateFrom = order.getDate0(false),
        dateTo = order.getDate1(false),
        stationFrom = Station(order.code0, order.station0),
        stationTo = Station(order.code1, order.station1),
        trainType = type,
        services = emptyList(),
        forceLoad = forceLoad,
    )
}
