package ru.obnovex.feature.passengers.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

/**
 * One passenger list page per adapter. With editOnLongClick a long press on a passenger row opens
 * that passenger for editing, since a tap selects it. Each page reports through
 * onAddButtonVisibility whether the toolbar add button should stand in for its add row, which is
 * the case once that row is scrolled out of sight.
 */
class PassengersPagerAdapter(
    private val adapters: List<PassengersAdapter>,
    private val editOnLongClick: Boolean,
    private val onEditClick: (String) -> Unit,
    private val onAddButtonVisibility: (Boolean) -> Unit
) : PagerAdapter() {

    /**
     * Per page, the last value sent to onAddButtonVisibility.
     */
    val firstItemsVisibility = BooleanArray(adapters.size)

    private val pages = arrayOfNulls<RecyclerView>(adapters.size)

    override fun getCount() = adapters.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(container.context)
        val layoutManager = LinearLayoutManager(container.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapters[position]
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val addRowHidden = layoutManager.findFirstVisibleItemPosition() > 0
                if (firstItemsVisibility[position] != addRowHidden) {
                    firstItemsVisibility[position] = addRowHidden
                    onAddButtonVisibility(addRowHidden)
                }
            }
        })
        if (editOnLongClick) {
            addLongClick(recyclerView, adapters[position])
        }
        pages[position] = recyclerView
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        pages[position] = null
    }

    /**
     * Stops a fling still running on a page that was left, so it no longer reports to the toolbar.
     */
    fun onPageChanged() {
        pages.forEach { it?.stopScroll() }
    }

    private fun addLongClick(recyclerView: RecyclerView, adapter: PassengersAdapter) {
        var editOpened = false
        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
                val position = recyclerView.getChildAdapterPosition(child)
                // Position 0 is the add row, which has no passenger.
                if (position > 0) {
                    editOpened = true
                    onEditClick(adapter.passengerIdFrom(position))
                }
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                    editOpened = false
                }
                detector.onTouchEvent(e)
                return editOpened
            }
        })
    }
}
