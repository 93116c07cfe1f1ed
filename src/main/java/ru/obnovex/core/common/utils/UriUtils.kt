/*
 * Deletes what a Uri points to. File URIs are deleted on disk and content URIs through the
 * ContentResolver, succeeding only if a row was removed. Any other scheme, a null Uri or an
 * exception gives false.
 */
package ru.obnovex.core.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

fun Uri?.deleteFile(context: Context): Boolean{
    try {
        return when(this?.scheme){
            ContentResolver.SCHEME_FILE -> {
                File(this.path!!).delete()
            }
            ContentResolver.SCHEME_CONTENT -> {
                val rowsDeleted = context.contentResolver.delete(this, null, null)
                rowsDeleted > 0
            }
            else -> false
        }
    } catch (e: Exception) {
        return false
    }
}
