/*
 * Calls endListener once when the list can no longer scroll down. It rearms only after an upward
 * scroll (dy < 0).
 */
package ru.obnovex.core.ui.utils

import androidx.recyclerview.widget.RecyclerView

class RecyclerEndScrollListener(_endListener: () -> Unit) : RecyclerView.OnScrollListener() {
    private var canTrigerred = true
    var endListener = _endListener

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy < 0) {
            canTrigerred = true
        }

        triggerListenerIfCan(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Checking here too catches the end reached through a state change.
        triggerListenerIfCan(recyclerView)
    }

    private fun triggerListenerIfCan(recyclerView: RecyclerView) {
        if (canTrigerred && !recyclerView.canScrollVertically(1)) {
            endListener()
            canTrigerred = false
        }
    }
}
