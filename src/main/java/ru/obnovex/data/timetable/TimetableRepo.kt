/*
 * Serves timetable data to the domain gateways from one singleton. Saved station and route picks
 * are read from and written to a local DAO as LiveData. Train search is a network-only call. The
 * base timetable is cached per station pair and refreshed from the network when stale. Both
 * network paths are wrapped with session recovery before callers see them. The DAOs are taken from
 * DataApplication.dataBase when the object is first touched, so the database must be ready by
 * then.
 */
package ru.obnovex.data.timetable

import androidx.lifecycle.LiveData

import java.util.Date

import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.core.network.resource.resource.NetworkBoundResource
import ru.obnovex.core.network.resource.resource.NetworkResource
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.data.DataApplication
import ru.obnovex.data.timetable.base.db.BaseTimetableDao
import ru.obnovex.data.timetable.base.db.BaseTimetableEntity
import ru.obnovex.data.timetable.base.request.BaseTimetableRequest
import ru.obnovex.data.timetable.base.request.BaseTimetableRequestData
import ru.obnovex.data.timetable.base.request.BaseTimetableResponseData
import ru.obnovex.data.timetable.search.RouteSearchEntity
import ru.obnovex.data.timetable.search.StationSearchDao
import ru.obnovex.data.timetable.search.StationSearchEntity
import ru.obnovex.data.timetable.list.SearchRequest
import ru.obnovex.data.timetable.list.SearchResponse
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.base.BaseTimetable
import ru.obnovex.domain.timetable.base.BaseTimetableDate
import ru.obnovex.domain.timetable.mincost.MinCostDateData
import ru.obnovex.domain.usecases.timetable.base.BaseTimetableGateway
import ru.obnovex.domain.usecases.timetable.mincost.MinCostGateway
import ru.obnovex.domain.usecases.timetable.search.RouteSearchGateway
import ru.obnovex.domain.usecases.timetable.search.SearchGateway
import ru.obnovex.domain.usecases.timetable.search.StationSearchGateway

object TimetableRepo : StationSearchGateway,
    RouteSearchGateway,
    SearchGateway, MinCostGateway,
    BaseTimetableGateway {

    private val stationDao: StationSearchDao = DataApplication.dataBase.stationSearchDao()
    private val baseTimetableDao: BaseTimetableDao = DataApplication.dataBase.baseTimetableDao()

    override fun stationById(id: String): LiveData<Station> {
        return stationDao.stationById(id)
    }

    override fun cachedStations(stationType: StationType): LiveData<List<Station>> {
        // Each cached entity is unwrapped to its station. The nullable lambda passes a null list
        // through as null, and the cast restores the non-null list type the gateway declares.
        return stationDao.cachedStations(stationType.code).map { it?.map { it.station } } as LiveData<List<Station>>

    }

    override fun cachedRoutes(): LiveData<List<Pair<Station, Station>>> {
        // Each saved route row becomes a pair in the stored order, with station0 first and
        // station1 second.
        return stationDao.cachedRoutes().map { it?.map { it.station0 to it.station1 } } as LiveData<List<Pair<Station, Station>>>
    }

    override fun search(searchData: SearchData): LiveData<Resource<List<Train>>> {
        // NetworkResource has no database step, so every search result comes straight from the
        // converted response.
        return object : NetworkResource<List<Train>, SearchResponse>() {
            override fun createCall(): LiveData<Resource<SearchResponse>> {
                // The request is marked isForce before the call is built. The tag is built from
                // the class name, giving "TimetableRepo_search".
                return LiveDataAsyncCall(SearchRequest(searchData).apply { isForce = true }, "${TimetableRepo::class.java.simpleName}_search")
            }

            override fun convertCallResult(response: Resource<SearchResponse>): List<Train> {
                // Only the first timetable's trains are returned. A missing response, an empty
                // timetables list or null trains all give an empty list.
                return response.data?.timetables?.getOrNull(0)?.trains ?: emptyList()
            }

        }.asLiveDataWithSessionRecovery()
    }

    override fun saveRoute(station0: Station, station1: Station) {
        // Rows written here are the ones later read by cachedRoutes.
        stationDao.insert(RouteSearchEntity(station0, station1))
    }

    override fun saveStation(stationType: StationType, station: Station) {
        stationDao.insert(StationSearchEntity(stationType, station))
    }

    override fun loadMinCostsByDate(station0: Station, station1: Station, date: Date): LiveData<Resource<List<MinCostDateData>>> {
        // Answers at once with a successful empty list and sends no request.
        return just(Resource.success(emptyList()))
    }

    /**
     * The cached rows for the route are mapped on success into a BaseTimetable of (year, month,
     * day) dates. A null row list becomes an empty date list.
     */
    override fun loadBaseTimetable(route: Route): LiveData<Resource<BaseTimetable>> {
        return object : NetworkBoundResource<List<BaseTimetableEntity>, BaseTimetableResponseData>() {
            override fun saveCallResult(item: BaseTimetableResponseData) {
                // Old rows for this station pair are removed first, so dates dropped from the new
                // schedule do not linger next to fresh ones.
                baseTimetableDao.delete(route.station0.id, route.station1.id)
                val dates = mutableListOf<BaseTimetableEntity>()
                // All rows share one timestamp, so shouldFetch judges the whole batch as the same
                // age.
                val time = Date().time
                item.schedule.forEach { schedule ->
                    schedule.months.forEach { month ->
                        month.days.map { it.toInt() }.forEach { day ->
                            dates.add(BaseTimetableEntity().apply {
                                code0 = route.station0.id
                                code1 = route.station1.id
                                lastUpdateDate = time
                                year = schedule.year
                                this.month = month.month
                                this.day = day
                            })
                        }
                    }
                }
                baseTimetableDao.insert(dates)
            }

            /**
             * A fetch happens when there are no rows, or when any row is more than 24 hours old by
             * getDiffHours. A row saved 25 hours ago triggers a refresh; one saved 23 hours ago
             * does not.
             */
            override fun shouldFetch(data: List<BaseTimetableEntity>?): Boolean {
                return data == null || data.isEmpty()
                        || data.firstOrNull { DateFormatUtils.getDiffHours(it.lastUpdateDate, Date().time, false) > 24 } != null
            }

            override fun loadFromDb(): LiveData<List<BaseTimetableEntity>> {
                return baseTimetableDao.get(route.station0.id, route.station1.id)
            }

            override fun createCall(): LiveData<Resource<BaseTimetableResponseData>> {
                // Station ids are parsed as integers here. A non-numeric id throws
                // NumberFormatException before any call is made.
                val data = BaseTimetableRequestData(Integer.parseInt(route.station0.id), Integer.parseInt(route.station1.id))
                return LiveDataCall(BaseTimetableRequest(data), "${TimetableRepo::class.java.simpleName}_baseTimetable")
            }

        }.asLiveDataWithSessionRecovery().mapSuccess { timetable ->
            BaseTimetable(route, timetable?.map { BaseTimetableDate(it.year, it.month, it.day) } ?: emptyList())
        }
    }
}
