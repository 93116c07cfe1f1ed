package ru.obnovex.core.ui.snackbar

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Set on a screen's content inside a CoordinatorLayout: while an AppSnackbar sibling is shown,
 * dependentView gets the snackbar's height as extra bottom padding, so nothing hides under it.
 */
class OnSnackbarResizeBehavior(private val dependentView: View) : CoordinatorLayout.Behavior<View>() {

    private val initialPaddingBottom = dependentView.paddingBottom

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is AppSnackbar

    /**
     * Snackbars are laid out before the views depending on them, so their height is known here.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val snackbarHeight = parent.getDependencies(child)
            .filter { it.visibility == View.VISIBLE }
            .sumOf { it.height }
        dependentView.setPadding(
            dependentView.paddingLeft,
            dependentView.paddingTop,
            dependentView.paddingRight,
            initialPaddingBottom + snackbarHeight
        )
        return false
    }
}
