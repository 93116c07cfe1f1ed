/*
 * Adapts the single-resource fragment for list screens. onViewCreated finds the RecyclerView and
 * an optional SwipeRefreshLayout, lets the base class run, then installs the layout manager and
 * the adapter returned by createAdapter. A LOADING status while the adapter already holds items is
 * shown through the swipe-refresh indicator rather than the full-screen progress view.
 */
package ru.obnovex.feature.abs.resource

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel

abstract class RecyclerResourceFragment<T, VM : ResourceViewModel<*, T>, A : RecyclerView.Adapter<*>>
    : SingleResourceFragment<T, VM>() {

    lateinit var adapter: A
        protected set

    protected lateinit var recyclerView: RecyclerView

    protected var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun getLayoutId(): Int = R.layout.fragment_resource_recycler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(android.R.id.list)
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout)
        // Pull-to-refresh starts disabled; a subclass can enable it.
        swipeRefreshLayout?.isEnabled = false

        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = createLayoutManager()
        adapter = createAdapter()
        recyclerView.adapter = adapter
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        // LinearLayoutManager defaults to a vertical list.
        return LinearLayoutManager(activity)
    }

    /**
     * For example, LOADING with 3 items turns refreshing on and hides the progress root, while
     * LOADING with 0 items shows the progress root. Any other status turns off both. The adapter
     * must already be initialised, or reading the lateinit field throws.
     */
    protected open fun updateProgressView(resource: Resource<out T>, rootProgress: View?) {
        if (resource.status == Status.LOADING && adapter.itemCount > 0) {
            swipeRefreshLayout?.isRefreshing = true
            rootProgress?.isVisible = false
        } else {
            swipeRefreshLayout?.isRefreshing = false
            rootProgress?.isVisible = resource.status == Status.LOADING
        }
    }

    protected abstract fun createAdapter(): A

}
