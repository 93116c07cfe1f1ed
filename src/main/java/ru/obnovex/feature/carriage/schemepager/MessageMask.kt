/*
 * Source-only IntDef of message kinds as bit flags: one bit each for VIP, disabled and conference
 * warnings. MSG_NO_MSG has no bits, and MSG_ERR sets all three, so it overlaps every warning.
 */
package ru.obnovex.feature.carriage.schemepager

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
@IntDef(
    MessageMask.MSG_VIP,
    MessageMask.MSG_DISABLE,
    MessageMask.MSG_CONFERENCE,
    MessageMask.MSG_NO_MSG,
    MessageMask.MSG_ERR
)
annotation class MessageMask() {
    companion object {
        const val MSG_NO_MSG      : Int = 0b000
        const val MSG_VIP         : Int = 0B001
        const val MSG_DISABLE     : Int = 0b010
        const val MSG_CONFERENCE  : Int = 0B100
        const val MSG_ERR         : Int = 0b111
    }
}
