/*
 * Binds one timetable row for a Train: route stations, travel time, the date/time block, an
 * optional sale or registration message, and a row of seat-type chips. setData is the single entry
 * point, and it clears carriageTypeClickListener, so callers must assign that listener after each
 * setData. Chips come from train.cars filtered by the TimetableFilter, merged by carriage type and
 * tariff with their free seats summed, then sorted by tariff. The info button reports whichever
 * train was bound last.
 */
package ru.obnovex.feature.timetable.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import java.util.IdentityHashMap

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import ru.zalridex.R
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.core.ui.view.StationsView
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.TimetableFilter

class TimetableItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_timetable_item, this)
    }

    /**
     * Read by the info click handler at click time; before the first setData it is null and clicks
     * do nothing.
     */
    private var train: Train? = null
    /**
     * When false, setCarriageInfoIfNeed returns at once, so existing chips and container
     * visibility are left as they were.
     */
    private var timetableItemContentAddition = true
    var carriageTypeClickListener: ((CarriageType) -> Unit)? = null

    fun setData(train: Train, filter: TimetableFilter?, timetableItemContentAddition: Boolean = true) {
        this.timetableItemContentAddition = timetableItemContentAddition
        // Cleared so a listener set for an earlier train is not kept for this one.
        carriageTypeClickListener = null
        this.train = train
        findViewById<StationsView>(R.id.stationsView).updateStations(
            train.routeFrom,
            train.routeTo,
            if (!CoreTextUtils.isEmpty(train.number2)) train.number2 else train.number
        )
        val trainTimeInWayTextView = findViewById<AppCompatTextView>(R.id.timeInWayTextView)
        trainTimeInWayTextView.text = DateFormatUtils.formatInterval(context, train.getTimeInWay())
        findViewById<TimetableDateTimeView>(R.id.dateTimeView).setDateTime(train, local = true)
        setTrainMessageIfNeed(train)
        setCarriageInfoIfNeed(train, filter)
    }

    fun setOnInformationClickListener(onClick: (Train) -> Unit) {
        findViewById<AppCompatImageButton>(R.id.informationImageView)
                .setOnClickListener { train?.let { onClick.invoke(it) } }
    }

    /**
     * The sale-off message takes precedence over the registration message; departed trains show
     * neither.
     */
    private fun setTrainMessageIfNeed(train: Train) {
        when {
            (train.inetSaleOff && !train.isDeparted) -> {
                findViewById<TextView>(R.id.trainMessage).apply {
                    text = resources.getString(R.string.message_inet_sale_off)
                    visibility = View.VISIBLE
                }
            }
            (!train.hasElReg && !train.isDeparted) -> {
                findViewById<TextView>(R.id.trainMessage).apply {
                    text = resources.getString(R.string.message_el_registration)
                    visibility = View.VISIBLE
                }
            }
            else -> findViewById<TextView>(R.id.trainMessage).visibility = View.GONE
        }
    }

    private fun setCarriageInfoIfNeed(train: Train, filter: TimetableFilter?) {
        if (!timetableItemContentAddition) return

        findViewById<LinearLayout>(R.id.timetableItemContent).removeAllViews()

        // With the INVALID service filter on, only cars whose disabledPerson is true survive;
        // without it, only cars whose disabledPerson is false.
        val baggageService = filter?.hasServiceFilter(CarriageService.INVALID) ?: false
        val carriages: MutableList<Train.Car> = train.cars
                .filter { checkCar(train, it, filter) }
                .filter { it.disabledPerson == baggageService }
                .toMutableList()
        // Keys compare by reference, so each car object keeps its own seat count even when two
        // cars are equal by equals.
        val seats = IdentityHashMap<Train.Car, Int>().apply { carriages.forEach { put(it, it.freeSeats) } }

        // Merge cars of the same type and tariff, summing up their free seats
        var index = 1
        // The search starts at index itself and looks for a later car matching the one at index -
        // 1. On a match, the car with the lower tariff is kept with the summed seats, and index is
        // not advanced; index only moves on when nothing matches. Example: [A(X, 100, 5 seats),
        // B(Y), C(X, 80, 3 seats)]: A matches C, and 80 is not above 100, so C gets 8 seats and A
        // is removed. The list becomes [B, C], B finds no match, and the loop ends.
        while (index < carriages.size) {
            val previous = carriages[index - 1]
            val car = carriages
                    .subList(index, carriages.size)
                    .firstOrNull { it.itype == previous.itype && it.tariff == previous.tariff }
            car?.run {
                if (tariff.toDouble() > carriages[index - 1].tariff.toDouble()) {
                    seats[carriages[index - 1]] = seats.getValue(carriages[index - 1]) + seats.getValue(car)
                    carriages.remove(car)
                    return@run
                } else {
                    seats[car] = seats.getValue(car) + seats.getValue(carriages[index - 1])
                    carriages.remove(carriages[index - 1])
                }
            } ?: ++index
        }

        // Tariffs that do not parse as numbers give null keys, which sortBy places first.
        if (carriages.size > 1) carriages.sortBy { it.tariff.toDoubleOrNull() }

        carriages.forEach {
            findViewById<LinearLayout>(R.id.timetableItemContent)
                    .addView(getSeatTypeView(it.itype, seats.getValue(it), it.tariff))
        }

        updateItemContentVisibility(train)
    }

    /**
     * With no filter, every car is kept. With the INVALID service filter set, a car failing that
     * service check is dropped before the TYPE filters are consulted.
     */
    private fun checkCar(train: Train, car: Train.Car, filter: TimetableFilter?): Boolean {
        filter ?: return true

        return if (filter.hasServiceFilter(CarriageService.INVALID)
                && !CarriageService.INVALID.check(train, car)) false
        else filter.checkCarFilters(train, car, TimetableFilter.TYPE)
    }

    /**
     * Order matters: chips with missing registration or sale off show the container without a
     * separator, no chips hides both, and any other case shows both.
     */
    private fun updateItemContentVisibility(train: Train) {
        when {
            (findViewById<LinearLayout>(R.id.timetableItemContent).childCount > 0
                    && (!train.hasElReg || train.inetSaleOff)) -> {
                findViewById<HorizontalScrollView>(R.id.timetableItemContainer)
                        .visibility = View.VISIBLE
                findViewById<View>(R.id.separator).visibility = View.GONE
            }
            (findViewById<LinearLayout>(R.id.timetableItemContent).childCount == 0) -> {
                findViewById<HorizontalScrollView>(R.id.timetableItemContainer)
                        .visibility = View.GONE
                findViewById<View>(R.id.separator).visibility = View.GONE
            }
            else -> {
                findViewById<HorizontalScrollView>(R.id.timetableItemContainer)
                        .visibility = View.VISIBLE
                findViewById<View>(R.id.separator).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflated against the content layout for its layout params but not attached; the caller adds
     * it. A zero count hides the seat text. The click reads carriageTypeClickListener when tapped,
     * so a listener assigned after setData still applies.
     */
    private fun getSeatTypeView(type: CarriageType, count: Int, price: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_seat_type,
                findViewById<LinearLayout>(R.id.timetableItemContent), false)
        val typeTextView = view.findViewById<TextView>(R.id.type)
        val seatsTextView = view.findViewById<TextView>(R.id.seats)
        val priceTextView = view.findViewById<TextView>(R.id.price)

        typeTextView.text = type.getTitle(context)
        priceTextView.text = CoreTextUtils.formatPrice(price.toDouble(), true, PriceFormat.KOPEKS_ROUNDUP,
                context.getString(R.string.ruble), true)
        if (count > 0) {
            seatsTextView.text = context.resources.getQuantityString(
                    R.plurals.seat_count_plurals, count, count
            )
        } else seatsTextView.visibility = View.GONE

        view.setOnClickListener { carriageTypeClickListener?.invoke(type) }

        return view
    }
}
