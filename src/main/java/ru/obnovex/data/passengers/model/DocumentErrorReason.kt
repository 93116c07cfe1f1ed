/*
 * A source-retained @IntDef annotation that restricts an annotated Int to NONE, EMPTY or TARIFF,
 * so lint can flag other values before compilation.
 */
package ru.obnovex.data.passengers.model

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@IntDef(DocumentErrorReason.NONE, DocumentErrorReason.EMPTY, DocumentErrorReason.TARIFF)
annotation class DocumentErrorReason {
    companion object {
        const val NONE = 0
        const val EMPTY = 1
        const val TARIFF = 2
    }
}
