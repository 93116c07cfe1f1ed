package ru.obnovex.feature.abs.resource

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel

abstract class SingleResourceFragment<T, VM: ResourceViewModel<*, T>> : AbsResourceFragment() {

  lateinit var viewModel: VM
    protected set

  override fun createViewModel(savedInstanceState: Bundle?) {
    // A shared ViewModel is scoped to the activity, so sibling fragments get one instance;
    // activity!! throws when detached.
    viewModel = if (isSharedViewModel()) {
      ViewModelProviders.of(activity!!, viewModelFactory).get(viewModelClass)
    } else {
      ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
    }
    // Order matters: onViewModelCreated runs before the resource observer is attached, and
    // initViewModel runs after it.
    onViewModelCreated()
    // viewLifecycleOwner requires the view to exist, so this must run after onCreateView.
    viewModel.resource.observe(this.viewLifecycleOwner, getResourceObserver())
    initViewModel(savedInstanceState)
  }

  /**
   * Override to apply argument to ViewModelProviders.of(this, argument)
   */
  protected open val viewModelFactory: ViewModelFactory? = null

  /**
   * Override it to get shared ViewModel
   */
  protected open fun isSharedViewModel(): Boolean = false

  /**
   * Implement in child fragments
   */
  protected abstract val viewModelClass: Class<VM>

  /**
   * Override for additional initialization of ViewModel
   */
  protected open fun onViewModelCreated() {

  }

  /**
   * Implement in child fragments
   */
  protected abstract fun getResourceObserver(): ResourceObserver<T>

  /**
   * Override to include your additional implementation on ViewModel.LiveData subscription
   */
  protected abstract fun initViewModel(savedInstanceState: Bundle?)

  override fun reload() {
    viewModel.retry()
  }
}
