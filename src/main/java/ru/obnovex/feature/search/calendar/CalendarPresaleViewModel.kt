/*
 * Exposes the presale date from PresaleRepo. It skips updates whose resource or data is null,
 * which keeps the assertions in map valid.
 */
package ru.obnovex.feature.search.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.data.utils.presale.PresaleRepo

class CalendarPresaleViewModel : ViewModel() {
    val resource: LiveData<Date> = PresaleRepo
            .date
            .filter { it?.data != null }
            .map {
                it!!.data!!
            }
}
