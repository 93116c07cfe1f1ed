/*
 * Wraps a value with a status, numeric code, message, optional exception and ridCount. The factory
 * methods fix the code for each status, and copyStatus carries one resource's status fields onto
 * new data of another type.
 */
package ru.obnovex.core.common.resource

import kotlin.jvm.JvmStatic

data class Resource<out T>(val status: Status, val data: T?, val code: Int, val message: String?, val error: Exception?, val ridCount: Int) {

    companion object {

        @JvmStatic
        fun <T> success(data: T): Resource<T> {
            // Success always carries ResourceError.SUCCESS (200) as its code.
            return Resource(Status.SUCCESS, data, ResourceError.SUCCESS, null, null, 0)
        }

        @JvmStatic
        fun <T> error(code: Int, message: String?): Resource<T> {
            return Resource(Status.ERROR, null, code, message, null, 0)
        }

        @JvmStatic
        fun <T> error(data: T?, code: Int, message: String?): Resource<T> {
            return Resource(Status.ERROR, data, code, message, null, 0)
        }

        @JvmStatic
        fun <T> error(data: T?, code: Int, message: String?, error: Exception?): Resource<T> {
            return Resource(Status.ERROR, data, code, message, error, 0)
        }

        @JvmStatic
        fun <T> loading(data: T?, ridCount: Int): Resource<T> {
            // Only this factory sets a nonzero ridCount, and copyStatus preserves it.
            return Resource(Status.LOADING, data, ResourceError.NO_ERROR, null, null, ridCount)
        }

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, ResourceError.NO_ERROR, null, null, 0)
        }

        @JvmStatic
        fun <K, T> copyStatus(from: Resource<K>, data: T?): Resource<T> {
            return Resource(from.status, data, from.code, from.message, from.error, from.ridCount)
        }

        /**
         * JvmName keeps this extension from clashing on the JVM with the two-argument copyStatus,
         * which has the same erased signature.
         */
        @JvmName("copyStatusOf")
        fun <K, T> Resource<K>.copyStatus(data: T?): Resource<T> = copyStatus(this, data)

        /**
         * The result has null data, so only the status fields carry over.
         */
        @JvmStatic
        fun <K, T> copyStatus(source: Resource<K>): Resource<T> {
            return copyStatus(source, null)
        }
    }
}
