/*
 * Memberless marker type that the passenger list item classes implement.
 */
package ru.obnovex.feature.passengers

interface PassengerItem
