/*
 * A container that only inflates layout_progress and attaches the inflated views to itself as
 * children; it has no state or public methods of its own.
 */
package ru.obnovex.core.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zalridex.R

class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_progress, this, true)
    }
}
