/*
 * Lists the states a Resource can be in: success, error or loading.
 */
package ru.obnovex.core.common.resource

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
