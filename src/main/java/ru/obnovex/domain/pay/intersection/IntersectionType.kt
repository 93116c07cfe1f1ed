/*
 * Kinds of overlap that a TripIntersection reports.
 */
package ru.obnovex.domain.pay.intersection

enum class IntersectionType {
    NONE,
    BEFORE_DEPARTURE,
    AFTER_ARRIVAL,
    OTHER
}
