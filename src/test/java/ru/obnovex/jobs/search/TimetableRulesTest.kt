/*
 * Robolectric tests of the timetable list builder with no screen: trains are built from JSON here,
 * handed to a TimetableContentDirector, and the rows it constructs are inspected. The director
 * holds the content together with its filter and sort, and each construct call builds the list
 * from their current state, so a test changes one setting and calls construct again. The filter is
 * given the same trains right after the content is set, so it knows which carriage types occur.
 * Train rows are reduced to their numbers to check order and membership.
 */
package ru.obnovex.jobs.search

import android.widget.FrameLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.item.TimetableDepartedData
import ru.obnovex.domain.timetable.item.TimetableQuickTypeFilterData
import ru.obnovex.domain.timetable.item.TimetableTrainData
import ru.obnovex.domain.timetable.list.Sort
import ru.obnovex.feature.timetable.list.builder.TimetableContentCreatorBuilderImpl
import ru.obnovex.feature.timetable.list.builder.TimetableContentDirector
import ru.obnovex.feature.timetable.list.holder.TimetableQuickTypeFilterHolder

/** The rules the timetable list rests on: carriage-type filter, sort, departed trains, quick carriage-type chips. */
@RunWith(RobolectricTestRunner::class)
class TimetableRulesTest {

    /** A train leaving [day] days from today at [dep] and arriving the same day at [arr], with cars "type:tariff". */
    private fun train(number: String, day: Int, dep: String, arr: String, vararg cars: String): Train {
        // Dates count from today, so the departed train leaves yesterday and the others tomorrow
        // on any run date.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, day) }.time)
        val json = JSONObject().put("number", number).put("date0", date).put("time0", dep).put("date1", date).put("time1", arr)
        // Each car string splits at ':' into a numeric type code and a tariff, e.g. "6:9000" gives
        // itype 6 and tariff "9000"; every car gets 10 free seats, and append adds it to the cars
        // array.
        cars.forEach { val (type, tariff) = it.split(":"); json.append("cars", JSONObject().put("itype", type.toInt()).put("tariff", tariff).put("freeSeats", 10)) }
        return Train(json)
    }

    /**
     * B leaves first and arrives last, C arrives first with the cheapest car, and D left
     * yesterday.
     */
    private val a = train("A", 1, "10:00", "20:00", "4:3000")
    private val b = train("B", 1, "08:00", "22:00", "1:1000", "6:9000")
    private val c = train("C", 1, "12:00", "14:00", "1:500")
    private val departed = train("D", -1, "09:00", "11:00", "1:700")

    private fun director(vararg trains: Train) = TimetableContentDirector(TimetableContentCreatorBuilderImpl()).apply {
        content = trains.toList()
        filter.initFilters(content)
    }

    /**
     * Keeps only train rows, dropping the chips and the departed toggle, and gives their numbers
     * in list order.
     */
    private fun TimetableContentDirector.shown() = construct().filterIsInstance<TimetableTrainData>().map { it.train.number }

    @Test
    fun carriageTypeFilterAndSortOrderTheList() {
        val director = director(a, b, c)
        // Default order is by departure: B 08:00, A 10:00, C 12:00.
        assertEquals(listOf("B", "A", "C"), director.shown())
        director.sort = Sort(Sort.SortType.DATE_ARRIVAL, true)
        // By arrival ascending: C 14:00, A 20:00, B 22:00.
        assertEquals(listOf("C", "A", "B"), director.shown())
        director.sort = Sort(Sort.SortType.COST, true)
        // By cost ascending on each train's cheapest car: C 500, B 1000, A 3000.
        assertEquals(listOf("C", "B", "A"), director.shown())
        // checked carriage types combine with OR
        director.filter.setChecked(CarriageType.byCode(CarriageType.COUPE)!!, true)
        // Checking coupe leaves only A.
        assertEquals(listOf("A"), director.shown())
        director.filter.setChecked(CarriageType.byCode(CarriageType.LUX)!!, true)
        // and the price sort counts only cars of the checked types: B's 9000 lux is dearer than A's 3000 coupe
        assertEquals(listOf("A", "B"), director.shown())
    }

    @Test
    fun departedTrainsHideBehindTheToggle() {
        val director = director(departed, a)
        val rows = director.construct()
        // Exactly one departed toggle row is built and it starts collapsed.
        assertFalse(rows.filterIsInstance<TimetableDepartedData>().single().show)
        assertEquals(listOf("A"), director.shown())
        director.filter.showDeparted = true
        // With showDeparted set, D comes back, ahead of A in departure order.
        assertEquals(listOf("D", "A"), director.shown())
    }

    @Test
    fun quickChipsComeFirstWithCheapestPricePerType() {
        val director = director(a, b, c)
        // The chips row is the first row the director builds.
        val chips = director.construct().first() as TimetableQuickTypeFilterData
        // The holder sits on a bare FrameLayout only so its price method can be called.
        val holder = TimetableQuickTypeFilterHolder(RuntimeEnvironment.getApplication(), FrameLayout(RuntimeEnvironment.getApplication()))
        // The cheapest tariff of one carriage type among the chips' trains, under the chips'
        // filter.
        fun price(code: Int) = holder.getMinCostByCarriageType(chips.trains, CarriageType.byCode(code)!!, chips.filter)
        // 500 is the lowest tariff present, so the minimum is taken across all trains.
        assertEquals(500.0, price(CarriageType.PLATZ), 0.0)
        assertEquals(3000.0, price(CarriageType.COUPE), 0.0)
        // A type that no train carries gives 0.0 rather than failing.
        assertEquals(0.0, price(CarriageType.SITTING), 0.0)
        // a chip's tap checks its type, as the filter card does
        director.filter.setChecked(CarriageType.byCode(CarriageType.PLATZ)!!, true)
        // With a type checked, the filter reports checked filters.
        assertTrue(director.filter.hasCheckedFilters())
        // B and C remain, still in departure order.
        assertEquals(listOf("B", "C"), director.shown())
    }
}
