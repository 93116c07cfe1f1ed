/*
 * A ConstraintLayout bar with a title between two optional image buttons, inflated from
 * view_common_toolbar. Each button's icon, padding and accessibility text come from a BackType,
 * set in XML or later through leftType and rightType. Clicks go to replaceable lambda properties,
 * and the visibility and description properties act on the same views, so whichever is set last
 * wins.
 */
package ru.obnovex.core.ui.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ru.zalridex.R
import ru.obnovex.core.ui.utils.toPx

class CommonToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val left: ImageView
    private val right: ImageView
    private val title: TextView

    /**
     * NONE only hides the button and leaves its old icon, padding and description in place; any
     * other type shows it and applies all three. The initial NONE is stored without running this
     * setter.
     */
    var leftType: BackType = BackType.NONE
        set(value) {
            field = value
            when (value) {
                BackType.NONE -> left.visibility = View.GONE
                else -> {
                    left.visibility = View.VISIBLE
                    left.setImageResource(value.icon)
                    val padding = value.padding.toPx()
                    left.setPadding(padding, padding, padding, padding)
                    left.contentDescription = context.getString(value.hint)
                }
            }
        }

    /**
     * Same as leftType but for the right button; the two sides are independent.
     */
    var rightType: BackType = BackType.NONE
        set(value) {
            field = value
            when (value) {
                BackType.NONE -> right.visibility = View.GONE
                else -> {
                    right.visibility = View.VISIBLE
                    right.setImageResource(value.icon)
                    val padding = value.padding.toPx()
                    right.setPadding(padding, padding, padding, padding)
                    right.contentDescription = context.getString(value.hint)
                }
            }
        }

    /**
     * The click listener set in init reads this property on each click, so a new lambda takes
     * effect without registering again.
     */
    var onLeftClickListener: () -> Unit = {}

    var onRightClickListener: () -> Unit = {}

    var leftVisible: Boolean
        get() = left.isVisible
        set(value) {
            left.isVisible = value
        }

    var rightVisible: Boolean
        get() = right.isVisible
        set(value) {
            right.isVisible = value
        }

    /**
     * Overwrites the hint text from leftType; a later non-NONE leftType replaces it again.
     */
    var leftDescription: CharSequence
        get() = left.contentDescription
        set(value) {
            left.contentDescription = value
        }

    var rightDescription: CharSequence
        get() = right.contentDescription
        set(value) {
            right.contentDescription = value
        }

    /**
     * Each preset has a drawable, a description string and padding in dp. NONE's zero ids are
     * never passed to setImageResource or getString.
     */
    enum class BackType(
        @DrawableRes val icon: Int,
        @StringRes val hint: Int,
        @Dimension(unit = Dimension.DP) val padding: Int
    ) {

        NONE(0, 0, 0),

        BACK(R.drawable.ic_back, R.string.back, 12),

        CLOSE(R.drawable.ic_close, R.string.close, 12),

        DONE(R.drawable.ic_done, R.string.done, 12),

        ADD(R.drawable.ic_add, R.string.close, 14)
    }

    init {
        inflate(context, R.layout.view_common_toolbar, this)
        left = findViewById(R.id.left_button)
        right = findViewById(R.id.right_button)
        title = findViewById(R.id.title)

        // Attribute indices: 0 - left type, 1 - right type, 2 - title, 3 - all caps
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar)
        // The stored integer is used as the ordinal, so 2 gives CLOSE; a missing attribute gives
        // 0, which hides the button.
        leftType = BackType.values()[array.getInt(0, 0)]
        rightType = BackType.values()[array.getInt(1, 0)]
        // A missing title gives null, which clears the text. All caps stays on unless the
        // attribute is false.
        setTitle(array.getString(2))
        title.setAllCaps(array.getBoolean(3, true))
        array.recycle()

        left.setOnClickListener { onLeftClickListener() }
        right.setOnClickListener { onRightClickListener() }
    }

    fun setTitle(title: String?) {
        this.title.text = title
    }
}
