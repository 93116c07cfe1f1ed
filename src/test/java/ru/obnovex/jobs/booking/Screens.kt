package ru.obnovex.jobs.booking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import ru.obnovex.jobs.AppDriver
import ru.zalridex.R
import java.time.Duration

/** Screen-level steps of the booking jobs, on top of [AppDriver]. */
object Screens {

    /** Lets [ms] of the app's clock pass (animations, debounced navigation, timers). */
    fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the next screen [caller] started. */
    fun next(caller: Activity, seconds: Int = 20): Activity {
        val intent = ru.obnovex.jobs.search.SearchDriver.waitFor(seconds) { shadowOf(caller).nextStartedActivity }
        return AppDriver.open(intent).also { layout(it) }
    }

    /** The fragment a SecondaryActivity shows. */
    fun fragment(screen: Activity): Fragment =
        (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.rootLayout)!!

    /** Waits until [screen] has closed itself (after its slide-out). */
    fun closed(screen: Activity) {
        try {
            AppDriver.waitFor { pass(100); screen.isFinishing.takeIf { it } }
        } catch (e: AssertionError) {
            throw AssertionError("${screen.javaClass.simpleName} stays open, showing ${texts(screen)}", e)
        }
    }

    fun layout(activity: Activity, height: Int = 1920) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, height)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the edit field inside the view [id]. */
    fun type(screen: Activity, id: Int, text: String) {
        edit(screen.findViewById(id)).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [parts] into the edit fields inside the view [id], one each, in order. */
    fun typeEach(screen: Activity, id: Int, vararg parts: String) {
        edits(screen.findViewById(id)).zip(parts).forEach { (edit, part) -> edit.setText(part) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun edit(view: View): EditText = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull {
            runCatching { edit(view.getChildAt(it)) }.getOrNull()
        }.first()
        else -> throw NoSuchElementException()
    }

    fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the view showing [text] (or its nearest clickable parent), as in a dialog's list. */
    fun tap(screen: Activity, text: String) {
        layout(screen)
        var view: View = find(screen.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
            ?: throw AssertionError("no '$text' among ${texts(screen)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }

    /** Every text shown under [view] (visible views only). */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(screen: Activity): List<String> {
        layout(screen)
        return texts(screen.window.decorView)
    }
}
