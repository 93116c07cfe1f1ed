/*
 * Renders a row of date cells showing the cheapest fare for each date and tracks which date is
 * chosen. setMinCostDates stores the selected date and the raw cost list. getMinCostsByDates then
 * narrows each date's costs by the checked carriage filters, and fillView pushes the date, price
 * and chosen state into each cell. Because the inputs are kept, assigning filter or calling
 * refresh recomputes the prices without new data. Cell clicks move the chosen mark and report the
 * date only while the app state is ONLINE, and the same state enables or greys out the calendar
 * button.
 */
package ru.obnovex.feature.timetable.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import java.util.Date

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.timetable.filter.TimetableFilter
import ru.obnovex.domain.timetable.mincost.MinCostDateData

class TimetableMinCostDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // минимальные стоимости на требуемые даты
    private var minCostDates: List<MinCostDateData>? = null
    private var selectedDate: Date? = null // выбранная на табло дата
    private var appState: AppState = AppState.ONLINE
    var onDateClick: ((Date) -> Unit)? = null

    /**
     * Each assignment, null included, recomputes the cells from the stored data.
     */
    var filter: TimetableFilter? = null
        set(value) {
            field = value
            refresh()
        }

    // ячейки с датами из разметки
    private lateinit var items: List<TimetableMinCostDateItemView>

    init {
        // The root is inflated without attaching, so it can be scanned for cells before addView
        // places it under this view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_timetable_min_cost_date, this, false) as LinearLayout
        initViews(rootView)
        addView(rootView)
    }

    private fun setAppState(value: AppState) {
        appState = value
        if (value == AppState.ONLINE) {
            findViewById<AppCompatImageView>(R.id.calendarButton).apply {
                isClickable = true
                isFocusable = true
                clearColorFilter()
            }
        } else {
            context?.also {
                findViewById<AppCompatImageView>(R.id.calendarButton).apply {
                    isClickable = false
                    isFocusable = false
                    setColorFilter(ContextCompat.getColor(it, R.color.athens_grey))
                }
            }
        }
    }

    private fun initViews(root: ViewGroup) {
        items = getDateItems(root)
    }

    /**
     * Only direct children of the root are checked, so cells nested inside another group are not
     * collected.
     */
    private fun getDateItems(root: ViewGroup): List<TimetableMinCostDateItemView> {
        val items = mutableListOf<TimetableMinCostDateItemView>()
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is TimetableMinCostDateItemView) {
                items.add(child)
            }
        }
        return items
    }

    // обработчик клика по календарю
    fun setOnCalendarClickListener(action: (() -> Unit)?) {
        // A null action is ignored, so any listener set earlier stays in place.
        if (action != null) {
            findViewById<AppCompatImageView>(R.id.calendarButton).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    action.invoke()
                }
            })
        }
    }

    // перезаписываем в ячейках минимальные стоимости с учётом текущего фильтра
    fun refresh() {
        // Nothing happens until setMinCostDates has run at least once.
        if (selectedDate != null && minCostDates != null) {
            setMinCostDates(selectedDate!!, minCostDates!!)
        }
    }

    // в ячейках минимальные стоимости с обновленной датой
    fun setMinCostDates(selectedDate: Date, minCostDates: List<MinCostDateData>) {
        this.selectedDate = selectedDate
        this.minCostDates = minCostDates
        val dateMinCostList = getMinCostsByDates(minCostDates, filter)
        // Dates fill cells by position. With 7 cells and 5 dates, cells 5 and 6 become INVISIBLE,
        // and with more dates than cells the extra dates are dropped.
        for ((i, item) in items.withIndex()) {
            if (i < dateMinCostList.size) {
                item.visibility = VISIBLE
                fillView(item, selectedDate, dateMinCostList[i].first, dateMinCostList[i].second)
                // заполняем ячейку
            } else {
                item.visibility = INVISIBLE
            }
        }
    }

    // обнуляем стоимость
    fun clearMinCosts() {
        // Dates and chosen state are kept; setCost(0.0) only blanks the price, hides the "from"
        // label and clears clickability.
        for (item in items) {
            item.setCost(0.0)
        }
    }

    fun onAppStateChanged(appState: AppState) {
        setAppState(appState)
    }

    private fun fillView(dateItemView: TimetableMinCostDateItemView, selectedDate: Date, date: Date, minCost: Double) {
        dateItemView.date = date
        dateItemView.setCost(minCost)
        // A cell is chosen when DateFormatUtils.isSameDate says its date falls on the same day as
        // selectedDate.
        dateItemView.setChosen(DateFormatUtils.isSameDate(date, selectedDate))
        dateItemView.setOnClickListener(itemClickListener)
    }

    // минимальная стоимость на каждую дату с учётом фильтра вагонов; при фильтре по услуге INVALID стоимость не показывается
    fun getMinCostsByDates(minCostDates: List<MinCostDateData>, filter: TimetableFilter?): List<Pair<Date, Double>> {
        // Only enabled and checked carriage filters count, and an empty result means there is no
        // type restriction.
        val carriages = filter?.getCarriageFilters()?.filter {
            it.isEnabled && it.isChecked
        }?.map {
            it.filter
        } ?: emptyList()

        val dateCosts = mutableListOf<Pair<Date, Double>>()
        // A null filter shows costs, while a filter on the INVALID service forces every date to
        // 0.0, which the cells render as no price.
        val showWithService = filter?.hasServiceFilter(CarriageService.INVALID) != true
        for (minCostDate in minCostDates) {
            var minCost = 0.0
            if (showWithService) {
                // For example, costs of 3000 for type A and 1500 for type B give 1500 with no
                // types checked, 3000 with only A checked, and 0.0 when no cost matches.
                minCost = minCostDate.costs.filter { carriages.isEmpty() || carriages.contains(it.carriageType) }
                    .minByOrNull { it.cost }?.cost ?: 0.0
            }
            dateCosts.add(minCostDate.date to minCost)
        }
        return dateCosts
    }

    // обработчик для клика по item view с расписанием (следим - выбрана дата или нет)
    private val itemClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // While offline, clicks neither change the chosen cell nor fire onDateClick.
            if (appState != AppState.ONLINE) return

            for (item in items) {
                if (item == view) {
                    // The callback fires before the clicked cell is marked chosen, and it is
                    // skipped for a cell whose date was never set.
                    if (onDateClick != null && item.date != null) {
                        onDateClick?.invoke(item.date!!)
                    }
                    item.setChosen(true)
                } else {
                    item.setChosen(false)
                }
            }
        }
    }
}
