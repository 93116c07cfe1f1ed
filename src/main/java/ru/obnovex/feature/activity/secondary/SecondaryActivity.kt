/*
 * Shows one fragment, built from a Params extra, inside a root panel whose placement depends on a
 * ScreenType extra. The panel can be full height, full height below a toolbar offset, or a
 * bottom-anchored card sized to its content. On a first creation the fragment is added and the
 * panel is animated up. On recreation the existing fragment is looked up instead. Back presses go
 * to the fragment first, and otherwise close() animates the panel down before finishing. A missing
 * TYPE_EXTRA, or a missing PARAMS_EXTRA on a first creation, makes the casts in onCreate throw.
 */
package ru.obnovex.feature.activity.secondary

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import dagger.android.support.DaggerAppCompatActivity
import ru.zalridex.R
import ru.obnovex.core.ui.utils.Params
import ru.obnovex.core.ui.utils.WindowHelper
import ru.obnovex.core.ui.utils.slideDownAnimation
import ru.obnovex.core.ui.utils.slideUpAnimation
import ru.obnovex.feature.abs.main.AbsFragment

class SecondaryActivity: DaggerAppCompatActivity() {

    companion object {
        const val PARAMS_EXTRA = "paramsExtra"
        const val TYPE_EXTRA = "typeExtra"
        const val TOOLBAR_HEIGHT_EXTRA = "toolbarHeightExtra"
    }

    /**
     * Read from TYPE_EXTRA in onCreate to choose the root panel's height, gravity and top margin.
     */
    enum class ScreenType {
        SCREEN,
        SUBSCREEN,
        CARD,
    }

    private lateinit var windowHelper: WindowHelper
    private lateinit var rootLayout: ViewGroup
    private lateinit var type: ScreenType
    /**
     * Set either by openChildFragment or by the fragment manager lookup, and onBackPressed checks
     * isInitialized before using it.
     */
    private lateinit var fragment: AbsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getSerializableExtra(TYPE_EXTRA) as ScreenType
        setContentView(R.layout.activity_secondary)
        windowHelper = WindowHelper(this)
        rootLayout = findViewById(R.id.rootLayout)
        val layoutParams = rootLayout.layoutParams as FrameLayout.LayoutParams
        when(type) {
            ScreenType.SCREEN -> layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            ScreenType.SUBSCREEN -> {
                // A missing or negative extra falls back to R.dimen.toolbar_height, while any
                // value of 0 or more is used as given.
                val toolbarHeight = intent.getIntExtra(TOOLBAR_HEIGHT_EXTRA, -1)
                // The offset is added to the margin already present in the layout; for example, an
                // extra of 120 raises a top margin of 0 to 120 px.
                layoutParams.topMargin += if (toolbarHeight < 0) {
                    resources.getDimensionPixelSize(R.dimen.toolbar_height)
                }
                else {
                    toolbarHeight
                }
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            ScreenType.CARD -> {
                // A card is pinned to the bottom and wraps its content instead of filling the
                // screen.
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // After recreation the fragment manager has put the fragment back; it is looked up, not
        // opened again.
        if (savedInstanceState == null) {
            openChildFragment(intent.getSerializableExtra(PARAMS_EXTRA) as Params)
        } else {
            fragment = supportFragmentManager.findFragmentById(R.id.rootLayout) as AbsFragment
        }
    }

    private fun openChildFragment(params: Params) {
        fragment = params.fragment()
        fragment.setParams(params)
        supportFragmentManager.beginTransaction()
            .add(R.id.rootLayout, fragment)
            .commit()
        // For example, a 1920 px screen with a 72 px status bar gives topY = 1848, which is passed
        // to slideUpAnimation.
        val screenHeight = windowHelper.getScreenSize().y
        val topY = screenHeight - windowHelper.statusBarHeight
        rootLayout.slideUpAnimation(topY) {}
    }

    override fun onPause() {
        super.onPause()
        // Turns off the system window transition whenever the activity pauses, including when it
        // finishes after close().
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // The panel closes if no fragment is set yet or if the fragment does not consume the
        // press.
        if (!this::fragment.isInitialized || !fragment.onBackPressed()) {
            close()
        }
    }

    /**
     * finish() is passed as the completion block of slideDownAnimation rather than being called
     * directly.
     */
    fun close() {
        rootLayout.slideDownAnimation {
            finish()
        }
    }
}
