/*
 * A horizontally scrolling tab strip inflated from layout_tab: adapter-made tabs go into
 * tabStripLayout, and the tabBackgroundView card is resized and shifted under the selected tab as
 * an indicator. Setting tabViewAdapter rebuilds the strip, and setting currentItem clamps the
 * index and runs update, which restyles the tabs, moves the indicator and scrolls. An attached
 * ViewPager drives the same steps: its scroll callbacks move the indicator between neighbouring
 * tabs, and each page selection sets currentItem. A tab click sets currentItem, notifies
 * onTabSelectedListener and switches the pager. fillType is read only while the strip is being
 * populated, so it must be set before the adapter.
 */
package ru.obnovex.core.ui.view.tablayout

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import ru.zalridex.R

/**
 * Таб лайаут
 */
class TabLayout : HorizontalScrollView {

    private var mTitleOffset: Int = 0

    var tabViewAdapter: TabViewAdapter? = null
        set(value) {
            // Replacing the adapter throws away every tab view and builds new ones, then restyles
            // them for the current currentItem.
            field = value
            populateTabStrip()
            update()
        }

    /**
     * Текущий выбранный таб
     */
    var currentItem: Int = 0
        set(value) {
            // With 4 tabs, -2 becomes 0 and 7 becomes 3. Without an adapter, only negative values
            // are clamped.
            val pos = when {
                value < 0 -> 0
                tabViewAdapter != null && value >= tabViewAdapter!!.count() -> tabViewAdapter!!.count() - 1
                else -> value
            }
            field = pos
            update()
        }

    /**
     * Вариант заполнения лайаута табами
     */
    var fillType: FillType = FillType.FILL_EQUALLY

    var onTabSelectedListener: ((position: Int) -> Unit)? = null

    var viewPager: ViewPager? = null
        set(value) {
            field = value
            // This only registers the listener, so currentItem keeps its own value until the pager
            // reports a selection.
            value?.addOnPageChangeListener(pageChangeListener)
        }

    /**
     * Слушатель скроллов вью пейджера
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        // The pager's last reported scroll state, which onPageSelected checks before scrolling to
        // the page's tab.
        private var mScrollState = 0

        override fun onPageScrollStateChanged(state: Int) {
            mScrollState = state
        }

        // Called repeatedly during a swipe: position is the page on the left and positionOffset is
        // how far it has moved toward the next one. For example, offset 0.5 on a 200 px tab
        // scrolls 100 px past that tab.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val tabCount = findViewById<LinearLayout>(R.id.tabStripLayout).childCount
            if (tabCount == 0 || position < 0 || position >= tabCount) return

            updateTab(positionOffset, position)

            val selectedChild = findViewById<LinearLayout>(R.id.tabStripLayout).getChildAt(position)
            val extraOffset = if (selectedChild != null) (positionOffset * selectedChild.width).toInt() else 0
            scrollToTab(position, extraOffset)
        }

        override fun onPageSelected(position: Int) {
            // The setter clamps the position and already runs update, which restyles the tabs,
            // places the indicator and scrolls.
            currentItem = position
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                scrollToTab(position, 0)
            }
            updateTabs(position)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)
    {
        // The inflated layout must contain tabStripLayout and tabBackgroundView, because every
        // method below looks them up by id.
        inflate(context, R.layout.layout_tab, this)
        setBackgroundResource(R.drawable.background_tab_layout)
        
        // fillViewport stretches the strip to this view's width, so weighted tabs can spread
        // across the whole view when their total width is smaller.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        clipToPadding = false//обрезание по границе SrollView

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            val lp = findViewById<CardView>(R.id.tabBackgroundView).layoutParams as ViewGroup.MarginLayoutParams
            lp.apply {
                topMargin = 0
                bottomMargin = 0
            }

        }

        // The adapter is still null here, so this only clears the strip. Tabs appear once
        // tabViewAdapter is set.
        populateTabStrip()
        update()
    }

    /**
     * Наполнить лайаут табами
     */
    private fun populateTabStrip() {
        findViewById<LinearLayout>(R.id.tabStripLayout).removeAllViews()
        measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val count = tabViewAdapter?.count() ?: 0

        // цикл по наполнению табами
        for (i in 0 until count) {
            val tabView: View? = tabViewAdapter?.let { it.createTabView(findViewById(R.id.tabStripLayout), i) }
            // A click goes through the currentItem setter (clamp and update) and then the
            // listener. It then moves the pager, which reports back through onPageSelected if the
            // page actually changes.
            tabView?.setOnClickListener {
                currentItem = i
                onTabSelectedListener?.invoke(i)
                viewPager?.currentItem = i
            }
            when(fillType) {
                //заполнение по всей ширине таб стрипа
                FillType.FILL_EQUALLY -> {
                    // Equal weights with MATCH_PARENT width leave each of n tabs exactly 1/n of
                    // the strip width, whatever their content.
                    tabView?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f
                    )
                }
                //заполнение так, что каждый таб занимает столько сколько ему нужно.
                //и по всей высоте таб стрипа
                FillType.SCROLL_EQUALLY -> {
                    // Each tab starts at its content width, and any spare width is shared equally
                    // among them.
                    tabView?.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f
                    )
                }
                //занимает один таб столько сколько ему нужно
                FillType.SCROLL_CONTENT -> {
                    // Without a weight, spare width is left empty and wider content scrolls
                    // horizontally.
                    tabView?.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                }
            }

            findViewById<LinearLayout>(R.id.tabStripLayout).addView(tabView)

