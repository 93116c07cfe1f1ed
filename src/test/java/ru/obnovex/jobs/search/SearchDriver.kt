package ru.obnovex.jobs.search

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import androidx.viewpager.widget.ViewPager
import ru.obnovex.data.SharedPrefsStorage
import ru.obnovex.core.ui.view.SearchView
import ru.obnovex.feature.carriage.list.CarriageListFragment
import ru.obnovex.feature.carriage.scheme.CarriageSchemeFragment
import ru.obnovex.feature.carriage.scheme.views.item.CarriageSchemeCell
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerFragment
import ru.obnovex.feature.search.main.SearchFragment
import ru.obnovex.feature.search.stations.StationsFragment
import ru.obnovex.feature.timetable.list.TimetableFragment
import ru.obnovex.data.timetable.TimetableRepo
import ru.obnovex.jobs.AppDriver
import ru.zalridex.R

/** Steps through the search screens (MainActivity's search page onwards) for the search job tests. */
object SearchDriver {

    /**
     * Like AppDriver.waitFor, but lets the main looper's clock run along with real time, so delayed
     * posts (the async poll's 1 s ticks, navigation debounce) come due.
     */
    fun <T> waitFor(seconds: Int = 10, done: () -> T?): T {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came in $seconds s")
    }

    /** Every fragment the activity holds, children included. */
    fun fragments(activity: Activity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }
    }

    inline fun <reified T : Fragment> fragment(activity: Activity): T =
        waitFor { fragments(activity).filterIsInstance<T>().firstOrNull { it.view != null } }

    /** Lays the view out at a phone's size so lists create their rows. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The rows a list shows now. */
    fun rows(list: RecyclerView): List<View> {
        layout(list.rootView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** All the texts a view shows, depth first. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the screen [caller] started (not for a result). */
    fun next(caller: Activity): Activity = AppDriver.open(waitFor { shadowOf(caller).nextStartedActivity })

    /** Picks a station for the search form's [field] (station0Layout or station1Layout): types [term], taps the first suggestion. */
    fun pickStation(main: Activity, field: Int, term: String): List<String> {
        fragment<SearchFragment>(main).requireView().findViewById<View>(field).performClick()
        val screen = next(main)
        val stations = fragment<StationsFragment>(screen)
        // the list first shows the stations kept from earlier picks; wait for the answer to the term
        waitFor { stations.viewModel.resource.value }
        val before = stations.viewModel.resource.value
        stations.requireView().findViewById<SearchView>(R.id.stationSearchView).setText(term)
        waitFor { stations.viewModel.resource.value.takeIf { it !== before } }
        val list = stations.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val rows = waitFor { rows(list).takeIf { it.isNotEmpty() } }
        val shown = rows.map { texts(it).joinToString(" ") }
        rows[0].performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        return shown
    }

    /** Logs in as [email] (AppDriver.login), first forgetting what an earlier test in the JVM left. */
    fun login(email: String): Activity {
        // SharedPrefsStorage keeps the first test's preferences: forget the stations an earlier test chose
        SharedPrefsStorage.write().clear().commit()
        // and TimetableRepo keeps the station DAO of the first app in the JVM: forget the routes earlier tests searched
        val dao = TimetableRepo::class.java.getDeclaredField("stationDao").apply { isAccessible = true }.get(TimetableRepo)
        (dao.javaClass.getDeclaredField("__db").apply { isAccessible = true }.get(dao) as androidx.room.RoomDatabase)
            .openHelper.writableDatabase.execSQL("DELETE FROM RouteSearchEntity")
        return AppDriver.login(email)
    }

    /**
     * Picks both stations, sets the date to the last sale day (sale-depth chip; a fixed day keeps trains from
     * having departed) and runs the search; returns the timetable once it lists trains.
     */
    fun search(main: Activity, from: String, to: String): TimetableFragment {
        pickStation(main, R.id.station0Layout, from)
        pickStation(main, R.id.station1Layout, to)
        fragment<SearchFragment>(main).requireView().findViewById<View>(R.id.sale_depth).performClick()
        fragment<SearchFragment>(main).requireView().findViewById<View>(R.id.search).performClick()
        val timetable = fragment<TimetableFragment>(main)
        waitFor(20) { trainRows(timetable).takeIf { it.isNotEmpty() } }
        return timetable
    }

    /** The timetable's rows, each as the texts it shows. */
    fun timetableRows(timetable: TimetableFragment): List<View> = rows(timetable.requireView().findViewById(android.R.id.list))

    fun trainRows(timetable: TimetableFragment): List<View> =
        timetableRows(timetable).filter { it.findViewById<View>(R.id.timetableItem) != null }

    /** Taps the carriage type [type] (as shown, e.g. "Compartment") of train [number]; returns the car list once it shows cars. */
    fun openCars(main: Activity, timetable: TimetableFragment, number: String, type: String): Pair<CarriageListFragment, List<View>> {
        val train = trainRows(timetable).first { number in texts(it) }
        val types = train.findViewById<ViewGroup>(R.id.timetableItemContent)
        (0 until types.childCount).map { types.getChildAt(it) }.first { type in texts(it) }.performClick()
        val cars = fragment<CarriageListFragment>(main)
        val list = cars.requireView().findViewById<RecyclerView>(android.R.id.list)
        return cars to waitFor(20) { rows(list).filter { it.findViewById<View>(R.id.car_item_ic_info) != null }.takeIf { it.isNotEmpty() } }
    }

    /** Taps a car row and opens the carriage scheme screen; returns it with the shown car's scheme page. */
    fun openScheme(main: Activity, car: View): Pair<Activity, CarriageSchemeFragment> {
        car.performClick()
        val screen = next(main)
        return screen to schemePage(screen)
    }

    /** The scheme page the scheme screen's pager shows now. */
    fun schemePage(screen: Activity): CarriageSchemeFragment {
        val pager = fragment<CarriageSchemePagerFragment>(screen).requireView().findViewById<ViewPager>(R.id.carSchemePager)
        return waitFor {
            fragments(screen).filterIsInstance<CarriageSchemeFragment>()
                .firstOrNull { it.view != null && it.arguments?.getInt(CarriageSchemeFragment.EXTRA_PAGE_POSITION) == pager.currentItem }
        }
    }

    fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** The place cells of a scheme page. */
    fun places(page: CarriageSchemeFragment): List<CarriageSchemeCell> {
        layout(page.requireView().rootView)
        return allViews(page.requireView()).filterIsInstance<CarriageSchemeCell>().filter { (it.mPlaceNumber ?: 0) > 0 }
    }

    /** Picks the free places [numbers] on the scheme page and taps continue; returns the passengers-for-places screen. */
    fun choosePlaces(screen: Activity, page: CarriageSchemeFragment, vararg numbers: Int): Activity {
        for (n in numbers) {
            places(page).first { it.mPlaceNumber == n }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor { page.requireView().findViewById<View>(R.id.continueButton).takeIf { it.isEnabled } }.performClick()
        return next(screen).also { layout(it.window.decorView) }
    }
}
