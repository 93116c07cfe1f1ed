/*
 * A compound view showing a title, a state label and one button, all inflated from its own layout.
 * The isChecked setter rewrites the button text and the state label together, so both always match
 * the flag. Clicking the button never changes isChecked by itself; it only invokes the listener
 * given to setOnButtonClickListener.
 */
package ru.obnovex.feature.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_profile_switcher.view.*
import ru.zalridex.R

class ProfileSwitcher@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            if (field) {
                btn.text = context.getString(R.string.turn_off)
                tvState.text = context.getString(R.string.enabled)
            } else {
                btn.text = context.getString(R.string.turn_on)
                tvState.text = context.getString(R.string.disabled)
            }
        }

    /**
     * No backing field: it reads and writes the button's own enabled state.
     */
    var isEnabledButton: Boolean
        get() {
            return btn.isEnabled
        }
        set(value) {
            btn.isEnabled = value
        }

    private var onButtonClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_switcher, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileSwitcher)
        tvTitle.text = array.getString(2)
        // Assigning through the setter applies the initial labels; without the attribute the flag
        // stays false.
        isChecked = array.getBoolean(1, isChecked)
        // The listener is read at click time, so one set after init still works; a null listener
        // makes clicks do nothing.
        btn.setOnClickListener { onButtonClickListener?.invoke() }
        array.recycle()
    }

    fun setOnButtonClickListener(listener: (() -> Unit)?) {
        onButtonClickListener = listener
    }
}
