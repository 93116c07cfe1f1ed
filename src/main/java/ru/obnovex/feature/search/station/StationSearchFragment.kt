/*
 * Builds the station search screen from the StationSearchParams it was opened with: the toolbar
 * title depends on which end of the route is being chosen, and a pager is linked to a tab strip
 * labelled from StationSearchType. Leaving by the toolbar arrow or the back key first hides the
 * keyboard, so it does not stay open over the previous screen.
 */
package ru.obnovex.feature.search.station

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.utils.hideKeyboard
import ru.obnovex.core.ui.view.tablayout.CommonTabViewAdapter
import ru.obnovex.core.ui.view.tablayout.TabLayout
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.search.station.adapter.StationSearchPagerAdapter

/**
 * Picks a station for one end of the route: the stations tab and the recent routes tab.
 */
class StationSearchFragment : AbsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayoutId(): Int = R.layout.fragment_station_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment was opened with params of another type.
        val params = params as StationSearchParams

        view.findViewById<CommonToolbar>(R.id.toolbar).apply {
            setTitle(getString(
                if (params.stationType == StationType.FROM) R.string.station_search_title_from
                else R.string.station_search_title_to
            ))
            onLeftClickListener = {
                view.hideKeyboard()
                Navigation.back(this@StationSearchFragment)
            }
        }

        val pager = view.findViewById<ViewPager>(R.id.pager)
        pager.adapter = StationSearchPagerAdapter(params, childFragmentManager)
        view.findViewById<TabLayout>(R.id.stationSearchTabLayout).apply {
            // Tab titles follow StationSearchType declaration order, so the pager adapter's pages
            // must keep that same order for each label to sit over its page.
            tabViewAdapter = CommonTabViewAdapter(StationSearchType.values().map { it.title })
            viewPager = pager
        }
    }

    override fun onBackPressed(): Boolean {
        view?.hideKeyboard()
        return super.onBackPressed()
    }
}
