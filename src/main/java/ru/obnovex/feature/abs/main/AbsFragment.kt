/*
 * Base fragment that wraps each subclass layout in a shared frame holding a blocking progress
 * layer and a snackbar. onCreateView inflates that frame and inserts the subclass content beneath
 * it. It also attaches a behavior that resizes the content, or a chosen child, for the snackbar.
 * onViewCreated then binds the snackbar to a SnackbarViewModel whose tagged messages drive it.
 * Params travel as a Serializable in the arguments bundle and are cached in a field after the
 * first read.
 */
package ru.obnovex.feature.abs.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.DaggerFragment

import java.io.Serializable

import ru.zalridex.R
import ru.obnovex.Application
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.arch.skip
import ru.obnovex.core.ui.snackbar.AppSnackbar
import ru.obnovex.core.ui.snackbar.OnSnackbarResizeBehavior
import ru.obnovex.core.ui.snackbar.SnackbarData
import ru.obnovex.core.ui.snackbar.SnackbarViewModel
import ru.obnovex.core.ui.view.progress.ProgressLayout
import ru.obnovex.feature.navigation.main.OnBackPressListener

abstract class AbsFragment : DaggerFragment(), OnBackPressListener {
    /**
     * Set only in onViewCreated when canDisplaySnackbar is true, and the snackbar methods check
     * the same flag before using it.
     */
    private lateinit var snackbarViewModel: SnackbarViewModel
    private lateinit var snackbar: AppSnackbar

    /**
     * This is read when the fragment is constructed, so Application.appComponent must already be
     * set before any AbsFragment is created.
     */
    private val appStateLiveData: LiveData<AppState> = Application.appComponent.appStateDispatcher().appState

    protected open val canDisplaySnackbar = true
    /**
     * When null, the whole content view is the one the snackbar behavior resizes.
     */
    protected open val snackbarDependentViewId: Int? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_abs, container, false) as ViewGroup

        // Passing rootView as parent without attaching gives contentView layout params generated
        // by rootView, which the CoordinatorLayout cast below relies on.
        val contentView = inflater.inflate(getLayoutId(), rootView, false)

        val snackbarDependentView = snackbarDependentViewId?.let { contentView.findViewById<View>(it) } ?: contentView
        (contentView.layoutParams as CoordinatorLayout.LayoutParams).behavior = OnSnackbarResizeBehavior(snackbarDependentView)
        // Index 0 places the content first among the children, so the progress layer and snackbar
        // from fragment_abs are drawn above it.
        rootView.addView(contentView, 0)

        // An elevation of 12 keeps the progress layer above content children that have their own
        // elevation.
        ViewCompat.setElevation(rootView.findViewById<ProgressLayout>(R.id.blockingProgressLayout), 12.0f)

        snackbar = rootView.findViewById(R.id.snackbar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (canDisplaySnackbar) {
            snackbarViewModel = ViewModelProviders
                    .of(this)
                    .get(SnackbarViewModel::class.java)
                    .also { it.init(this) }
            // A non-null message shows the snackbar and null dismisses it. Tying the observer to
            // viewLifecycleOwner stops updates once the view is destroyed.
            snackbarViewModel.snackbarMessages.observe(viewLifecycleOwner, Observer { data ->
                if (data != null) {
                    snackbar.show(data)
                } else
                    snackbar.dismiss()
            })
        }
    }

    /**
     * This must be called only after the view exists, because it observes with viewLifecycleOwner.
     * skip(1) is applied only when skipFirstEvent is true.
     */
    protected open fun observeAppStateChanges(skipFirstEvent: Boolean = false, onChange: (AppState) -> Unit) {
        (if (skipFirstEvent) appStateLiveData.skip(1) else appStateLiveData).observe(viewLifecycleOwner, Observer { state -> onChange.invoke(state) })
    }

    /**
     * Throws NullPointerException if the state LiveData holds no value yet.
     */
    protected fun appState(): AppState = appStateLiveData.value!!

    protected fun showSnackbar(tag: String, snackbarData: SnackbarData) {
        if (!canDisplaySnackbar)
            return
        // Any message under the same tag is hidden before the new one is shown.
        hideSnackbar(tag)
        snackbarViewModel.show(tag, snackbarData)
    }

    protected fun hideSnackbar(tag: String) {
        if (!canDisplaySnackbar)
            return
        snackbarViewModel.hide(tag)
    }

    protected abstract fun getLayoutId(): Int
    open fun reload() {}

    // Back press is consumed while the blocking progress is shown
    override fun onBackPressed(): Boolean {
        return requireView().findViewById<ProgressLayout>(R.id.blockingProgressLayout).visibility == View.VISIBLE
    }

    open fun onSlidingResult(requestCode: Int, bundle: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    fun <Params : Serializable> getParams(): Params = (params ?: run {
        val value = arguments?.get(PARAMS_EXTRA_TAG) ?: throw IllegalArgumentException("Params are not found")
        (value as Params).also {
            params = it
        }
    }) as Params

    fun <Params : Serializable> setParams(params: Params) {
        // Reusing the existing arguments keeps their other entries. Setting the field as well lets
        // getParams skip the bundle lookup.
        val bundle = arguments ?: Bundle()
        bundle.putSerializable(PARAMS_EXTRA_TAG, params)
        arguments = bundle
        this.params = params
    }

    fun showProgress() {
        requireView().findViewById<ProgressLayout>(R.id.blockingProgressLayout).visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<ProgressLayout>(R.id.blockingProgressLayout).visibility = View.GONE
    }


    /**
     * The getter fills the field lazily from the arguments, and it stays null if the params were
     * never set and are not in the bundle.
     */
    var params: Any? = null
        get() = field ?: arguments?.get(PARAMS_EXTRA_TAG)?.also { field = it }
}
