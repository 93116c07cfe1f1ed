/*
 * Int constants telling whether the passenger screen creates a new passenger or edits an existing
 * one, with an IntDef annotation that restricts annotated values to these two.
 */
package ru.obnovex.feature.passenger

import androidx.annotation.IntDef

@IntDef(PassengerScreenMode.NEW, PassengerScreenMode.EDIT)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION
)
/**
 * With SOURCE retention, the annotation exists only for compile-time and lint checks.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PassengerScreenMode {

    companion object {

        const val NEW = 0

        const val EDIT = 1

    }
}
