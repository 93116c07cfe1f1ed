/*
 * Declares a source-only annotation that marks Int values as tariff loading states, along with the
 * state constants.
 */
package ru.obnovex.domain.reservation.tariff

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Возможные состояния
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY
)
annotation class TariffState() {

    companion object {
        /**
         * The four states use the values 0 to 3; TariffStateHolder.state holds one of them.
         */
        const val LOAD = 0
        const val ERROR = 1
        const val EMPTY = 2
        const val DATA = 3
    }

}
