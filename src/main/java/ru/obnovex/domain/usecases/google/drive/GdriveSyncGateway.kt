/*
 * Contract for observing, setting and synchronously reading a single enabled flag.
 */
package ru.obnovex.domain.usecases.google.drive

import androidx.lifecycle.LiveData

interface GdriveSyncGateway {

    fun observeEnabled(): LiveData<Boolean>

    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean
}
