/*
 * Top-level helpers that animate a View in or out: slide by vertical translation, fade by alpha,
 * and expand or collapse by rewriting the layout height on each frame. Each helper builds an
 * Animation, sets the view's visibility from a listener or from the per-frame transformation, and
 * starts it on the view. The View extension functions at the end only forward to these helpers.
 */
package ru.obnovex.core.ui.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation

import ru.obnovex.core.common.BaseApplication

/**
 * Default length in milliseconds for the slide and fade helpers; expand and collapse derive their
 * own length instead.
 */
const val DEFAULT_DURATION = 300L

/**
 * Moves the view from `height` pixels below its place back to its place; the default uses the last
 * measured height, so it is 0 if the view was never measured.
 */
fun slideUpAnimation(view: View, height: Int = view.measuredHeight, duration: Long = DEFAULT_DURATION, onEndListener: () -> Unit = {}) {
    val animate = TranslateAnimation(
        0f,                 // fromXDelta
        0f,                 // toXDelta
        height.toFloat(),   // fromYDelta
        0f                  // toYDelta
    )
    animate.duration = duration

    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.VISIBLE
            onEndListener()
        }

        // The view is made visible at the start so the slide is seen, and again at the end before
        // the callback runs.
        override fun onAnimationStart(animation: Animation?) {
            view.visibility = View.VISIBLE
        }
    })

    view.startAnimation(animate)
}

/**
 * Moves the view from its place to `height` pixels lower, then sets it GONE before calling
 * onEndListener.
 */
fun slideDownAnimation(view: View, height: Int = view.measuredHeight, duration: Long = DEFAULT_DURATION, onEndListener: () -> Unit = {}) {
    val animate = TranslateAnimation(
        0f,                 // fromXDelta
        0f,                 // toXDelta
        0f,                 // fromYDelta
        height.toFloat()    // toYDelta
    )
    animate.duration = duration

    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
            onEndListener()
        }

        override fun onAnimationStart(animation: Animation?) {
            view.visibility = View.VISIBLE
        }
    })

    view.startAnimation(animate)
}

/**
 * Sets the view visible and animates alpha from 0 to 1; fill-after keeps full opacity once the
 * animation ends.
 */
fun fadeOutAnimation(view: View, duration: Long = DEFAULT_DURATION) {
    view.visibility = View.VISIBLE

    val animate = AlphaAnimation(0f, 1f)
    animate.setFillBefore(true)
    animate.setFillAfter(true)
    animate.duration = duration
    view.startAnimation(animate)
}

/**
 * Animates alpha from 1 to 0, then sets the view GONE when the animation ends.
 */
fun fadeInAnimation(view: View, duration: Long = DEFAULT_DURATION) {
    view.visibility = View.VISIBLE

    val animate = AlphaAnimation(1f, 0f)
    animate.setFillBefore(true)
    animate.setFillAfter(true)
    animate.duration = duration
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }
    })
    view.startAnimation(animate)
}

fun expandAnimation(view: View, duration: Long = -1) {
    // The height measured here becomes the final target for the per-frame heights below.
    view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val targetHeight = view.getMeasuredHeight()

    // The view starts at 1 pixel tall, matching the +1 offset applied on every frame.
    view.getLayoutParams().height = 1
    view.setVisibility(View.VISIBLE)
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height becomes WRAP_CONTENT so the view can still resize
            // later; before that it grows linearly, e.g. target 400 at time 0.5 gives 201.
            view.getLayoutParams().height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (targetHeight * interpolatedTime).toInt() + 1
            view.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Expansion speed of 1dp/ms
    animation.duration = if (duration < 0) (targetHeight / view.context.resources.displayMetrics.density).toInt().toLong() else duration
    view.startAnimation(animation)
}

fun collapseAnimation(view: View, duration: Long = -1) {
    // Uses the height from the last layout pass; no new measurement is made.
    val initialHeight = view.measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame hides the view without restoring its layout height, so a later expand
            // has to reset the height itself.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                // Shrinks linearly, e.g. 400 px at time 0.25 gives 300.
                view.getLayoutParams().height = initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Collapse speed of 1dp/ms
    animation.duration = if (duration < 0) (initialHeight / view.context.resources.displayMetrics.density).toInt().toLong() else duration
    view.startAnimation(animation)
}

/**
 * Loads an animation resource with the application context and replaces its interpolator with a
 * linear one.
 */
fun loadAnimation(animRes: Int): Animation {
    return AnimationUtils.loadAnimation(BaseApplication.context, animRes).apply {
        this.interpolator = LinearInterpolator()
    }
}

/**
 * The JvmName annotations keep these extensions from clashing on the JVM with the top-level
 * functions that take a View as their first parameter.
 */
@JvmName("slideUpAnimationOf") fun View.slideUpAnimation(height: Int = measuredHeight, duration: Long = DEFAULT_DURATION, onEndListener: () -> Unit = {}) = slideUpAnimation(this, height, duration, onEndListener)
@JvmName("slideDownAnimationOf") fun View.slideDownAnimation(height: Int = measuredHeight, duration: Long = DEFAULT_DURATION, onEndListener: () -> Unit = {}) = slideDownAnimation(this, height, duration, onEndListener)
@JvmName("fadeOutAnimationOf") fun View.fadeOutAnimation(duration: Long = DEFAULT_DURATION) = fadeOutAnimation(this, duration)
@JvmName("fadeInAnimationOf") fun View.fadeInAnimation(duration: Long = DEFAULT_DURATION) = fadeInAnimation(this, duration)
@JvmName("expandAnimationOf") fun View.expandAnimation(duration: Long = -1) = expandAnimation(this, duration)
@JvmName("collapseAnimationOf") fun View.collapseAnimation(duration: Long = -1) = collapseAnimation(this, duration)
