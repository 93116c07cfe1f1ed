/*
 * A source-retained IntDef that limits annotated Int properties, functions and types to the SAVE
 * or DELETE codes.
 */
package ru.obnovex.feature.document.main

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
@IntDef(DocumentAction.SAVE, DocumentAction.DELETE)
annotation class DocumentAction {
    companion object {
        const val SAVE = 0
        const val DELETE = 1
    }
}