            // This only marks isSelected. Text color is applied later, by updateTabs through the
            // adapter.
            if (i == currentItem) {
                tabView?.isSelected = true
            }
        }
        invalidate()
    }

    /**
     * Обновить отображение табов, в случае изменения одного из них.
     *
     * @param newPosition новая позиция
     */
    private fun updateTabs(newPosition: Int) {
        val tabCount = findViewById<LinearLayout>(R.id.tabStripLayout).childCount
        // An out-of-range position leaves every tab's styling as it was, for example when
        // currentItem points past a shorter new adapter.
        if (tabCount == 0 || newPosition < 0 || newPosition >= tabCount) return

        for (index in 0 until findViewById<LinearLayout>(R.id.tabStripLayout).childCount) {
            val child = findViewById<LinearLayout>(R.id.tabStripLayout).getChildAt(index)
            val isSelected = index == newPosition
            child.isSelected = newPosition == index
            val tab = findViewById<LinearLayout>(R.id.tabStripLayout).getChildAt(index)
            // The adapter is called for every tab, not only the ones whose state changed, so its
            // styling must tolerate repeated identical calls.
            tabViewAdapter?.onTabActiveChanges(tab, isSelected)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        update()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // updateTab produces width 0 when the tabs still have no bounds, so the indicator is
        // recomputed once layout has given them real positions.
        if (findViewById<CardView>(R.id.tabBackgroundView).layoutParams.width == 0) {
            update()
        }
    }

    /**
     * Обновить таб лайаут (задизайнить выбранный таб)
     */
    private fun update() {
        // All three steps read currentItem. The indicator and the scroll give meaningful results
        // only after the tabs have been laid out.
        updateTabs(currentItem)
        updateTab(0f, currentItem)
        scrollToTab(currentItem, 0)
    }

    // Прокрутка к табу, предшествующему выбранному
    private fun scrollToTab(tabIndex: Int, positionOffset: Int) {
        val tabStripChildCount = findViewById<LinearLayout>(R.id.tabStripLayout).childCount
        // Scrolls so that the tab before tabIndex sits at the left edge and stays visible. Index 0
        // has no predecessor, so the scroll is left unchanged.
        if (tabStripChildCount == 0 || tabIndex < 1 || tabIndex - 1 >= tabStripChildCount) return

        val selectedChild = findViewById<LinearLayout>(R.id.tabStripLayout).getChildAt(tabIndex - 1)
        selectedChild?.let {
            val newScrollX = selectedChild.left + positionOffset
            // For tabIndex 1 with no drag offset, the target is exactly tab 0's left edge.
            // Otherwise mTitleOffset is subtracted: tab 2 at left 240 with offset 50 scrolls to
            // 290 minus mTitleOffset.
            scrollTo(if(tabIndex - 1 > 0 || positionOffset > 0) newScrollX - mTitleOffset else newScrollX, 0)
        }
    }

    /**
     * Обновить конкретный таб
     *
     * @param positionOffset смещение на позишн
     * @param position позиция
     */
    private fun updateTab(positionOffset: Float, position: Int) {
        // Update selected tab
        val tabCount = findViewById<LinearLayout>(R.id.tabStripLayout)?.childCount ?: 0
        if (tabCount > 0) {
            var leftViewPos = 0
            var rightViewPos = 0
            val child = findViewById<LinearLayout>(R.id.tabStripLayout)?.getChildAt(position)

            child?.let {
                leftViewPos = child.left
                rightViewPos = child.right
            }
            // Linear interpolation toward the next tab. With the current tab at 0..100, the next
            // at 100..250 and offset 0.4, this gives left 40, right 160 and width 120.
            if (positionOffset > 0f && position < tabCount - 1) {
                val left = findViewById<LinearLayout>(R.id.tabStripLayout)?.getChildAt(position + 1)
                var rightMostPos = 0
                var leftMostPos = 0
                left?.let {
                    leftMostPos = it.left
                    rightMostPos = it.right
                }
                leftViewPos = (positionOffset * leftMostPos + (1.0f - positionOffset) * leftViewPos).toInt()
                rightViewPos = (positionOffset * rightMostPos + (1.0f - positionOffset) * rightViewPos).toInt()
            }
            // The width is set through layoutParams and needs requestLayout to take effect. The
            // horizontal position uses translationX, which moves the card without another layout
            // pass.
            findViewById<CardView>(R.id.tabBackgroundView).layoutParams.width = (rightViewPos - leftViewPos)
            findViewById<CardView>(R.id.tabBackgroundView).requestLayout()
            findViewById<CardView>(R.id.tabBackgroundView).translationX = leftViewPos.toFloat()
        }
    }

    /**
     * count sets how many tabs the strip has, and createTabView is called once per index on every
     * rebuild. onTabActiveChanges is called for every tab whenever the selection is restyled.
     */
    interface TabViewAdapter {
        fun createTabView(parent: LinearLayout, position: Int): View
        fun onTabActiveChanges(tab: View, active: Boolean)
        fun count(): Int
    }

    /**
     * Типы заполнения таб лайаута
     *
     * - FILL_EQUALLY - Заполнение по всей ширине таб стрипа
     * - SCROLL_EQUALLY - Таб по ширине содержимого, с весом 1
     * - SCROLL_CONTENT - Занимает один таб столько сколько ему нужно
     *
     */
    enum class FillType {
        FILL_EQUALLY,
        SCROLL_EQUALLY,
        SCROLL_CONTENT
    }
}
