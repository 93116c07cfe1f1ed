/*
 * A selectable chip that shows a carriage type's title and its "from" price, drawn in a checked or
 * unchecked style. setData fills in the title, shows or hides the price, applies the style and
 * sets the click handler. A click does not flip the chip itself: it only reports the type and the
 * opposite of the current state to listener. The look changes only when setData is called again
 * with the new state.
 */
package ru.obnovex.feature.timetable.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.domain.timetable.filter.CarriageType

class TimetableQuickTypeChipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Called on click with the chip's type and the state it is asking for; while this is null,
     * clicks do nothing.
     */
    var listener: ((type: CarriageType, checked: Boolean) -> Unit)? = null

    private var type: CarriageType? = null

    init {
        inflate(context, R.layout.view_quick_type_filter_item, this)
    }

    private var isChecked: Boolean = false

    fun isChecked(): Boolean = isChecked

    fun setData(type: CarriageType, price: Double, isChecked: Boolean) {
        this.type = type

        findViewById<AppCompatTextView>(R.id.typeView).apply {
            text = type.getTitle(context)
        }

        setPrice(price)
        setChecked(isChecked)

        setOnClickListener {
            // isChecked() is read at click time, so a checked chip reports false and an unchecked
            // one reports true.
            listener?.invoke(type, !this.isChecked())
        }
    }

    private fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        if (isChecked) {
            setStyle(R.color.white, R.color.white_alpha_70, R.drawable.chip_quick_filter_checked)
        } else {
            setStyle(R.color.nero, R.color.nero_alpha_70, R.drawable.chip_quick_filter_unchecked)
        }
        requestLayout()
    }

    private fun setStyle(typeColor: Int, priceColor: Int, rootDrawable: Int) {
        findViewById<AppCompatTextView>(R.id.typeView).apply {
            setTextColor(ContextCompat.getColor(context, typeColor))
        }
        findViewById<AppCompatTextView>(R.id.priceView).apply {
            setTextColor(ContextCompat.getColor(context, priceColor))
        }
        findViewById<LinearLayout>(R.id.rootLayout).apply {
            setBackgroundResource(rootDrawable)
        }
    }

    private fun setPrice(price: Double) {
        // A zero or negative price hides the price text with INVISIBLE, which keeps its space so
        // chips with and without prices keep the same size.
        if (price <= 0) {
            findViewById<AppCompatTextView>(R.id.priceView).apply {
                visibility = View.INVISIBLE
            }
        } else {
            findViewById<AppCompatTextView>(R.id.priceView).apply {
                visibility = View.VISIBLE
                // The price is formatted with kopeks rounded up and the ruble symbol, then placed
                // into the begin_from_value template.
                text = context.resources.getString(
                    R.string.begin_from_value, CoreTextUtils.formatPrice(
                        price, true, PriceFormat.KOPEKS_ROUNDUP,
                        context.getString(R.string.ruble)
                    )
                )
            }
        }
    }

}
