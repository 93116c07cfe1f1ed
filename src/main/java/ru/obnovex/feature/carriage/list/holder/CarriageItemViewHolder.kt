/*
 * Binds one carriage to a list row: assigning car fills in the prices, place type, class, number,
 * the isElReg warning and the per-seat counters, and wires the info button and row taps to the
 * callbacks. Prices come from the shared formatting helpers. The seat columns are rebuilt from
 * scratch on each bind, so a recycled row never keeps the previous car's counters. The context
 * must be non-null once a car is bound, because updateView asserts it.
 */
package ru.obnovex.feature.carriage.list.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zalridex.R
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.feature.carriage.list.data.formatMaxPrice
import ru.obnovex.feature.carriage.list.data.formatPrice

class CarriageItemViewHolder(
    private val context: Context?,
    parent: ViewGroup,
    private val onCarriageInfoClick: (Cars) -> Unit,
    private val onCarriageItemClick: (Cars) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_holder_carriage_item, parent, false)) {

    /**
     * Setting a car re-renders the row and rebinds both click listeners to that car. Setting null
     * only clears the field and leaves the old views and listeners in place.
     */
    var car: Cars? = null
        set(value) {
            field = value
            // The field is stored before updateView runs because updateSeatsCounters reads seats
            // from car, not from the argument.
            field?.let { car ->
                updateView(car)
                carriageInfoButton.setOnClickListener { onCarriageInfoClick(car) }
                itemView.setOnClickListener { onCarriageItemClick(car) }
            }
        }

    private val seatsLabel: LinearLayout = itemView.findViewById(R.id.seats_label)
    private val seatsCounter: LinearLayout = itemView.findViewById(R.id.seats_counter)
    private val noElRegWarning: TextView = itemView.findViewById(R.id.car_item_warnung_no_el_reg)
    private val priceMax: TextView = itemView.findViewById(R.id.car_item_cost_max)
    private val priceMin: TextView = itemView.findViewById(R.id.car_item_cost_min)
    private val carriagePlaceType: TextView = itemView.findViewById(R.id.car_item_carriage_place_type)
    private val carriageClassDescription: TextView = itemView.findViewById(R.id.car_item_car_class_description)
    private val carriageNumber: TextView = itemView.findViewById(R.id.car_item_car_number)
    private val carriageInfoButton: AppCompatImageButton = itemView.findViewById(R.id.car_item_ic_info)

    private fun updateView(cars: Cars) {
        // Equal tariffs show one plain price. Otherwise the minimum uses the from pattern and the
        // maximum gets its own label, e.g. 1200 and 3400 give a from label and a to label.
        val priceFormat = if (cars.tariff2AsDouble == cars.tariffAsDouble) {
            R.string.price_single
        } else {
            R.string.price_from
        }
        // context!! throws if the holder was built with a null context.
        val priceMinText = formatPrice(context!!, cars.tariffAsDouble, priceFormat)
        val priceMaxText = formatMaxPrice(context, cars.tariffAsDouble, cars.tariff2AsDouble)

        priceMin.text = priceMinText
        priceMax.apply {
            if (priceMaxText != null) {
                text = priceMaxText
            }
            // Without a maximum the view is hidden and its old text is left untouched, which does
            // not show because the view is GONE.
            visibility = priceMaxText?.let { View.VISIBLE } ?: View.GONE
        }
        // Only an exact match with the constant is replaced by the localized resource; any other
        // typeLoc is shown as received.
        carriagePlaceType.text = if (cars.typeLoc == PLACE_TYPE_PLACKARTNIY) {
            itemView.resources.getText(R.string.car_type_plaz)
        } else {
            cars.typeLoc
        }
        carriageClassDescription.text = cars.clsType
        // Отрезаю ведущие нули при отображении номера вагона
        carriageNumber.text = cars.cnumber.trimStart('0')
        noElRegWarning.visibility = if (!cars.isElReg) View.VISIBLE else View.GONE

        updateSeatsCounters()
    }

    /**
     * Builds the wrap-content TextView with fixed 10sp text and the nero colour that both the
     * label column and the counter column use.
     */
    private fun createLabelTextView(text: String) = TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setTextColor(ContextCompat.getColor(context, R.color.nero))
        this.text = text
        textSize = 10f
    }

    private fun updateSeatsCounters() {
        // Both columns are cleared first, so a rebind does not append to the previous car's
        // entries. They are then filled in step, so the label at each index matches the counter at
        // the same index.
        seatsLabel.removeAllViews()
        seatsCounter.removeAllViews()

        // free is parsed with toInt and used both as the plural quantity and as the format
        // argument, e.g. 3 picks the form for three. Without a context the raw free text is shown
        // instead.
        car?.seats?.forEach { seat ->
            val seatsText = context?.resources?.getQuantityString(R.plurals.seat_count_plurals, seat.free.toInt(), seat.free.toInt())
                ?: seat.free
            val labelText = String.format("%s:", seat.label)

            val yellowTextView = createLabelTextView(labelText)
            // Labels are drawn at half opacity, while the counts stay fully opaque.
            yellowTextView.alpha = 0.5f
            seatsLabel.addView(yellowTextView)

            val whiteTextView = createLabelTextView(seatsText)
            seatsCounter.addView(whiteTextView)
        }
    }

    companion object {
        /**
         * typeLoc is compared with this exactly, so any difference in case or spacing falls
         * through to the raw value.
         */
        private const val PLACE_TYPE_PLACKARTNIY = "Плацкартный"
    }
}
