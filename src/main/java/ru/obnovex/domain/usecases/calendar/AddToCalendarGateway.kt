/*
 * Contract for observing and writing a boolean option keyed by email.
 */
package ru.obnovex.domain.usecases.calendar

import androidx.lifecycle.LiveData

interface AddToCalendarGateway {

    fun getChecked(email: String): LiveData<Boolean>

    fun setChecked(email: String, checked: Boolean?)
}
