/*
 * A source-retained IntDef that limits annotated Ints, including parameters and classes, to the
 * NEW or EDIT modes.
 */
package ru.obnovex.feature.document.main

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target(
        AnnotationTarget.PROPERTY,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
        AnnotationTarget.CLASS
)
/**
 * Lint enforces these values, and with SOURCE retention nothing remains at runtime.
 */
@IntDef(DocumentScreenMode.NEW, DocumentScreenMode.EDIT)
annotation class DocumentScreenMode {
    companion object {
        const val NEW = 0
        const val EDIT = 1
    }
}
