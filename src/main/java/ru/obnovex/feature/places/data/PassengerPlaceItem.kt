/*
 * Base for passenger entries: a PlaceItem that carries the seat's PlaceData.
 */
package ru.obnovex.feature.places.data

open class PassengerPlaceItem(val placeData: PlaceData) : PlaceItem
