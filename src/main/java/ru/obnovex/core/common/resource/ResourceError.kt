/*
 * Holds numeric code constants for Resource and cannot be instantiated.
 */
package ru.obnovex.core.common.resource

class ResourceError private constructor() {
    companion object {
        const val SUCCESS = 200
        const val NO_ERROR = 0
    }
}
