/*
 * Shows a pager of carriage schemes, one page per car, with a tab strip. It also tracks which
 * warnings have already been shown. onViewCreated reads Params, gives the pager an adapter over
 * the selection data and labels one tab per car-number key of the first selection entry. It then
 * links the tabs to the pager and opens the selected car's page. Params maps each page position to
 * that car number's logical cars, in the same key order.
 */
package ru.obnovex.feature.carriage.schemepager

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import ru.zalridex.R
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.tablayout.TabLayout
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.carriage.scheme.views.CarriageSchemeClusterHint
import ru.obnovex.feature.carriage.schemepager.adapter.CarriageTabViewAdapter
import ru.obnovex.feature.carriage.schemepager.adapter.SchemeListViewPagerAdapter

class CarriageSchemePagerFragment : AbsFragment() {

    private lateinit var schemeParams: Params

    /**
     * Bits of warning kinds still allowed to show. It starts with all three warning bits set and
     * loses a bit when that warning is reported.
     */
    private var messageFlag: Int = MessageMask.MSG_ERR

    /**
     * singularity messages
     */
    fun checkNeedShowMessage(@MessageMask messageMask: Int): Boolean {
        // MSG_NO_MSG is never shown and MSG_ERR always is, without touching messageFlag. Other
        // masks are shown while any of their bits remain in messageFlag, and the xor then clears
        // them. So flag 0b111 with MSG_VIP returns true and leaves 0b110, and a second MSG_VIP
        // returns false.
        val result = when (messageMask) {
            MessageMask.MSG_NO_MSG -> {
                false
            }
            MessageMask.MSG_ERR -> {
                true
            }
            else -> {
                return ((messageFlag and messageMask) != 0).also {
                    if(it) {
                        messageFlag = messageFlag xor messageMask
                    }
                }
            }
        }

        return result
    }

    fun showHint(hint: String) {
        requireView().findViewById<CarriageSchemeClusterHint>(R.id.schemeClusterHint).showHint(hint)
    }

    fun getParentToolbarHeight():Int{
        val toolbar = requireView().findViewById<CommonToolbar>(R.id.carSchemeToolbar)
        // This is the height declared in the layout params, not a measured height.
        return toolbar.layoutParams.height
    }

    override fun getLayoutId(): Int = R.layout.fragment_carriage_schemes_pager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        schemeParams = getParams()

        val pager = requireView().findViewById<ViewPager>(R.id.carSchemePager)

        pager.adapter = SchemeListViewPagerAdapter(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            selectionResponseData = schemeParams.selectionResponseData
        )

        requireView().findViewById<TabLayout>(R.id.carSchemeTabLayout).apply {
            fillType = TabLayout.FillType.SCROLL_EQUALLY
            // One label per car number, in mapOfCars key order; lst must hold at least one entry.
            tabViewAdapter = (
                CarriageTabViewAdapter(
                    // карта НОМЕР ВАГОНА => ЛИСТ ЛОГИЧЕСКИХ ВАГОНОВ
                    schemeParams.selectionResponseData.lst[0].mapOfCars.values.map { listOfLogicalCars ->
                        var types = ""

                        listOfLogicalCars.forEachIndexed { idx, cars ->
                            val typeName = cars.typeLoc
                            // Adds each type name not already found as a substring, separated by
                            // "/\n", so types "A", "B", "A" give "A/\nB".
                            if (!types.contains(typeName)) {
                                types = types + (if (idx != 0) "/\n" else "") + cars.typeLoc
                            }
                        }
                        // The label is the formatted number of the first car, then "%", then the
                        // types; an empty list gives an empty label.
                        listOfLogicalCars.firstOrNull()?.let { firstCar ->
                            getString(R.string.car_scheme_car_number, firstCar.cnumber.toInt())+"%$types"
                        }.orEmpty()
                    }
                )
            )
        }
        requireView().findViewById<CommonToolbar>(R.id.carSchemeToolbar)
            .onLeftClickListener = { Navigation.back(this) }

        requireView().findViewById<TabLayout>(R.id.carSchemeTabLayout).viewPager = (
            requireView().findViewById(R.id.carSchemePager)
        )

        // Set after the adapter is attached so the index refers to existing pages.
        requireView().findViewById<ViewPager>(R.id.carSchemePager).currentItem =
            findCurrentCarNumber()
    }

    /**
     * Ищем текущий вагон по номеру
     */
    private fun findCurrentCarNumber(): Int {
        val temp = mutableListOf<Int>()
        // Counts the keys before the selected car's number, which gives its page index: keys 3, 4,
        // 5 with car 5 give 2. An absent number gives the count of all keys.
        for (index in schemeParams.selectionResponseData.lst[0].mapOfCars.keys) {
            if (schemeParams.selectedCar.cnumber.toInt() == index) break
            temp.add(index)
        }
        return temp.size
    }

    data class Params(
        override val saleOrderId: Long? = null,
        override val train: Train,
        override val initialCarriageFilters: List<Int>,
        override val selectionResponseData: SelectionResponseData,
        val selectedCar: Cars
    ) : ru.obnovex.core.ui.utils.Params, SchemeDataProvider {

        override val specialSeatTypes: String? = selectedCar.specialSeatTypes
        override val addSigns: String? = selectedCar.addSigns
        /**
         * Key order fixed once so that position n maps to the nth car number, matching the tab
         * labels.
         */
        private val carNumbers = selectionResponseData.lst[0].mapOfCars.keys.toList()

        override fun cars(position: Int): List<Cars> {
            return selectionResponseData.lst[0].mapOfCars[carNumbers[position]].orEmpty()
        }

        override fun fragment() = CarriageSchemePagerFragment()
    }
}
