/*
 * Shows the editable sort, service and carriage filter sections for a timetable, built from the
 * trains, filter and sort that TimetableFilterParams carries. onViewCreated copies the params into
 * fields and wires up the RecyclerView and the toolbar. updateContent then has the builder
 * assemble the adapter's items, each holding a click callback back into this fragment. Those
 * callbacks edit the shared filter and sort objects. Reset rebuilds them and the list, and apply
 * posts a TimetableFilterResult on the default EventBus before going back.
 */
package ru.obnovex.feature.timetable.filter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import ru.zalridex.R
import ru.obnovex.core.ui.utils.DividerItemDecorator
import ru.obnovex.core.ui.utils.back
import ru.obnovex.core.ui.view.toolbar.TextAndApplyToolbar
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.TimetableFilter
import ru.obnovex.domain.timetable.filter.item.CarriageFilterItemData
import ru.obnovex.domain.timetable.filter.item.ServiceFilterItemData
import ru.obnovex.domain.timetable.filter.item.SortFilterItemData
import ru.obnovex.domain.timetable.list.Sort
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.timetable.filter.adapter.TimetableFilterAdapter
import ru.obnovex.feature.timetable.filter.builder.TimetableFilterCreatorBuilder
import ru.obnovex.feature.timetable.filter.builder.TimetableFilterCreatorBuilderImpl

class TimetableFilterFragment : AbsFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_timetable_filter

    private lateinit var sortValues: List<Sort.SortType>
    private lateinit var selectedSort: Sort
    private lateinit var trains: List<Train>
    private lateinit var filter: TimetableFilter
    private lateinit var filterCreator: TimetableFilterCreatorBuilder
    private lateinit var adapter: TimetableFilterAdapter
    private lateinit var recyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if params holds any other Params type, and it has to run first because
        // updateContent and every callback read the lateinit fields it sets.
        setupParams(params as TimetableFilterParams)
        filterCreator = TimetableFilterCreatorBuilderImpl()
        adapter = TimetableFilterAdapter()
        recyclerView = view.findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecorator(context!!, R.drawable.default_divider))
        recyclerView.adapter = adapter
        // Both lookups find the same toolbar: its text button resets the screen and its apply
        // button publishes the result.
        requireView().findViewById<TextAndApplyToolbar>(R.id.toolbar).onTextButtonClickListener = { onReset() }
        requireView().findViewById<TextAndApplyToolbar>(R.id.toolbar).onApplyClickListener = { onApply() }

        updateContent()
    }

    private fun setupParams(params: TimetableFilterParams) {
        trains = params.trains
        filter = params.filter
        sortValues = params.sortValues
        selectedSort = params.selectedSort
    }

    /**
     * Rebuilds the whole item list from the current filter and sort, then refreshes everything
     * with notifyDataSetChanged, so state changes only appear on screen once this runs again.
     */
    private fun updateContent() {
        adapter.data = (
            filterCreator.createFilterBuilder()
                .withSort(SortFilterItemData(
                    selectedSort = selectedSort.sortType,
                    sortValues = sortValues,
                    onClick = { onChangedSelectedSort(it) }
                ))
                .withServiceFilter(ServiceFilterItemData(
                    serviceFilters = filter.getServiceFilters(),
                    onClick = { carriageService: CarriageService, isChecked: Boolean -> onChangedCheckedCarriageService(carriageService, isChecked)}
                ))
                .withCarriageFilter(CarriageFilterItemData(
                    carriageFilters = filter.getCarriageFilters(),
                    onClick = { carriageType: CarriageType, isChecked: Boolean -> onChangedCheckedCarriageType(carriageType, isChecked)}
                ))
                .build()
        )
        adapter.notifyDataSetChanged()
    }

    private fun onChangedSelectedSort(sortType: Sort.SortType) {
        // Mutates the Sort instance in place, which is the same object taken from params, and does
        // not rebuild the list.
        selectedSort.sortType = sortType
    }

    private fun onChangedCheckedCarriageService(carriageService: CarriageService, isChecked: Boolean) {
        filter.setChecked(carriageService, isChecked)
        // Toggling a service may also rebuild the carriage section, which ordinary carriage-type
        // toggles never do.
        updateCarriageTypeFiltersIfNeed(carriageService)
    }

    private fun onChangedCheckedCarriageType(carriageType: CarriageType, isChecked: Boolean) {
        filter.setChecked(carriageType, isChecked)
    }

    private fun onReset() {
        // Clears the filter and re-initialises it from the same trains. selectedSort is then
        // replaced by a new Sort equal to the params default instead of being mutated.
        filter.resetFilters()
        filter.initFilters(trains, 2)
        selectedSort = Sort(Sort.SortType.DATE_DEPARTURE, true)
        updateContent()
    }

    private fun onApply() {
        // The result holds the same filter and sort objects edited on this screen, and it is
        // posted before back() leaves the screen.
        EventBus.getDefault().post(TimetableFilterResult(filter, selectedSort))
        back()
    }

    private fun updateCarriageTypeFiltersIfNeed(carriageService: CarriageService) {
        // Fires only for INVALID, whether it was checked or unchecked. The filter is then reset
        // with argument 2, re-initialised from trains, and the list is rebuilt to show its new
        // state.
        if (carriageService == CarriageService.INVALID) {
            filter.resetFilters(2)
            filter.initFilters(trains, 2)
            updateContent()
        }
    }
}
