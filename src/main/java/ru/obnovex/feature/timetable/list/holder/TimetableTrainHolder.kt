/*
 * Shows one train in a card through a custom item view, which is given the train and the current
 * filter. Departed trains get low elevation, are dimmed and disabled, and get no click handlers.
 * For active trains, a click on the card reports a null carriage type, and a click on a carriage
 * type reports that type.
 */
package ru.obnovex.feature.timetable.list.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import ru.zalridex.R
import ru.obnovex.core.ui.utils.toPx
import ru.obnovex.domain.timetable.item.TimetableTrainData
import ru.obnovex.feature.timetable.list.view.TimetableItemView

class TimetableTrainHolder(context: Context, parent: ViewGroup) :
    TimetableAbsViewHolder<TimetableTrainData>(
        context,
        R.layout.view_holder_timetable_item,
        parent
    ) {

    /**
     * The cast requires the layout's root view to be a CardView, or construction throws
     * ClassCastException.
     */
    private val card = itemView as CardView
    private val timetableItemView: TimetableItemView = itemView.findViewById(R.id.timetableItem)

    override fun bind(data: TimetableTrainData) {
        val train = data.train
        timetableItemView.setOnInformationClickListener(data.onInformationClick)
        timetableItemView.setData(train, data.filter)
        val isActiveTrain = !train.isDeparted
        card.cardElevation = if (isActiveTrain) 20f.toPx() else 1f.toPx()
        setEnabled(timetableItemView, isActiveTrain)

        if (isActiveTrain) {
            timetableItemView.setOnClickListener { data.onTrainClick(null, train) }
            timetableItemView.carriageTypeClickListener = { data.onTrainClick(it, train) }
        }
    }

    private fun setEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        view.alpha = if (isEnabled) 1f else 0.4f
    }
}
