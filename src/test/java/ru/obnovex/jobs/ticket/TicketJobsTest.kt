/*
 * Robolectric tests of the ticket screens: each test logs in, has paid orders created through
 * Tickets, starts the app again so the tickets load, and walks from the tickets tab to order
 * details, the passenger's ticket and the screens these open. Each screen started by another is
 * taken from that activity's shadow and opened with AppDriver.open, so a flow moves on one
 * activity at a time through next. Files, permissions, choosers and calendar entries are checked
 * through Robolectric shadows and the PhoneCalendar provider. Most waits use the longer
 * waitFor(20), as tickets arrive from the stub server.
 */
package ru.obnovex.jobs.ticket

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import ru.obnovex.core.ui.view.NavigationBarView
import ru.obnovex.feature.ticket.barcode.BarcodeActivity
import ru.obnovex.feature.trainroute.TrainRouteParams
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.search.SearchDriver
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {

    /** Logs in, buys a ticket leaving in [days] days, reopens the app (which loads the tickets) and returns MainActivity. */
    private fun mainWithTicket(email: String, days: Long = 5, orders: Int = 1): Activity {
        // Orders are created after login and before start, so the started app sees them on its
        // first load.
        AppDriver.login(email)
        repeat(orders) { Tickets.paidOrder(days) }
        return AppDriver.start()
    }

    private fun ticketsPage(main: Activity): View {
        // Child 1 of the navigation bar is tapped to open the tickets page.
        Tickets.tap(main.findViewById<NavigationBarView>(R.id.navigationBar).getChildAt(1))
        return main.findViewById(R.id.ticketFragmentLayout)
    }

    /**
     * Takes the activity started from from, waiting until there is one, and opens it;
     * nextStartedActivity removes that start from the queue, so each start is opened once.
     */
    private fun next(from: Activity): Activity = AppDriver.open(AppDriver.waitFor { shadowOf(from).nextStartedActivity })

    private fun orderDetails(main: Activity): Activity {
        val list = ticketsPage(main).findViewById<RecyclerView>(android.R.id.list)
        // The first order row is awaited, then tapped to open its details.
        Tickets.tap(AppDriver.waitFor(20) { Tickets.items(list).firstOrNull() })
        val details = next(main)
        // The details screen counts as ready once its content view is shown.
        AppDriver.waitFor(20) { details.findViewById<View>(R.id.requestableRootContent).takeIf { it.isShown } }
        return details
    }

    private fun passengerTicket(main: Activity): Activity {
        val details = orderDetails(main)
        // Item 1 of the details list is tapped to open the passenger's ticket.
        Tickets.tap(Tickets.items(details.findViewById(android.R.id.list))[1])
        val ticket = next(details)
        // The ticket counts as ready once the passenger's full name is filled in.
        AppDriver.waitFor(20) { ticket.findViewById<TextView>(R.id.fullNameValueTextView).text.takeIf { it.isNotEmpty() } }
        return ticket
    }

    @Test
    fun activeTicketOnTheTicketsPageTheSearchWidgetAndTheTabCounter() {
        val main = mainWithTicket("active.tickets@example.com")
        // The upcoming trip shows in a widget on the search page.
        val widget = AppDriver.waitFor(20) { main.findViewById<View>(R.id.ticketWidget).takeIf { it.isShown } }
        assertTrue(Tickets.texts(widget).containsAll(listOf("101S", "Moscow Kazansky", "Adler", "18:10")))
        val tab = main.findViewById<NavigationBarView>(R.id.navigationBar).getChildAt(1)
        // takeIf makes a hidden counter read as "null", so the check also needs the counter shown.
        assertEquals("1", tab.findViewById<TextView>(R.id.navigationItemCounter).takeIf { it.isShown }?.text.toString())
        val list = ticketsPage(main).findViewById<RecyclerView>(android.R.id.list)
        val item = AppDriver.waitFor(20) { Tickets.items(list).firstOrNull() }
        assertTrue(Tickets.texts(item).containsAll(listOf("101S", "Moscow Kazansky", "Adler")))
    }

    @Test
    fun orderDetailsShowTheTrainAndPassengerAndTheInfoButtonOpensTheRoute() {
        val details = orderDetails(mainWithTicket("order.details@example.com"))
        // shown is a string, so adding the rows' text lists appends their string form, and
        // contains then searches the whole text.
        val shown = Tickets.shown(details) + Tickets.items(details.findViewById(android.R.id.list)).map { Tickets.texts(it) }
        assertTrue(shown, shown.contains("Train 101S") && shown.contains("Ivanov P.") && shown.contains("Paid"))
        Tickets.tap(details.findViewById(R.id.infoButton))
        // The route is started for a result; its intent carries the TrainRouteParams under
        // paramsExtra.
        val route = AppDriver.waitFor { shadowOf(details).nextStartedActivityForResult }.intent
        val params = route.getSerializableExtra("paramsExtra") as TrainRouteParams
        assertEquals("101S", params.requestData.number)
        // The route's date must be the departure date, five days ahead, in dd.MM.yyyy form.
        assertEquals(java.time.LocalDate.now().plusDays(5).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), params.requestData.dateFrom)
    }

    @Test
    fun pastTripIsListedInTheArchive() {
        // days = -3 makes a trip that has already left, which is looked for in the archive.
        val main = mainWithTicket("archive@example.com", days = -3)
        Tickets.tap(ticketsPage(main).findViewById(R.id.ticketArchiveButton))
        val archive = next(main)
        val item = AppDriver.waitFor(20) { Tickets.items(archive.findViewById(android.R.id.list)).firstOrNull() }
        assertTrue(Tickets.texts(item).toString(), Tickets.texts(item).containsAll(listOf("101S", "Moscow Kazansky", "Adler")))
    }

    @Test
    fun passengerTicketShowsTheBarcodeFullScreenAndSavesAndSharesThePdf() {
        // Granting storage up front lets save proceed without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE)
        Tickets.forgetFileRoots()
        // as on a phone, the public Download folder lies in the external storage that FileProvider's external-path names
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        val ticket = passengerTicket(mainWithTicket("barcode@example.com"))
        // The barcode is drawn later; the cast yields null until a bitmap drawable is set.
        val barcode = AppDriver.waitFor(20) { ticket.findViewById<ImageView>(R.id.barcodeImageView).drawable as? BitmapDrawable }
        assertTrue(barcode.bitmap.width > 0)
        Tickets.tap(ticket.findViewById(R.id.openBarcodeDetailButton))
        val full = next(ticket)
        assertTrue(full is BarcodeActivity)
        // Laying out the full-screen window gives its views a size before their content is
        // checked.
        Tickets.layout(full.window.decorView)
        AppDriver.waitFor(20) { full.findViewById<ImageView>(R.id.ivBarcode).drawable as? BitmapDrawable }
        AppDriver.waitFor(20) { full.findViewById<TextView>(R.id.tvPassenger).text.takeIf { it.isNotEmpty() } }
        println("BARCODE: " + Tickets.shown(full))
        assertEquals("Passenger: Ivanov P.", full.findViewById<TextView>(R.id.tvPassenger).text.toString())

        Tickets.tap(ticket.findViewById(R.id.saveToPdfButton))
        // Waits until the app has queued a download, then delivers it and takes the single
        // resulting file.
        AppDriver.waitFor(20) { Tickets.pendingDownloads().takeIf { it > 0 } }
        val pdf = Tickets.deliverDownloads().single()
        // A PDF file starts with the %PDF header.
        assertTrue(pdf.readText().startsWith("%PDF"))
        // The app starts a chooser, and the view intent it wraps is read from EXTRA_INTENT.
        val view = AppDriver.waitFor(20) { shadowOf(ticket).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file must be served through the app's content provider from the public Download
        // folder set above.
        assertTrue(view.data.toString(), view.data.toString().startsWith("content://ru.zalridex.provider/external/Download/"))

        Tickets.tap(ticket.findViewById(R.id.shareButton))
        // Share starts another chooser, wrapping ACTION_SEND.
        val send = AppDriver.waitFor(20) { shadowOf(ticket).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        println("VIEW: $view ${view.data} SEND: $send ${send.extras?.keySet()?.map { it to send.extras!!.get(it) }}")
    }

    /** Save asks for the storage permission first; once it is granted, the ticket is saved and not also shared. */
    @Test
    fun saveAsksForTheStoragePermissionAndOnceGrantedOnlySaves() {
        Tickets.forgetFileRoots()
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        val ticket = passengerTicket(mainWithTicket("permission@example.com"))
        Tickets.tap(ticket.findViewById(R.id.saveToPdfButton))
        // With no grant yet, save must first request the storage permission.
        val asked = AppDriver.waitFor { shadowOf(ticket).lastRequestedPermission }
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // The grant is given and its result passed to the activity by hand, standing in for the
        // system's answer.
        ticket.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppDriver.waitFor(20) { Tickets.pendingDownloads().takeIf { it > 0 } }
        Tickets.deliverDownloads()
        // the choosers the screen started, after the permission request itself
        val choosers = mutableListOf<String?>()
        // Chooser actions are collected until a view chooser appears; the second drain below
        // catches anything started later, so a share started after the save would also be seen.
        AppDriver.waitFor(20) {
            generateSequence { shadowOf(ticket).nextStartedActivity }.forEach { choosers += it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action }
            choosers.takeIf { Intent.ACTION_VIEW in it }
        }
        generateSequence { shadowOf(ticket).nextStartedActivity }.forEach { choosers += it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action }
        // Only the view chooser may appear; starts that carry no wrapped intent give null and are
        // dropped.
        assertEquals(listOf(Intent.ACTION_VIEW), choosers.filterNotNull())
    }

    @Test
    fun addToCalendarPutsTheTripAndAReminderInThePhoneCalendar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        // Installed before the ticket opens, so the app's calendar writes reach it.
        val calendar = PhoneCalendar.install()
        val ticket = passengerTicket(mainWithTicket("calendar@example.com"))
        Tickets.tap(ticket.findViewById(R.id.addToCalendarButton))
        AppDriver.waitFor { ticket.findViewById<View>(R.id.tvAddedToCalendar).takeIf { it.isShown } }
        // Exactly one event is written, and it must be in calendar 3.
        val event = calendar.rows("events").single()
        println("EVENT: $event REMINDERS: ${calendar.rows("reminders")}")
        assertEquals("3", event["calendar_id"])
        // Exactly one reminder, tied to that event, 120 minutes ahead.
        assertEquals(listOf(event["_id"] to "120"), calendar.rows("reminders").map { it["event_id"] to it["minutes"] })
    }

    @Test
    fun profileOptionToAddTripsToTheCalendarIsRemembered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val main = AppDriver.login("calendar.option@example.com")
        // Child 3 of the navigation bar is tapped to open the profile page.
        Tickets.tap(main.findViewById<NavigationBarView>(R.id.navigationBar).getChildAt(3))
        val switcher = main.findViewById<View>(R.id.calendarSwitcher)
        AppDriver.waitFor { Tickets.texts(switcher).takeIf { it.contains("Turn on") } }
        Tickets.tap(switcher)
        AppDriver.waitFor { Tickets.texts(switcher).takeIf { it.contains("Turn off") } }
        // A fresh start must read the option back as on.
        val again = AppDriver.start()
        val remembered = AppDriver.waitFor { Tickets.texts(again.findViewById(R.id.calendarSwitcher)).takeIf { it.contains("Turn off") } }
        println("PROFILE OPTION: $remembered")
    }

    @Test
    fun refundPreviewShowsTheAmountAndConfirmRefundsTheTicket() {
        val ticket = passengerTicket(mainWithTicket("refund@example.com"))
        Tickets.tap(ticket.findViewById(R.id.orderingRefundButton))
        // Refund is started for a result; draining the plain started queue keeps this same start
        // from being returned by a later next call.
        val started = AppDriver.waitFor { shadowOf(ticket).nextStartedActivityForResult }
        shadowOf(ticket).nextStartedActivity
        val refund = AppDriver.open(started.intent)
        AppDriver.waitFor(20) { refund.findViewById<TextView>(R.id.tvRefundSum).text.takeIf { it.isNotEmpty() } }
        // The sum as the screen formats it, with space grouping and a comma before the decimals.
        assertEquals("4 980,00 RUB", refund.findViewById<TextView>(R.id.tvRefundSum).text.toString())
        println("PREVIEW: " + Tickets.shown(refund))
        Tickets.tap(refund.findViewById(R.id.btnRefund))
        AppDriver.waitFor(20) { refund.isFinishing.takeIf { it } }
        // The refund screen's result is handed back to the ticket by hand, as the ticket started
        // it for a result.
        shadowOf(ticket).receiveResult(started.intent, shadowOf(refund).resultCode, shadowOf(refund).resultIntent)
        // The ticket is awaited until its status no longer shows Paid.
        AppDriver.waitFor(20) { Tickets.shown(ticket).takeIf { !it.contains("Paid") } }
        println("AFTER REFUND: " + Tickets.shown(ticket))

        // A new start reloads the tickets, and the refunded ticket is awaited until it shows its
        // refund-details button.
        val again = passengerTicket(AppDriver.start())
        Tickets.tap(AppDriver.waitFor(20) { again.findViewById<View>(R.id.buttonRefundDetails).takeIf { it.isShown } })
        val details = next(again)
        val row = AppDriver.waitFor(20) { Tickets.items(details.findViewById(R.id.recycler)).firstOrNull() }
        println("REFUND DETAILS: " + Tickets.texts(row))
        assertTrue(Tickets.texts(row).toString(), Tickets.texts(row).any { it.contains("4 980") })
        // The refund row shows the masked card number.
        assertTrue(Tickets.texts(row).toString(), "**** **** **** 0000" in Tickets.texts(row))
    }

    /** Two orders in 5 days, and one on the last sale day (a later month) that comes while the calendar is open: both dates are marked; a date opens its orders. */
    @Test
    fun ticketsCalendarOpensTheTicketsOfADate() {
        val main = mainWithTicket("tickets.calendar@example.com", orders = 2)
        val page = ticketsPage(main)
        // Both first orders are listed before the third one is bought.
        AppDriver.waitFor(20) { Tickets.items(page.findViewById(android.R.id.list)).size.takeIf { it == 2 } }
        // the third is bought meanwhile: the calendar shows the two it knows, then all three when they come
        Tickets.paidOrder(60)
        Tickets.tap(page.findViewById(R.id.ticketMenuCalendarIV))
        val calendar = next(main)
        println("CALENDAR: " + Tickets.shown(calendar))
        // the tickets are loaded again (as the tickets page's refresh does) while the calendar is open
        ru.obnovex.data.tickets.TicketActiveRepository.fetch(true)
        // The months list is the first RecyclerView in the calendar window.
        val months = SearchDriver.allViews(calendar.window.decorView).filterIsInstance<RecyclerView>().first()
        // Collects the dates of marked cells in the month grids: a child index plus the grid's
        // first visible position gives the adapter's DateTime item, turned into a LocalDate.
        fun marked() = SearchDriver.allViews(months).filterIsInstance<android.widget.GridView>().flatMap { grid ->
            (0 until grid.childCount).filter { (grid.getChildAt(it) as ru.obnovex.calendar.CalendarCell).isHasTicketForTicketsCalendar() }
                .map { (grid.adapter.getItem(grid.firstVisiblePosition + it) as hirondelle.date4j.DateTime).let { d -> java.time.LocalDate.of(d.year, d.month, d.day) } }
        }
        // The far date is checked first, then the near one, scrolling the months list to each.
        for (days in listOf(60L, 5L)) {
            val date = java.time.LocalDate.now().plusDays(days)
            // The month position counts whole months from this month, e.g. from March to May gives
            // 2; on a miss, the marked dates are added to the failure.
            try {
                AppDriver.waitFor(20) {
                    months.scrollToPosition(java.time.temporal.ChronoUnit.MONTHS.between(java.time.YearMonth.now(), java.time.YearMonth.from(date)).toInt())
                    Tickets.settle()
                    marked().takeIf { date in it }
                }
            } catch (e: AssertionError) { throw AssertionError("$date not marked: ${marked()}", e) }
        }
        // Tapping a marked day is retried until tapTicketDay reports that it landed.
        AppDriver.waitFor(20) { Tickets.tapTicketDay(calendar.window.decorView).takeIf { it } }
        // the phone is turned on the date's screen: it keeps its place below the toolbar and its date
        val onDate = AppDriver.recreate(next(calendar))
        // A positive top margin shows the layout still sits below the toolbar after re-creation.
        assertTrue((onDate.findViewById<View>(R.id.rootLayout).layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin > 0)
        // Both orders on the date are awaited in the re-created screen.
        val rows = AppDriver.waitFor(20) { Tickets.items(onDate.findViewById(R.id.recyclerView)).takeIf { it.size == 2 } }
        // Every row must show the same train, one ticket and the fare.
        assertTrue(rows.map { Tickets.texts(it) }.toString(), rows.all { Tickets.texts(it).containsAll(listOf("101S", "Tickets: 1", "5180 RUB")) })
        Tickets.tap(rows[0])
        // A row opens ticket details with TicketDetailFragment.Params under paramsExtra.
        assertTrue(AppDriver.waitFor { shadowOf(onDate).nextStartedActivity }.getSerializableExtra("paramsExtra") is ru.obnovex.feature.ticket.detail.TicketDetailFragment.Params)
    }

    @Test
    fun searchCalendarMarksTheDateOfAnOwnTicket() {
        val main = mainWithTicket("search.calendar@example.com")
        Tickets.tap(main.findViewById(R.id.calendar_button))
        val calendar = next(main)
        // Tag of the date five days ahead, the day the ticket leaves.
        val date = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US).format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 5) }.time)
        // The marker is a declared field, made accessible and read by reflection.
        val marked = ru.obnovex.calendar.CalendarCell::class.java.getDeclaredField("isHasTicketForDate").apply { isAccessible = true }
        // The cell is awaited until it is laid out and marked.
        val cell = AppDriver.waitFor(20) {
            Tickets.layout(calendar.window.decorView)
            calendar.window.decorView.findViewWithTag<ru.obnovex.calendar.CalendarCell>(date)?.takeIf { marked.getBoolean(it) }
        }
        (cell.parent as android.widget.GridView).let { it.performItemClick(cell, it.getPositionForView(cell), 0) }
        // Picking the marked date must show the panel of tickets on that date.
        AppDriver.waitFor { calendar.findViewById<View>(R.id.ticket_on_date_layout).takeIf { it.isShown } }
    }
}
