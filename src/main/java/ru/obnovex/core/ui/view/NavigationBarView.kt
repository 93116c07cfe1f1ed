/*
 * Builds a horizontal bottom bar with one inflated item per Page constant. Each item shows an
 * icon, a title and a counter badge. A tap only passes the tapped page to onPageChangedListener
 * and does not change the highlight, so the owner must call select to move it. Every constructor
 * runs the same setup and starts with Page.MAIN highlighted. setCounter shows a number or minutes
 * value on one page's badge and hides the badge when the value is zero.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.zalridex.R
import ru.obnovex.feature.navigation.main.NavigationCounter
import ru.obnovex.feature.navigation.main.Page

class NavigationBarView : LinearLayout {

    private val items: MutableList<NavigationItem> = mutableListOf()

    /**
     * The click lambdas read this property when a tap happens, so a listener assigned after
     * construction still receives every click. It does nothing by default.
     */
    var onPageChangedListener: (Page) -> Unit = {}

    constructor(context: Context) : super(context) {
        background = resources.getDrawable(R.drawable.view_elevation_background)
        orientation = HORIZONTAL
        weightSum = 4f
        initNavigationItems()
        // This must run after initNavigationItems, because select only repaints items that are
        // already in the list.
        select(Page.MAIN)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = resources.getDrawable(R.drawable.view_elevation_background)
        orientation = HORIZONTAL
        weightSum = 4f
        initNavigationItems()
        select(Page.MAIN)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = resources.getDrawable(R.drawable.view_elevation_background)
        orientation = HORIZONTAL
        weightSum = 4f
        initNavigationItems()
        select(Page.MAIN)
    }

    /**
     * Items are added in enum declaration order, so the bar's left-to-right order follows the Page
     * enum.
     */
    private fun initNavigationItems() {
        Page.values().forEach { page ->
            val item = createNavigationItem(page)
            item.title.text = resources.getString(item.page.title)
            item.view.setOnClickListener { onPageChangedListener(page) }
            addView(item.view)
            items.add(item)
        }
    }

    /**
     * Every item is repainted, so the previous selection is cleared. If no item matches the page,
     * all items end up inactive.
     */
    fun select(page: Page) {
        items.forEach {
            if (it.page == page) {
                it.icon.setImageResource(it.page.activeIcon)
                it.title.setTextColor(resources.getColor(R.color.rose_cherry))
            } else {
                it.icon.setImageResource(it.page.inactiveIcon)
                it.title.setTextColor(resources.getColor(R.color.aluminium))
            }
        }
    }

    fun setCounter(navigationCounter: NavigationCounter) {
        // A page with no item is silently ignored.
        val item = items.firstOrNull { it.page == navigationCounter.page }
        item?.let { setCounter(item, navigationCounter.counter, navigationCounter.isMinutes) }
    }

    /**
     * For example, counter 5 shows "5", or the navigation_item_minute string formatted with "5"
     * when isMinutes is true. Zero hides the badge even in minutes mode, although its text is
     * still set.
     */
    private fun setCounter(item: NavigationItem, counter: Long, isMinutes: Boolean) {
        item.counter.text = if (isMinutes) {
            context.getString(R.string.navigation_item_minute, counter.toString())
        } else {
            counter.toString()
        }
        item.counter.visibility = if (counter == 0L) View.GONE else View.VISIBLE
    }

    private fun createNavigationItem(page: Page): NavigationItem {
        // attachToRoot is false so the view gets LinearLayout layout params without being added
        // here. initNavigationItems adds it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.navigation_item, this, false)
        val text = view.findViewById<TextView>(R.id.navigationItemText)
        val icon = view.findViewById<ImageView>(R.id.navigationItemIcon)
        val counter = view.findViewById<TextView>(R.id.navigationItemCounter)
        return NavigationItem(page, view, text, icon, counter)
    }

    private data class NavigationItem(
        val page: Page,
        val view: View,
        val title: TextView,
        val icon: ImageView,
        val counter: TextView
    )
}
