/*
 * Declares PAGE_SIZE, a compile-time constant of ten shared across this package.
 */
package ru.obnovex.feature.ticket.base.data

const val PAGE_SIZE = 10
