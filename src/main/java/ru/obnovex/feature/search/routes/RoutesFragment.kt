/*
 * Shows a list of station pairs taken from the view model's resource and hands back the pair the
 * user taps. Each content update replaces the adapter's whole list and shows or hides an
 * empty-state text. A tap posts both stations on the default EventBus and then navigates back.
 */
package ru.obnovex.feature.search.routes

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_routes.view.*
import org.greenrobot.eventbus.EventBus
import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.SingleResourceFragment
import ru.obnovex.feature.search.routes.adapter.RouteSearchAdapter
import ru.obnovex.feature.search.station.ChooseRouteResult

class RoutesFragment : SingleResourceFragment<RoutesResource, RoutesViewModel>() {

    override val viewModelClass = RoutesViewModel::class.java

    override val canDisplaySnackbar get() = false

    override fun getLayoutId() = R.layout.fragment_routes

    /**
     * Built with the fragment, so the click callback is bound before any view exists;
     * onViewCreated attaches it to the list.
     */
    private val routeAdapter = RouteSearchAdapter(::onRouteClick)

    override fun initViewModel(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view!!.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (this.view!!.recyclerView as RecyclerView).adapter = routeAdapter
    }

    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<RoutesResource> {
        return object : AbsResourceFragment.ResourceObserver<RoutesResource>() {
            /**
             * Left empty, so no progress indicator is shown.
             */
            override fun updateProgressView(resource: Resource<RoutesResource>, rootProgress: View?) {}

            override fun updateContentView(resource: Resource<RoutesResource>) {
                // Null data clears the list instead of keeping the previous routes.
                routeAdapter.data = resource.data?.routes ?: emptyList()
                routeAdapter.notifyDataSetChanged()
                // Show the empty-state text only when there are no routes
                if (routeAdapter.itemCount == 0) {
                    (this@RoutesFragment.view!!.routesEmptyView as TextView?)?.visibility = View.VISIBLE
                    (this@RoutesFragment.view!!.routesEmptyView as TextView?)?.text = resource.data?.routesEmptyTitle
                } else {
                    (this@RoutesFragment.view!!.routesEmptyView as TextView?)?.visibility = View.GONE
                }
            }

        }
    }


    private fun onRouteClick(station0: Station, station1: Station) {
        // Posted before navigating back, so the choice is already on the bus when this screen
        // closes.
        EventBus.getDefault().post(ChooseRouteResult(station0, station1))
        Navigation.back(this)

    }
}
