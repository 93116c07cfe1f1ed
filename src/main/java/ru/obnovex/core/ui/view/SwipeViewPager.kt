/*
 * A ViewPager whose finger swiping can be switched off with isSwipeEnabled.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    var isSwipeEnabled = true

    /**
     * && short-circuits, so when disabled the pager never sees the event and reports it as
     * unhandled.
     */
    override fun onTouchEvent(ev: MotionEvent) = isSwipeEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent) = isSwipeEnabled && super.onInterceptTouchEvent(ev)
}
