package ru.obnovex.jobs.ticket

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.data.reservation.places.ReservationsRequest
import ru.obnovex.data.reservation.places.ReservationRequestOrder
import ru.obnovex.data.reservation.places.ReservationRequestPassenger
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.jobs.AppDriver
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A paid order made through the app's own reservation request; the test marks it paid as the bank would. */
object Tickets {

    /** Reserves one coupe place on train 101S (18:10 from 2000011 to 2000004) leaving [days] from today, and pays it. */
    fun paidOrder(days: Long, lastName: String = "Ivanov", firstName: String = "Petr", midName: String? = null): Long {
        val date = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        val order = ReservationRequestOrder(JSONObject()
                .put("id", 1).put("code0", "2000011").put("station0", "Moscow Kazansky")
                .put("code1", "2000004").put("station1", "Adler")
                .put("datetime0", "$date 18:10").put("number", "101S").put("ctype", 4))
        order.range0 = 1
        order.range1 = 36
        val passenger = ReservationRequestPassenger().apply {
            id = 1; this.lastName = lastName; this.firstName = firstName; this.midName = midName; docType = 1; docNumber = "4500123456"
            birthdate = "01.02.1980"; country = "643"; gender = 2
        }
        val data = ReservationsRequestData().apply { orders.add(order); passengers.add(passenger) }
        val reserved = LiveDataAsyncCall(ReservationsRequest(data).apply { isForce = true }, "test reservation")
        reserved.observeForever { }
        val saleOrderId = AppDriver.waitFor(20) {
            reserved.value?.takeIf { it.status != Status.LOADING }
        }.data!!.saleOrderId
        stubs.server.ApiStub.markPaid(saleOrderId)
        return saleOrderId
    }

    fun pendingDownloads() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)).requestCount

    /** Does the device DownloadManager's part: fetches each queued file and reports it complete. */
    fun deliverDownloads(): List<java.io.File> {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        return (0 until manager.requestCount).map { id ->
            val request = shadowOf(manager.getRequest(id.toLong()))
            val file = java.io.File(request.destination.path!!)
            file.parentFile!!.mkdirs()
            java.net.URL(request.uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            request.status = DownloadManager.STATUS_SUCCESSFUL
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id.toLong()))
            file
        }
    }

    /** Lays a list out so its holders are made. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun items(list: RecyclerView): List<View> {
        layout(list.rootView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps [view], or the first view under it that takes taps, then lets Navigation's 500 ms tap guard pass. */
    fun tap(view: View): Boolean = when {
        view.hasOnClickListeners() -> view.performClick().also { settle() }
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it)) }
        else -> false
    }

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Taps the shown view whose text is [text] (or the nearest ancestor that takes taps). */
    fun tapText(root: View, text: String): Boolean {
        layout(root)
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var v: View? = find(root) ?: return false
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v != null && v.performClick().also { settle() }
    }

    /** Taps the first day the calendar marks as having a ticket. */
    fun tapTicketDay(root: View): Boolean {
        layout(root)
        fun grids(v: View): List<android.widget.GridView> = when (v) {
            is android.widget.GridView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
            else -> emptyList()
        }
        for (grid in grids(root)) for (i in 0 until grid.childCount) {
            val cell = grid.getChildAt(i) as? ru.obnovex.calendar.CalendarCell ?: continue
            if (cell.isHasTicketForTicketsCalendar()) {
                grid.performItemClick(cell, grid.firstVisiblePosition + i, (grid.firstVisiblePosition + i).toLong())
                settle()
                return true
            }
        }
        return false
    }

    /** FileProvider keeps its roots in a static cache, while each Robolectric test has its own storage directories. */
    fun forgetFileRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    fun shown(activity: Activity) = texts(activity.window.decorView).joinToString(" | ")

    fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity
}
