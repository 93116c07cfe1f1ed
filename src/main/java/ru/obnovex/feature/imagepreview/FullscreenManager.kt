/*
 * Keeps one view and applies system UI flags to it that hide the status and navigation bars in
 * sticky immersive mode, with content laid out behind them. hideUI does nothing until
 * setFullscreenView has stored a view.
 */
package ru.obnovex.feature.imagepreview

import android.view.View

import javax.inject.Inject

import ru.obnovex.core.common.di.PerActivity

@PerActivity
class FullscreenManager @Inject constructor() {

    private var fullscreenView: View? = null

    fun setFullscreenView(fullscreenView: View) {
        this.fullscreenView = fullscreenView
        hideUI()
    }

    fun hideUI() {

        // The flags are set from a posted runnable, so they apply when the view's queue runs it;
        // with no view stored, nothing is posted.
        fullscreenView?.post {
            fullscreenView?.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
