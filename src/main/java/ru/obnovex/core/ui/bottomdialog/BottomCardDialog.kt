/*
 * Overlays the activity's content view with a full-screen layout whose content frame holds a card.
 * show attaches the layout and waits for the first layout pass. It then places the card below its
 * resting spot, fades the whole view in, and slides the card up once the fade ends. Tapping the
 * spacer cancels and dismisses. dismiss slides the card down and fades the view out, and
 * isDismissing makes repeat calls no-ops until the next show.
 */
package ru.obnovex.core.ui.bottomdialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import ru.zalridex.R
import ru.obnovex.core.ui.utils.hideKeyboard

class BottomCardDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    var onCancelListener: () -> Unit = {}
    var onDismissListener: () -> Unit = {}
    private val frameContent: FrameLayout
    private var activityContentView: ViewGroup? = null
    private var isDismissing = false

    init {
        inflate(
            context,
            R.layout.layout_dialog_bottom,
            this
        )
        frameContent = findViewById(R.id.frameContent)
        findViewById<FrameLayout>(R.id.spacer).setOnClickListener {
            onCancelListener.invoke()
            dismiss()
        }
        // Starts fully transparent, so the card is not visible before the first layout pass has
        // moved it down.
        alpha = 0f
    }

    fun setContentView(content: ViewGroup): BottomCardDialog {
        frameContent.addView(content)
        return this
    }

    fun show(activity: Activity) {
        // Cleared so that a dialog dismissed earlier can be shown again.
        isDismissing = false
        hideKeyboard()
        requestFocus()
        activityContentView = activity.findViewById(android.R.id.content)
        activityContentView?.addView(
            this,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Heights are zero until layout runs, so positioning waits for the first global layout.
        // The listener removes itself so it runs only once per show.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Places the card one full card height down at once, with no animation, before the
                // fade-in starts.
                moveFrameContent(false, false)
                animateShow()

                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Slides the card down at once, and the fade starts 100 ms later. The view is removed when the
     * fade ends, which a cancel also leads to, so it never stays attached.
     */
    fun dismiss() {
        // A second dismiss would cancel the running fade and start its own, running the listener again.
        if (isDismissing) return
        isDismissing = true
        moveFrameContent(true, false)
        animate()
            .alpha(0f)
            .setStartDelay(100)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onDismissListener runs only after the view has been detached from the saved
                    // content view.
                    activityContentView?.removeView(this@BottomCardDialog)
                    onDismissListener.invoke()
                }
            })
            .start()
    }

    private fun animateShow() {
        animate()
            .alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The slide-up starts only after the fade-in has finished.
                    moveFrameContent(true, true)
                }
            })
            .start()
    }

    private fun moveFrameContent(isAnimate: Boolean, isShow: Boolean) {
        // Example: for a card 400 px tall, hiding sets translationY to 400, which puts it just
        // below its resting place, and showing animates it back to 0.
        val y = if (isShow) 0f else frameContent.height.toFloat()
        if (isAnimate) {
            frameContent.animate()
                .translationY(y)
                .start()
        } else {
            frameContent.translationY = y
        }
    }
}
