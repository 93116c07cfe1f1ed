/*
 * Shows a quick-filter header at position 0, followed by one row per car, using the enum ordinal
 * as the view type. The filter callback goes to the header holder, and the info and item callbacks
 * go to each car holder. The owner assigns cars and carriageFilter, and each setter triggers its
 * own refresh.
 */
package ru.obnovex.feature.carriage.list.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obnovex.domain.carriage.schemes.filter.CarriageFilter
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.feature.carriage.list.holder.CarriageItemViewHolder
import ru.obnovex.feature.carriage.list.holder.CarriageQuickFilterViewHolder

class CarriageListRecyclerAdapter(
    private val context: Context?,
    private val onCarriageFilterClick: (carriageType: CarriageType, isChecked: Boolean) -> Unit,
    private val onCarriageInfoClick: (car: Cars) -> Unit,
    private val onCarriageItemClick: (car: Cars) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var cars: List<Cars>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var carriageFilter: CarriageFilter? = null
        set(value) {
            field = value
            // Only the header depends on the filter, so only position 0 is refreshed.
            notifyItemChanged(0)
        }

    enum class CarriageListHolderType {
        QUICK_FILTER_HOLDER, CAR_HOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CarriageListHolderType.QUICK_FILTER_HOLDER.ordinal) {
            CarriageQuickFilterViewHolder(context, parent, onCarriageFilterClick)
        } else {
            CarriageItemViewHolder(context, parent, onCarriageInfoClick, onCarriageItemClick)
        }
    }

    // Position 0 is the quick filter header, shown only when cars are set
    override fun getItemCount(): Int {
        // Example: null cars gives 0 items, an empty list gives 1 (header only), and three cars
        // give 4.
        return (cars?.size ?: -1) + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CarriageQuickFilterViewHolder) {
            holder.carriageFilter = carriageFilter
        } else if(holder is CarriageItemViewHolder) {
            // Shifts by one for the header, so adapter position 1 binds cars[0].
            holder.car = cars?.get(position - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) CarriageListHolderType.QUICK_FILTER_HOLDER.ordinal
        else CarriageListHolderType.CAR_HOLDER.ordinal
    }

}
