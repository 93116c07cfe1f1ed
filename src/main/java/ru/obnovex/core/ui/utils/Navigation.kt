/*
 * Routes the app's screens by stacking child fragments inside a PageFragment under MainActivity,
 * launching SecondaryActivity with serialized Params and a screen type, and handling back presses.
 * Progress overlays are coordinated through PageProgressViewModel and NavigationBarViewModel
 * scoped to MainActivity, so a stacked fragment can wait until the page progress reaches DOWN
 * before it is shown. The stack, stackWithProgress and secondary-activity launches first pass
 * through canNavigate, which uses a shared tag map and a main-looper Handler to drop rapid
 * repeats.
 */
package ru.obnovex.core.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.get
import ru.obnovex.core.ui.view.progress.ProgressData
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.activity.main.MainActivity
import ru.obnovex.feature.activity.secondary.SecondaryActivity
import ru.obnovex.feature.imagepreview.ImagePreviewActivity
import ru.obnovex.feature.navigation.main.NavigationBarViewModel
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.feature.navigation.main.PageProgressState
import ru.obnovex.feature.navigation.main.PageProgressViewModel
import ru.obnovex.feature.navigation.pager.PageFragment

object Navigation {

    /**
     * Request code used by chooseImageFromGallery; a result handler can match it against the
     * requestCode it receives.
     */
    const val REQUEST_GALLERY = 1001

    private const val DEBOUNCE_DELAY = 500L
    /**
     * Maps each debounce tag to the Runnable that later removes it. While a key is present,
     * navigation with that tag is refused.
     */
    private val debounceTags = mutableMapOf<String, Runnable>()
    /**
     * Lazy, so the Handler is created on first use; it is bound to the main looper, so the removal
     * runnables run on the main thread.
     */
    private val debounceHandler by lazy { Handler(Looper.getMainLooper()) }

    fun getImagePreviewIntent(context: Context, imgUri: String?): Intent {
        return Intent(context, ImagePreviewActivity::class.java)
            .setAction(Intent.ACTION_ATTACH_DATA)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .setDataAndType(Uri.parse(imgUri), "image/*")
    }

