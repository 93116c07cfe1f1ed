/*
 * Adds paging and swipe-to-refresh to a recycler fragment whose view model and adapter support
 * paging. When the adapter binds its last item, a one-shot observer is attached to the view
 * model's loading flag. Once loading reports false, that observer requests the next page and
 * detaches itself. A swipe detaches the observer and hands reloading to the subclass.
 */
package ru.obnovex.feature.abs.resource

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.viewmodel.PagedViewModel
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel

abstract class RecyclerResourcePagedFragment<T : Any, VM: ResourceViewModel<*, T>, A: RecyclerView.Adapter<*>> : RecyclerResourceFragment<T, VM, A>()
        where VM : PagedViewModel,
              A : RecyclerResourcePagedFragment.PagingRecyclerAdapter {

    interface PagingRecyclerAdapter {
        var onLastItemBindListener: () -> Unit
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // If loading is already false, LiveData delivers that value on attach, so the next page is
        // requested at once.
        adapter.onLastItemBindListener = {
            viewModel.isLoading().observe(this, loadingObserver)
        }

        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                swipeRefreshLayout?.isRefreshing = false
                // Detaching first keeps a pending next-page request from firing during the
                // refresh.
                viewModel.isLoading().removeObserver(loadingObserver)
                onSwipeRefreshData()
            }
        })
    }

    override fun updateProgressView(resource: Resource<out T>, rootProgress: View?) {
        if (resource.status == Status.LOADING) {
            // Full-screen progress shows only while the list is empty; later page loads keep
            // existing items visible.
            if (adapter.itemCount > 0) {
                rootProgress?.visibility = View.GONE
            } else {
                rootProgress?.visibility = View.VISIBLE
            }
        } else {
            rootProgress?.visibility = View.GONE
        }
    }

    abstract protected fun onSwipeRefreshData()

    // Requests the next page once the current load has finished, then unsubscribes
    private val loadingObserver = object : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t == false) {
                viewModel.nextPage()
                viewModel.isLoading().removeObserver(this)
            }
        }
    }
}
