package ru.obnovex.data.calendar

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Provider
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.domain.usecases.calendar.AddToCalendarGateway

/**
 * Implementation of [AddToCalendarGateway] that stores, per user email, whether adding
 * departures and arrivals to the calendar is checked, using [AddToCalendarDao].
 * [getChecked] returns the stored value as [LiveData].
 */
@PerApplication
class AddToCalendarRepo @Inject constructor(
        private val addToCalendarDaoProvider: Provider<AddToCalendarDao>
) : AddToCalendarGateway {
    /**
     * The DAO is taken from the provider on every access, not cached here.
     */
    private val addToCalendarDao: AddToCalendarDao
        get() = addToCalendarDaoProvider.get()

    /**
     * Overwrites any earlier value for this email; storing null reads the same as having no row.
     */
    override fun setChecked(email: String, checked: Boolean?) {
        addToCalendarDao.insert(
                addToCalendar = AddToCalendarEntity(email, checked)
        )
    }

    /**
     * Room LiveData re-emits when the stored row changes, so observers see later setChecked calls.
     */
    override fun getChecked(email: String): LiveData<Boolean> {
        return addToCalendarDao.isChecked(email)
    }
}
