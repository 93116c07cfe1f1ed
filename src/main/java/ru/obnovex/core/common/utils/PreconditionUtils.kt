/*
 * Soft assertions: a failed check builds an IllegalStateException and catches it at once, so it is
 * logged to Crashlytics instead of reaching the caller. The lazy message is evaluated only when
 * the check fails.
 */
package ru.obnovex.core.common.utils

import com.crashlytics.android.Crashlytics

fun checkDebug(value: Boolean, lazyMessage: () -> Any) {
    try {
        if (!value) {
            val message = lazyMessage()
        
            throw IllegalStateException(message.toString())
        }
    }catch (e: Exception) {
        Crashlytics.logException(e)
    }
}

fun checkDebug(value: Boolean) {
    try {
        if (!value) {
            throw IllegalStateException("Check failed.")
        }
    }catch (e: Exception) {
        Crashlytics.logException(e)
    }
}
