/*
 * Runs a timetable search by handing the SearchData straight to the gateway without changing it.
 * Any state the caller observes comes from the Resource the gateway emits.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.usecases.ResourceUseCase

class SearchUseCase(private val gateway: SearchGateway) :
    ResourceUseCase<SearchData, List<Train>> {

    override fun execute(request: SearchData): LiveData<Resource<List<Train>>> {
        return gateway.search(request)
    }

}
