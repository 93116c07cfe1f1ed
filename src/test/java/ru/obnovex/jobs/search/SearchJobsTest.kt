/*
 * Robolectric tests that drive the search screens end to end through SearchDriver, from the main
 * search form to stations, the calendar, the timetable, the filter card, train routes, cars and
 * seat schemes. Each test logs in with its own account, acts on views found by id, type or visible
 * text, and checks the texts the screens render. A screen opened on top is reached with next,
 * which gives the activity started from the given one, and fragment fetches a fragment of a given
 * type from an activity. Results that arrive later are awaited with waitFor on blocks that yield
 * null until the expected state shows. The stub server is shared across the run, so seat counts
 * are matched loosely where other tests may have bought places.
 */
package ru.obnovex.jobs.search

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obnovex.calendar.CalendarCell
import ru.obnovex.calendar.CalendarCellStyle
import ru.obnovex.feature.carriage.info.CarriageInfoFragment
import ru.obnovex.feature.places.PlacesFragment
import ru.obnovex.feature.search.calendar.SearchCalendarFragment
import ru.obnovex.feature.search.main.SearchFragment
import ru.obnovex.feature.search.routes.RoutesFragment
import ru.obnovex.feature.search.station.StationSearchFragment
import ru.obnovex.feature.timetable.filter.TimetableFilterFragment
import ru.obnovex.feature.timetable.list.TimetableFragment
import ru.obnovex.feature.trainroute.TrainRouteFragment
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.search.SearchDriver.fragment
import ru.obnovex.jobs.search.SearchDriver.next
import ru.obnovex.jobs.search.SearchDriver.rows
import ru.obnovex.jobs.search.SearchDriver.texts
import ru.obnovex.jobs.search.SearchDriver.waitFor
import ru.zalridex.R

