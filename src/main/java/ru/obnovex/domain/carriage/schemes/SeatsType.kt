/*
 * Declares SeatsType, an enum with no constants, so it has no values.
 */
package ru.obnovex.domain.carriage.schemes

enum class SeatsType
