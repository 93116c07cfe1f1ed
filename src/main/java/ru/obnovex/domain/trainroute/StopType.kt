/*
 * Classifies each stop on a route map and supplies the drawable used for its marker.
 */
package ru.obnovex.domain.trainroute

import ru.obnovex.domain.R

enum class StopType(val imageRes: Int) {
    /**
     * Uses the same drawable as TRAIN_WAY, so train departure and way stops look alike.
     */
    TRAIN_DEPARTURE(R.drawable.ic_station_train_way_state),
    TRAIN_ARRIVAL(R.drawable.ic_station_train_arrival_state),
    TRAIN_WAY(R.drawable.ic_station_train_way_state),

    PASSENGER_DEPARTURE(R.drawable.ic_station_passenger_departure_state),
    PASSENGER_ARRIVAL(R.drawable.ic_station_passenger_arrival_state),
    PASSENGER_WAY(R.drawable.ic_station_passenger_way_state),

    /**
     * Departure and arrival end stops share one drawable.
     */
    PASSENGER_DEPARTURE_END(R.drawable.ic_station_passenger_departure_or_arrival_end_state),
    PASSENGER_ARRIVAL_END(R.drawable.ic_station_passenger_departure_or_arrival_end_state),
    PASSENGER_WAY_END(R.drawable.ic_station_passenger_way_end_state)
}