/** The search jobs from the app's start: stations, date, timetable, filter, route, carriages, seats. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /**
     * Gathers every text in the main search form, so checks can look for station names and dates
     * without knowing which view holds them.
     */
    private fun form(main: android.app.Activity) = texts(fragment<SearchFragment>(main).requireView())

    @Test
    fun stationsAreSuggestedPickedSwappedAndRecentRoutesListed() {
        // A separate account per test keeps each test's recent routes and orders apart from the
        // other tests in the run.
        val main = SearchDriver.login("search.stations@example.com")
        // each word of a name keeps its capital
        assertEquals(listOf("Mineralnye Vody"), SearchDriver.pickStation(main, R.id.station0Layout, "Miner"))
        // The departure end is left on Rostov-glavny, the first suggestion, as the form check
        // below confirms, which is why it is missing from the arrival end's list.
        assertEquals(listOf("Rostov-glavny", "Novorossiysk", "Armavir-rostovsky"),
            SearchDriver.pickStation(main, R.id.station0Layout, "Ros"))
        // the other end's suggestions leave out the departure station
        assertEquals(listOf("Novorossiysk", "Armavir-rostovsky"), SearchDriver.pickStation(main, R.id.station1Layout, "Ros"))
        // The picks reach the form later, so the block yields null until both names are shown.
        waitFor { form(main).takeIf { "Rostov-glavny" in it && "Novorossiysk" in it } }

        fragment<SearchFragment>(main).requireView().findViewById<View>(R.id.swap).performClick()
        // indexOf gives -1 for a missing name, and 0 until -1 is an empty range, so the check
        // passes only when both names are shown with Novorossiysk first.
        waitFor { form(main).takeIf { it.indexOf("Novorossiysk") in 0 until it.indexOf("Rostov-glavny") } }

        // a search keeps the route; the routes tab lists it and its pick fills the form
        fragment<SearchFragment>(main).requireView().findViewById<View>(R.id.search).performClick()
        // Fetching the timetable fragment here shows that the search moved on to the results.
        fragment<ru.obnovex.feature.timetable.list.TimetableFragment>(main)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the navigation debounce
        // Tapping the arrival field opens the station search as its own activity.
        fragment<SearchFragment>(main).requireView().findViewById<View>(R.id.station1Layout).performClick()
        val screen = next(main)
        // Setting the pager's page directly moves to page 1, where the RoutesFragment fetched next
        // lives, without tapping a tab.
        fragment<StationSearchFragment>(screen).requireView().findViewById<ViewPager>(R.id.pager).currentItem = 1
        val routes = fragment<RoutesFragment>(screen)
        // The list is found by type and the row by text, and both are awaited until the stored
        // route has loaded.
        val route = waitFor { SearchDriver.allViews(routes.requireView()).filterIsInstance<RecyclerView>().firstOrNull()
            ?.let { rows(it) }?.firstOrNull { "Novorossiysk" in texts(it) } }
        // Blank texts are dropped, so only the two station names remain, in the swapped order the
        // search was run with.
        assertEquals(listOf("Novorossiysk", "Rostov-glavny"), texts(route).filter { it.isNotBlank() })
        route.performClick()
        // Picking the route closes the station search, and the test waits until that activity is
        // finishing.
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun calendarShowsSaleDepthAndPicksDate() {
        // Opens the search calendar from the main form and checks how far ahead days can be sold.
        val main = SearchDriver.login("search.date@example.com")
        fragment<SearchFragment>(main).requireView().findViewById<View>(R.id.calendar_button).performClick()
        val screen = next(main)
        val calendar = fragment<SearchCalendarFragment>(screen)
        // Calendar cells are tagged with their date in this exact dd.MM.yyyy form; Locale.US keeps
        // the digits and separators fixed.
        val day = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        // Finds the cell daysAhead days from today, laying out the window first so the grid cells
        // exist; on 28.02 of a non-leap year, cell(3) looks for the tag 03.03 because Calendar
        // rolls into the next month.
        fun cell(daysAhead: Int): CalendarCell {
            val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }.time
            return waitFor { SearchDriver.layout(screen.window.decorView); calendar.requireView().findViewWithTag<CalendarCell>(day.format(date)) }
        }
        // utils/presale: 60 days
        waitFor { cell(60).takeIf { it.getmCellStyle() == CalendarCellStyle.LAST_SALE_DAY } }
        // The day after the last sale day is disabled, so the sale depth is bounded on both sides.
        assertEquals(CalendarCellStyle.DISABLED, cell(61).getmCellStyle())

        // The pick goes through the grid's item click with the cell's own position, as a tap on
        // the grid would.
        val picked = cell(3)
        (picked.parent as GridView).let { it.performItemClick(picked, it.getPositionForView(picked), 0) }
        // Continue stays disabled until a date is chosen, so waiting for it to be enabled also
        // confirms the pick.
        waitFor { calendar.requireView().findViewById<View>(R.id.continue_button).takeIf { it.isEnabled } }.performClick()
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        // Only the day-of-month number of the picked date is looked for among the form's texts.
        waitFor { form(main).takeIf { date.get(Calendar.DAY_OF_MONTH).toString() in it } }
    }

    @Test
    fun searchRefusesEmptyStationThenListsTrainsAndIsDisabledOffline() {
        val main = SearchDriver.login("search.trains@example.com")
        val search = fragment<SearchFragment>(main).requireView()
        // With no departure station set, search must stay on the form and show the error under the
        // field.
        search.findViewById<View>(R.id.search).performClick()
        waitFor { search.findViewById<TextView>(R.id.stationErrorView).takeIf { it.isShown && it.text == "Choose the departure station" } }

        // search fills both ends from the partial names and gives the timetable fragment.
        val timetable = SearchDriver.search(main, "Rost", "Soch")
        // The first four texts of the first row are the train number, its two end stations and a
        // time.
        assertEquals(listOf("101S", "Moscow Kazansky", "Adler", "11:05"), texts(SearchDriver.trainRows(timetable)[0]).take(4))
        // The row's texts are joined with spaces so the whole fare block can be matched by one
        // pattern, with \d+ taking any free-seat count.
        val row = texts(SearchDriver.trainRows(timetable)[0]).joinToString(" ")
        // free seats: other tests of the run may have taken some
        assertTrue(row, Regex("Open sleeper \\d+ seats 951 RUB Compartment \\d+ seats 1 664 RUB Sleeper \\d+ seats 3 861 RUB").containsMatchIn(row))

        // Clearing the active network and sending CONNECTIVITY_ACTION puts the app offline; the
        // broadcast tells receivers of connectivity changes to look again.
        val app = main.application
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Offline, the search button is awaited until it is disabled.
        waitFor { search.findViewById<View>(R.id.search).takeIf { !it.isEnabled } }
    }

    @Test
    fun filterCardRebuildsTimetable() {
        val main = SearchDriver.login("search.filter@example.com")
        val timetable = SearchDriver.search(main, "Rost", "Krasn")
        // The first text of each row is the train number; both trains are listed before any filter
        // is set.
        assertEquals(listOf("477C", "101S"), SearchDriver.trainRows(timetable).map { texts(it)[0] })

        timetable.requireView().findViewById<View>(R.id.filter).performClick()
        // The filter card opens as its own activity over the main one.
        val card = next(main)
        val filter = fragment<TimetableFilterFragment>(card)
        // Laying out the card's window makes its check boxes exist as views before they are
        // searched.
        SearchDriver.layout(card.window.decorView)
        // The box is found by its label text, so a change to that label breaks the lookup.
        SearchDriver.allViews(filter.requireView()).filterIsInstance<CheckBox>().first { it.text == "Sleeper" }.isChecked = true
        filter.requireView().findViewById<View>(R.id.applyButton).performClick()
        // After applying, the same timetable fragment is awaited until it lists only 101S.
        waitFor { SearchDriver.trainRows(timetable).map { texts(it)[0] }.takeIf { it == listOf("101S") } }
    }

    /** The timetable stacked on the search page stays when the screen is re-created (phone turned); back closes it. */
    @Test
    fun timetableStaysWhenTheScreenIsRecreatedAndBackReturnsToTheSearch() {
        val before = SearchDriver.login("search.turned@example.com")
        SearchDriver.search(before, "Rost", "Soch")
        // recreate gives the new activity instance, and every check below uses it rather than the
        // one that was re-created.
        val main = AppDriver.recreate(before)
        // The timetable fragment must come back in the new activity with its train rows.
        waitFor { SearchDriver.trainRows(fragment<TimetableFragment>(main)).takeIf { it.isNotEmpty() } }
        main.onBackPressed()
        // The main looper is idled two seconds so the back navigation and any delayed work run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Back pops the timetable rather than finishing the main activity.
        assertFalse(main.isFinishing)
        assertTrue(SearchDriver.fragments(main).none { it is TimetableFragment })
    }

    @Test
    fun trainRouteListsStationsWithTimes() {
        val main = SearchDriver.login("search.route@example.com")
        val timetable = SearchDriver.search(main, "Rost", "Soch")
        // The info icon of the first train row opens that train's route as a new activity.
        SearchDriver.trainRows(timetable)[0].findViewById<View>(R.id.informationImageView).performClick()
        val route = fragment<TrainRouteFragment>(next(main))
        val list = route.requireView().findViewById<RecyclerView>(android.R.id.list)
        // waitFor(20) allows a longer wait; each row is flattened to one string, and the list is
        // awaited until Voronezh-1 appears.
        val shown = waitFor(20) { rows(list).map { texts(it).joinToString(" ") }.takeIf { r -> r.any { "Voronezh-1" in it } } }
        // The Rostov-glavny row must show arrival 10:35, departure 11:05 and the stop between
        // them, 11:05 minus 10:35 being the 30 min shown.
        assertTrue(shown.toString(), shown.any { "Rostov-glavny" in it && "10:35" in it && "11:05" in it && "Stop 30 min" in it })
    }

    @Test
    fun carriageTypeListsCarsAndCarInfo() {
        val main = SearchDriver.login("search.cars@example.com")
        val timetable = SearchDriver.search(main, "Rost", "Soch")
        // openCars gives a pair whose second part is the car rows of the train in the chosen
        // class; the first part is not needed here.
        val (_, cars) = SearchDriver.openCars(main, timetable, "101S", "Compartment")
        assertEquals(listOf("3", "4", "5"), cars.map { texts(it)[0] })
        // Car 3's row starts with its number, its class name and its service code.
        assertEquals(listOf("3", "Coupe", "2K"), texts(cars[0]).take(3))
        // The info icon opens the car info screen, which must mention the same service code.
        cars[0].findViewById<View>(R.id.car_item_ic_info).performClick()
        val info = fragment<CarriageInfoFragment>(next(main))
        assertTrue(texts(info.requireView()).toString(), texts(info.requireView()).any { "2K" in it })
    }

    @Test
    fun pickedPlacesOpenPassengersForPlaces() {
        val main = SearchDriver.login("search.seats@example.com")
        val timetable = SearchDriver.search(main, "Rost", "Soch")
        // somebody else has bought place 36 of car 5 (other tests of the run may have taken more)
        val lastSaleDay = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 60) }.time)
        // Place 36 of car 5 is sold on the stub server before the cars are loaded, so both the car
        // row and the scheme must reflect it.
        stubs.server.ApiStub.sell("101S", "2000001", "2000003", lastSaleDay, 5, 36)
        val (_, cars) = SearchDriver.openCars(main, timetable, "101S", "Compartment")
        val car5 = cars.first { texts(it)[0] == "5" }
        // The free-seat count is read from the car row, e.g. a row with "35 seats" gives 35.
        val seats = Regex("(\\d+) seats").find(texts(car5).joinToString(" "))!!.groupValues[1].toInt()
        val (screen, page) = SearchDriver.openScheme(main, car5)
        val places = SearchDriver.places(page)
        // The scheme shows places 1 to 36 in order.
        assertEquals((1..36).toList(), places.map { it.mPlaceNumber })
        assertFalse(places.last().isFreePlace)
        val free = places.filter { it.isFreePlace }.map { it.mPlaceNumber!! }
        // The row's count and the scheme's free places must agree, whatever other tests have
        // bought.
        assertEquals(seats, free.size)
        // The first two free places are chosen, so the test holds whichever seats are already
        // taken.
        val placesScreen = SearchDriver.choosePlaces(screen, page, free[0], free[1])
        val shown = texts(fragment<PlacesFragment>(placesScreen).requireView()).joinToString(" ")
        // The passengers screen must name the car and both chosen seats.
        assertTrue(shown, "Carriage 5" in shown && "Seat ${free[0]}" in shown && "Seat ${free[1]}" in shown)
    }

    /** 102S's car 3 is sold in two service classes: its scheme offers the other subtype, whose places and fare go on to the passengers. */
    @Test
    fun aCarOfTwoServiceClassesSwitchesToTheOtherOnItsScheme() {
        val main = SearchDriver.login("search.subtype@example.com")
        // 102S is searched in the Soch to Rost direction.
        val timetable = SearchDriver.search(main, "Soch", "Rost")
        val (_, cars) = SearchDriver.openCars(main, timetable, "102S", "Compartment")
        val (screen, page) = SearchDriver.openScheme(main, cars[0])
        // The selector shows the current subtype as class/service/Places, followed by a Change
        // button.
        val selector = page.requireView().findViewById<View>(R.id.schemeSeatTypeSelector)
        assertEquals(listOf("Coupe/2K/Places", "Change"), texts(selector))
        selector.findViewById<View>(R.id.schemeChangeTypeButton).performClick()
        // answer handles the window the scheme screen opens: its list is found by type and the 2U
        // row is tapped.
        ru.obnovex.jobs.AppDriver.answer(screen) { subtypes ->
            val list = SearchDriver.allViews(subtypes.window.decorView).filterIsInstance<RecyclerView>().first()
            SearchDriver.rows(list).first { "Coupe/2U/Places" in texts(it) }.performClick()
        }
        // The same selector view now names the other subtype.
        assertEquals(listOf("Coupe/2U/Places", "Change"), texts(selector))
        // Switching subtype changes which places are free: here 21 to 36.
        assertEquals((21..36).toList(), SearchDriver.places(page).filter { it.isFreePlace }.map { it.mPlaceNumber })
        // Place 25 lies among the 2U free places; the passengers screen must show its car, its
        // seat and the 2U fare.
        val shown = texts(fragment<PlacesFragment>(SearchDriver.choosePlaces(screen, page, 25)).requireView()).joinToString(" ")
        assertTrue(shown, "Carriage 3" in shown && "Seat 25" in shown && "2019.60 RUB" in shown)
    }
}
