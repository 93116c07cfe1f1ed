/*
 * Base row holder for place lists: it looks up the place, cost and type text views once, and
 * setPlace fills them from a PlaceData using the item view's context while storing the place
 * number in place for click callbacks.
 */
package ru.obnovex.feature.places.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.feature.places.data.PlaceData

open class PlaceDataHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val placeView: TextView = itemView.findViewById(R.id.placeView)
    private val costView: TextView = itemView.findViewById(R.id.costView)
    private val placeTypeView: TextView = itemView.findViewById(R.id.placeTypeView)

    var place: Int = 0

    fun setPlace(item: PlaceData) {
        val context = itemView.context
        place = item.place
        placeView.text = item.getPlaceText(context)
        costView.text = item.getRubleText(context)
        placeTypeView.text = item.getTypeSpan(context)
    }
}
