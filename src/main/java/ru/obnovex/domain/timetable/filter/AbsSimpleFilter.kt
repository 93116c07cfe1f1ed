/*
 * Predicate contract where check tells whether the given item passes.
 */
package ru.obnovex.domain.timetable.filter

interface AbsSimpleFilter<T> {

    fun check(data: T): Boolean
}
