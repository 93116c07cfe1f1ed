/*
 * Shows a tappable text hint that fades in, stays for about two seconds and fades out, and tapping
 * it hides it at once. showHint toggles visibility inside a Fade transition on the parent. While
 * the hint is visible, the transition's end listener calls showHint again to schedule the delayed
 * fade-out.
 */
package ru.obnovex.feature.carriage.scheme.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

import ru.zalridex.R

class CarriageSchemeClusterHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_carriage_scheme_hint, this)
    }

    fun showHint(hintText: String) {

        val textView = findViewById<AppCompatTextView>(R.id.hintTextView)
        textView.text = hintText
        var item = this
        val autoTransition = Fade().apply {
            duration = 750
            // Hiding waits 2000 ms so the hint stays readable, while showing starts at once.
            startDelay = if (visibility == View.VISIBLE) 2000 else 0
            addTarget(item)
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    if (visibility == View.VISIBLE) showHint(hintText)
                }
            })
        }
        (parent as? ViewGroup)?.let {
            TransitionManager.beginDelayedTransition(it, autoTransition)
        }
        // Without a ViewGroup parent no transition runs, so the change is immediate and no
        // automatic hide follows.
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    init {
        setOnClickListener {
            (parent as? ViewGroup)?.let { container -> TransitionManager.endTransitions(container) }
            it.visibility = View.GONE
        }
        // Starts hidden, so the first showHint fades it in.
        visibility = View.GONE
    }
}
