/*
 * Checks whether the trips in a pending reservation overlap with the user's active tickets, then
 * hands out each overlap one at a time. hasIntersections fetches active tickets and converts both
 * those tickets and the reservation into per-passenger TripData. It runs the intersection use case
 * and stores the results in a queue. Its LiveData posts loading, then success with a flag saying
 * whether anything overlapped. getNextIntersection drains that queue, so it only yields results
 * after hasIntersections has reported success, and each intersection comes out once.
 */
package ru.obnovex.feature.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import java.util.LinkedList
import java.util.Queue
import java.util.TimeZone

import javax.inject.Inject

import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status as ResourceStatus
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.data.tickets.TicketActiveRepository
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.domain.passenger.getPassengerName
import ru.obnovex.domain.pay.intersection.TripData
import ru.obnovex.domain.pay.intersection.TripIntersection
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionsUseCase

class IntersectionsViewModel @Inject constructor(
    private val getIntersections: GetIntersectionsUseCase,
) : ViewModel() {

    /**
     * A first-in, first-out buffer shared by the two public methods. Each new check clears it
     * first, so results from an earlier check are replaced rather than appended.
     */
    private val intersections: Queue<TripIntersection> = LinkedList()

    fun hasIntersections(transaction: ReservationTransaction): LiveData<Resource<Boolean>> {

        val result = MutableLiveData<Resource<Boolean>>()
        // Loading is posted right away so the caller sees progress before the repository responds.
        result.postValue(Resource.loading(null))

        getTicketTripDataList()
            .map { ticketsDataList ->
                val reservationTripDataList = getReservationTripDataList(transaction)
                // The assertion relies on getTicketTripDataList turning a missing ticket list into
                // emptyList before this step.
                getIntersections(reservationTripDataList, ticketsDataList!!)
            }
            .doOnNext { dataList ->
                intersections.clear()
                // A null result from the use case leaves the queue empty, the same as finding no
                // overlaps.
                dataList?.forEach {
                    intersections.add(it)
                }
            }
            .observeOnce(Observer {
                // Success carries true when at least one intersection was found. For example, two
                // overlapping trips give true and none give false.
                result.postValue(Resource.success(it.isNotEmpty()))
            })

        return result

    }

    fun getNextIntersection(): TripIntersection? {
        // poll returns null once the queue is exhausted, so callers can keep asking until they get
        // null.
        return intersections.poll()
    }

    /**
     * Yields one entry per passenger, per ticket, per order. For example, an order with two
     * tickets of one passenger each gives two entries with identical train data. A non-empty
     * middle name switches on the matching flag of getPassengerName.
     */
    private fun getReservationTripDataList(reservationTransaction: ReservationTransaction): List<TripData> {
        return reservationTransaction
            .orders
            .flatMap { order ->
                order.tickets.flatMap { ticket ->
                    ticket
                        .passengers
                        .map { passenger ->
                            val dateTime = order.asDateTime()
                            TripData(
                                passenger = TripData.PassengerData(
                                    name = getPassengerName(
                                        passenger.lastName,
                                        passenger.firstName,
                                        passenger.midName,
                                        false,
                                        !CoreTextUtils.isEmpty(passenger.midName)
                                    ),
                                    birthday = passenger.birthdate!!
                                ),
                                train = TripData.TrainData(
                                    number = order.number!!,
                                    code0 = order.code0.toString(),
                                    station0 = order.station0,
                                    code1 = order.code1.toString(),
                                    station1 = order.station1,
                                    timestamp0 = dateTime.getLocalDatetime0(false),
                                    timestamp1 = dateTime.getLocalDatetime1(false),
                                    timeZone0 = getTimeZone(dateTime.timeDeltaString0, dateTime.isMsk0),
                                    timeZone1 = getTimeZone(dateTime.timeDeltaString1, dateTime.isMsk1)
                                )
                            )
                        }
                }
            }
    }

    /**
     * The filter drops loading states and resources without data, so only settled ticket lists
     * reach the mapping.
     */
    private fun getTicketTripDataList(): LiveData<List<TripData>> {
        return TicketActiveRepository
            .fetch(true)
            .filter { data -> data?.status != ResourceStatus.LOADING && data?.data != null }
            .map { resource ->
                resource?.data?.flatMap { ticket ->
                    ticket.orders.flatMap { order ->
                        order.passengers.orEmpty().filterStatuses().map { passenger ->
                            TripData(
                                passenger = TripData.PassengerData(
                                    name = passenger.name,
                                    birthday = passenger.birthday!!
                                ),
                                train = TripData.TrainData(
                                    number = order.train!!,
                                    code0 = order.code0,
                                    station0 = order.station0,
                                    code1 = order.code1,
                                    station1 = order.station1,
                                    timestamp0 = order.getLocalDatetime0(false),
                                    timestamp1 = order.getLocalDatetime1(false),
                                    timeZone0 = getTimeZone(order.timeDeltaString0, order.isMsk0),
                                    timeZone1 = getTimeZone(order.timeDeltaString1, order.isMsk1)
                                )
                            )
                        }
                    }
                } ?: emptyList()
            }
    }

    private fun List<Passenger>.filterStatuses(): List<Passenger> =
        filter { passenger ->
            val status = passenger.ticketStatusOrDefault
            // Passengers whose tickets are refunded, being refunded or rejected are left out, so
            // those tickets never count as overlaps.
            return@filter !arrayOf(Status.REFUNDED, Status.REFUNDED_SEATS, Status.ON_REFUND, Status.REJECTED)
                .contains(status)
        }

    // Explicit UTC offset first, then Moscow time, then the device's zone
    private fun getTimeZone(timeDelta: String?, isMsk: Boolean): String {
        // Traced cases: a blank delta with isMsk true gives "GMT+03:00". A blank delta with isMsk
        // false gives TimeZone.getDefault().id. A non-empty delta uses getTimeZoneUTC, and if that
        // yields null the same two fallbacks apply.
        return timeDelta
            .takeIf { !CoreTextUtils.isEmpty(it) }?.let { DateFormatUtils.getTimeZoneUTC(it) }
            ?: if (isMsk) "GMT+03:00" else null
            ?: TimeZone.getDefault()
            .id
    }

}
