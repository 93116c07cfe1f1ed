package ru.obnovex.feature.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zalridex.R
import ru.obnovex.core.ui.utils.toPx

/**
 * Container view with a fixed 48 dp height whose title comes from the ProfileButton styleable.
 */
class ProfileButton : ConstraintLayout {
    constructor(context: Context)
        : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
        : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        // ConstraintLayout 1.1 has no constructor that takes a style resource, so the Ripple background is read here.
        val ripple = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, R.style.Ripple)
        background = ripple.getDrawable(0)
        ripple.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_profile_button, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileButton)

        val titleView = findViewById<TextView>(R.id.titleView)
        // Index 0 is the first attribute of the ProfileButton styleable. A missing attribute gives
        // null, which leaves the title empty.
        titleView.text = array.getString(0)

        // The TypedArray must not be read after recycle, so every value is taken before this line.
        array.recycle()
    }

    /** The button is 48 dp high whatever height its parent's layout gives it. */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.height = 48.toPx()
        super.setLayoutParams(params)
    }
}
