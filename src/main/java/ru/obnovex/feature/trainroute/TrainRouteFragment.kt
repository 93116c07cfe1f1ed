/*
 * Fragment that lists a train's route stops. onViewCreated reads the request from TrainRouteParams
 * and sets up the toolbar, and initViewModel starts the load. Each resource the observer receives
 * is turned into adapter rows by the route builder, together with the request's carriage services.
 * The two lateinit fields are set in onViewCreated, so reading them before that throws
 * UninitializedPropertyAccessException.
 */
package ru.obnovex.feature.trainroute

import android.os.Bundle
import android.view.View

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.data.trainroute.TrainRouteRequestData
import ru.obnovex.data.trainroute.TrainRouteResponse
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.trainroute.TrainRouteData
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.RecyclerResourceFragment
import ru.obnovex.feature.trainroute.adapter.TrainRouteAdapter
import ru.obnovex.feature.trainroute.builder.TrainRouteCreatorBuilder
import ru.obnovex.feature.trainroute.builder.TrainRouteCreatorBuilderImpl

class TrainRouteFragment : RecyclerResourceFragment<TrainRouteResponse, TrainRouteViewModel, TrainRouteAdapter>() {

    private lateinit var requestData: TrainRouteRequestData
    private lateinit var trainRouteCreator: TrainRouteCreatorBuilder

    override val viewModelClass: Class<TrainRouteViewModel> = TrainRouteViewModel::class.java

    override fun createAdapter(): TrainRouteAdapter = TrainRouteAdapter(context!!)

    override fun getLayoutId(): Int = R.layout.fragment_train_route

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trainRouteCreator = TrainRouteCreatorBuilderImpl()
        // This fragment must be opened with TrainRouteParams; any other params type throws
        // ClassCastException here.
        requestData = (params as TrainRouteParams).requestData

        initToolbar()
    }

    private fun initToolbar() {
        view!!.findViewById<CommonToolbar>(R.id.toolbar).apply {
            setTitle(this@TrainRouteFragment.resources.getString(R.string.train_route_title, requestData.number))
        }
        // The toolbar's right-hand action navigates back.
        view!!.findViewById<CommonToolbar>(R.id.toolbar)
            .onRightClickListener = { Navigation.back(this) }
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // When online, the request is passed unchanged; otherwise a copy with forceLoad set to
        // false is used.
        if (appState() == AppState.ONLINE) {
            viewModel.init(requestData)
        } else {
            viewModel.init(requestData.copy(forceLoad = false))
        }
    }

    override fun getResourceObserver() = object : AbsResourceFragment.ResourceObserver<TrainRouteResponse>() {

        override fun updateContentView(resource: Resource<TrainRouteResponse>) {
            val isLoading = resource.status == Status.LOADING
            // Without data, the list is still rebuilt with the services, the loading flag and an
            // empty route list, so loading and failed states also produce rows.
            if (resource.data != null) {
                updateContent(
                    isLoading = isLoading,
                    services = requestData.services,
                    routes = resource.data.routesData
                )
            } else {
                updateContent(
                    isLoading = isLoading,
                    services = requestData.services,
                    routes = emptyList()
                )
            }
        }

        // Data is never reported as empty, so updateContent always decides what the list shows.
        override fun isEmptyData(resource: Resource<TrainRouteResponse>?) = false
    }

    private fun updateContent(
        isLoading: Boolean,
        services: List<CarriageService>,
        routes: List<TrainRouteData>,
    ) {
        // The whole row list is rebuilt on each emission, and the retry action is tied to the
        // view's lifecycle.
        adapter.data = (
            trainRouteCreator.createTrainRouteBuilder(isLoading)
                .withServices(services)
                .withTrainRoutes(routes)
                .withRetryAction(viewLifecycleOwner) { retryLoadRoute() }
                .build()
        )
        // The full list is replaced, so the whole adapter is refreshed.
        adapter.notifyDataSetChanged()
    }

    /**
     * Retry always reloads with forceLoad false, whatever the connectivity state.
     */
    private fun retryLoadRoute() = viewModel.init(requestData.copy(forceLoad = false))

}
