/*
 * Adds no state to PassengerPlaceItem; only its runtime type distinguishes it.
 */
package ru.obnovex.feature.places.data

class FullPassengerItem(placeData: PlaceData) : PassengerPlaceItem(placeData)
