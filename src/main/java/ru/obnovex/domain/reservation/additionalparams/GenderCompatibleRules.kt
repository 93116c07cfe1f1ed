package ru.obnovex.domain.reservation.additionalparams

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Полученное значение указывает каким типам классов может быть
 * присвоена данное [PlGender]
 *
 */
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY
)
@Retention(AnnotationRetention.SOURCE)
annotation class GenderCompatibleRules() {

    /**
     * Two masks match when their AND equals one of them, i.e. one is a subset of the other: MALE
     * 0b1010 and NOT_DEFINED 0b1111 give 0b1010 (match), MALE and FEMALE give 0b0010 (no match).
     */
    companion object {

        /**
         * Ниодному типу классов не может быть присвоен данное [PlGender]
         *
         */
        const val NEITHER_ONE = 0b0000

        /**
         * Указывает на то, может ли данное [PlGender] быть присвоено мужчинам
         */
        const val MALE = 0b1010

        /**
         * Указывает на то, может ли данное [PlGender] быть присвоено женщинам
         */
        const val FEMALE = 0b0110

        /**
         * Пол не указан
         */
        const val NOT_DEFINED = 0b1111

        /**
         * Пол любой
         */
        const val COMMON = 0b011
    }

}
