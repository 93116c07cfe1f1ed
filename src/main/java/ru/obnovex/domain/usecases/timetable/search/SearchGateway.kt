/*
 * Declares the timetable search: given search data, it yields LiveData of a Resource wrapping the
 * trains found.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.Train

interface SearchGateway {
    fun search(searchData: SearchData): LiveData<Resource<List<Train>>>
}