    /**
     * Does nothing if the fragment is detached and has no activity. setFlags replaces any flags on
     * the intent from getStartIntent with FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in
     * the task gets the activities above it finished.
     */
    fun toCartFromSecondary(fragment: AbsFragment) {
        fragment.activity?.let {
            it.startActivity(MainActivity.getStartIntent(it, Page.CART)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    /**
     * The debounce check runs before the parent check, so a refused repeat returns silently.
     * Otherwise, any source whose parent is not a PageFragment throws IllegalStateException.
     */
    fun stack(source: AbsFragment, params: Params) {
        if (!canNavigate(params.debounceTag(source))) return

        val parentFragment = source.parentFragment
        if (parentFragment is PageFragment) {
            val fragment = params.fragment()
            fragment.setParams(params)
            parentFragment.openChildFragment(fragment)
        } else throw IllegalStateException("Stack is available only for PageFragment's child")
    }

    /**
     * Starts both progress models, then opens the child only when the page progress reports DOWN.
     * The observer is tied to source's lifecycle, so if source is destroyed first, LiveData drops
     * the observer and nothing is opened.
     */
    fun stackWithProgress(source: AbsFragment, params: Params, cancelable: Boolean, progressData: ProgressData? = null) {
        if (!canNavigate(params.debounceTag(source))) return

        val parentFragment = source.parentFragment
        val parentActivity = parentFragment?.activity
        if (parentFragment is PageFragment && parentActivity is MainActivity) {
            ViewModelProviders
                .of(parentActivity)
                .get<NavigationBarViewModel>()
                .startProgress()

            val model = ViewModelProviders.of(parentActivity).get<PageProgressViewModel>()
            model.progressData = progressData
            model.startProgress(cancelable)
            // If the LiveData already holds DOWN, it delivers that value as soon as source is at
            // least started, and the fragment opens at once.
            model.stateLiveData.observe(source, object : Observer<PageProgressState> {
                override fun onChanged(t: PageProgressState?) {
                    when (t) {
                        PageProgressState.DOWN -> {
                            val fragment = params.fragment()
                            fragment.setParams(params)
                            parentFragment.openChildFragmentInstantly(fragment)
                            // Removing the observer makes this a one-shot: later DOWN transitions
                            // do not open more copies.
                            model.stateLiveData.removeObserver(this)
                        }
                    }
                }
            })
        } else throw IllegalStateException("Stack is available only for PageFragment's child")
    }

    /**
     * Same progress start as stackWithProgress, but with no navigation and no debounce. It throws
     * under the same conditions.
     */
    fun startProgress(source: AbsFragment, cancelable: Boolean, progressData: ProgressData? = null) {
        val parentFragment = source.parentFragment
        val parentActivity = parentFragment?.activity
        if (parentFragment is PageFragment && parentActivity is MainActivity) {
            ViewModelProviders.of(parentActivity).get<PageProgressViewModel>().apply {
                this.progressData = progressData
                startProgress(cancelable)
            }
            ViewModelProviders.of(parentActivity).get<NavigationBarViewModel>().startProgress()
        } else throw IllegalStateException("Stack is available only for PageFragment's child")
    }

    @JvmStatic
    fun endProgress(source: AbsFragment) {
        val parentFragment = source.parentFragment
        val parentActivity = parentFragment?.activity
        if (parentFragment is PageFragment && parentActivity is MainActivity) {
            endProgress(parentActivity)
        } else throw IllegalStateException("Stack is available only for PageFragment's child")
    }

    /**
     * Ends both progress models. It is shared by the public endProgress and by back, which already
     * know the activity is MainActivity.
     */
    private fun endProgress(parentActivity: MainActivity) {
        ViewModelProviders.of(parentActivity).get<PageProgressViewModel>().endProgress()
        ViewModelProviders.of(parentActivity).get<NavigationBarViewModel>().endProgress()
    }

    /**
     * The screen, subscreen and card overloads differ only in ScreenType, in whether toolbarHeight
     * can be passed, and in the source type.
     */
    fun screen(source: Fragment, params: Params, requestCode: Int? = null) {
        startSecondaryActivity(SecondaryActivity.ScreenType.SCREEN, source, params, requestCode = requestCode)
    }
    fun screen(source: AppCompatActivity, params: Params, requestCode: Int? = null) {
        startSecondaryActivity(SecondaryActivity.ScreenType.SCREEN, source, params, requestCode = requestCode)
    }

    fun subscreen(source: Fragment, params: Params, toolbarHeight: Int? = null, requestCode: Int? = null) {
        startSecondaryActivity(SecondaryActivity.ScreenType.SUBSCREEN, source, params, toolbarHeight, requestCode)
    }
    fun subscreen(source: AppCompatActivity, params: Params, toolbarHeight: Int? = null, requestCode: Int? = null) {
        startSecondaryActivity(SecondaryActivity.ScreenType.SUBSCREEN, source, params, toolbarHeight, requestCode)
    }

    fun card(source: Fragment, params: Params, requestCode: Int? = null) {
        startSecondaryActivity(SecondaryActivity.ScreenType.CARD, source, params, requestCode = requestCode)
    }
    fun card(source: AppCompatActivity, params: Params, requestCode: Int? = null) {
        startSecondaryActivity(SecondaryActivity.ScreenType.CARD, source, params, requestCode = requestCode)
    }

    /**
     * Packs params, screen type and toolbar height into extras; these string keys are what the
     * receiving side has to read. The debounce tag comes from params, by default the source's
     * class name.
     */
    private fun startSecondaryActivity(
        screenType: SecondaryActivity.ScreenType,
        source: Fragment,
        params: Params,
        toolbarHeight: Int? = null,
        requestCode: Int? = null
    ) {
        if (!canNavigate(params.debounceTag(source))) return

        val intent = Intent(source.context, SecondaryActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .putExtra("paramsExtra", params)
            .putExtra("typeExtra", screenType)
            .putExtra("toolbarHeightExtra", toolbarHeight)

        // With a requestCode, the result comes back to this fragment's onActivityResult rather
        // than only to its activity's.
        if (requestCode == null) source.startActivity(intent)
        else source.startActivityForResult(intent, requestCode)
    }
    private fun startSecondaryActivity(
        screenType: SecondaryActivity.ScreenType,
        source: AppCompatActivity,
        params: Params,
        toolbarHeight: Int? = null,
        requestCode: Int? = null
    ) {
        if (!canNavigate(params.debounceTag(source))) return

        val intent = Intent(source, SecondaryActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .putExtra("paramsExtra", params)
            .putExtra("typeExtra", screenType)
            .putExtra("toolbarHeightExtra", toolbarHeight)

        if (requestCode == null) source.startActivity(intent)
        else source.startActivityForResult(intent, requestCode)
    }

    /**
     * Returns true when back was handled. Inside a PageFragment under MainActivity it closes the
     * child according to the progress state, and in a SecondaryActivity it closes that activity.
     * Otherwise it returns false so the caller can fall back to default handling.
     */
    @JvmStatic
    fun back(fragment: Fragment): Boolean {
        fun Fragment.canNavigateBack() : Boolean {
            val parentFragment = parentFragment
            val parentActivity = this.activity

            if (parentFragment is PageFragment && parentActivity is MainActivity) {
                fun endProgress() {
                    Navigation.endProgress(parentActivity)
                }

                val model = ViewModelProviders.of(parentActivity).get<PageProgressViewModel>()
                // DOWN means the progress cover is down: close the child instantly and clear both
                // progress models. UP or no value yet means an animated close.
                when(model.stateLiveData.value) {
                    PageProgressState.DOWN -> {
                        parentFragment.closeChildFragmentInstantly(this)
                        endProgress()
                    }
                    PageProgressState.UP, null -> {
                        parentFragment.closeChildFragment(this)
                    }
                    else -> {
                        // Progress is in transition: close once it settles
                        model.stateLiveData.observe(this, object : Observer<PageProgressState> {
                            override fun onChanged(state: PageProgressState) {
                                when (state) {
                                    PageProgressState.DOWN -> {
                                        parentFragment.closeChildFragmentInstantly(this@canNavigateBack)
                                        endProgress()
                                        model.stateLiveData.removeObserver(this)
                                    }
                                    PageProgressState.UP -> {
                                        parentFragment.closeChildFragment(this@canNavigateBack)
                                        model.stateLiveData.removeObserver(this)
                                    }
                                }
                            }
                        })
                    }
                }
                // Returns true even when the close is deferred to the observer in the transitional
                // branch.
                return true
            } else if (parentActivity is SecondaryActivity) {
                parentActivity.close()
                return true
            }
            return false
        }
        return fragment.canNavigateBack()
    }

    // Blocks repeated navigation with the same tag until DEBOUNCE_DELAY passes without a new attempt
    private fun canNavigate(tag: String): Boolean {
        // Worked example with DEBOUNCE_DELAY 500: taps at 0, 300 and 700 ms. The first is allowed,
        // the tap at 300 is refused and moves removal to 800, and the tap at 700 is refused and
        // moves it to 1200. A tap at 1300 is allowed again.
        val canNavigate = !debounceTags.containsKey(tag)
        if (canNavigate) {
            val runnable = object : Runnable {
                override fun run() {
                    debounceTags.remove(tag)
                }
            }
            debounceTags[tag] = runnable
            debounceHandler.postDelayed(runnable, DEBOUNCE_DELAY)
        } else {
            // Reuses the stored Runnable, so removeCallbacks cancels exactly the pending removal
            // before it is reposted.
            debounceHandler.removeCallbacks(debounceTags[tag])
            debounceHandler.postDelayed(debounceTags[tag], DEBOUNCE_DELAY)
        }

        return canNavigate
    }

    /**
     * Opens a picker over external-storage images. The choice comes back to this fragment's
     * onActivityResult with REQUEST_GALLERY.
     */
    fun chooseImageFromGallery(fragment: Fragment) {
        fragment.startActivityForResult(Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).setType("image/*"), REQUEST_GALLERY)
    }

}
