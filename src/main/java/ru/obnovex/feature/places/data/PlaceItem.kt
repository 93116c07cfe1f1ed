/*
 * Marker interface with no members; PassengerPlaceItem implements it.
 */
package ru.obnovex.feature.places.data

interface PlaceItem
