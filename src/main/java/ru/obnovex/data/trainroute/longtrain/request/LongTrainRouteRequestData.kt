/*
 * Holds the train number and date sent for one route request.
 */
package ru.obnovex.data.trainroute.longtrain.request

import java.io.Serializable

data class LongTrainRouteRequestData(val trainNumber: String, val date: String): Serializable
