/*
 * Binds the passenger rows of a mixed passenger list. isForViewType claims the positions that hold
 * a PassengerDataItem, onCreateViewHolder inflates the row, and onBindViewHolder fills in its
 * name, birth date, document line and check state. Each holder keeps the passenger it last showed,
 * so the click listener set at creation reports whichever passenger the row holds now.
 */
package ru.obnovex.feature.passengers.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.zalridex.R
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.feature.passengers.PassengerDataItem
import ru.obnovex.feature.passengers.PassengerItem

class PassengerAdapterDelegate : AdapterDelegate<List<PassengerItem>>() {

    /**
     * Read at click time, so it can be set after holders exist; while it is null, clicks do
     * nothing.
     */
    var passengerClick: ((PassengerData) -> Unit)? = null

    inner class PassengerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val passengerName: TextView = itemView.findViewById(R.id.passengerName)
        val birthdateView: TextView = itemView.findViewById(R.id.birthdateView)
        val documentView: TextView = itemView.findViewById(R.id.documentView)
        val check: CheckBox = itemView.findViewById(R.id.check)

        /**
         * Replaced on every bind. It stays null until the first bind, and a click before that is
         * ignored.
         */
        var passenger: PassengerData? = null

        init {
            // The class is inner so this listener can reach the delegate's passengerClick.
            itemView.setOnClickListener { passenger?.let { passengerClick?.invoke(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_passenger, parent, false)

        return PassengerViewHolder(view)
    }

    override fun isForViewType(items: List<PassengerItem>, position: Int) =
        items[position] is PassengerDataItem

    override fun onBindViewHolder(
        items: List<PassengerItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both checks are needed before the cast below.
        if (holder is PassengerViewHolder && items[position] is PassengerDataItem) {
            with(items[position] as PassengerDataItem) {
                val context = holder.itemView.context
                holder.passenger = data
                holder.passengerName.text = data.passengerName
                holder.birthdateView.text = data.getPassengerBirthDate(context)
                // The document line is left out for a passenger without a default document.
                val documentName = data.getDocumentName(context)
                // When documentName is null the text is null too, and the line is hidden just
                // below.
                holder.documentView.text = documentName?.let { "$it ${data.getDocumentNumber().orEmpty()}" }
                holder.documentView.visibility = if (documentName != null) View.VISIBLE else View.GONE
                // The check mark shows only in multi-select. Rows past the selection limit or of
                // another gender than the place are dimmed; taps still reach the fragment, which
                // ignores or explains them.
                holder.check.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
                holder.check.isChecked = isSelected
                // genderEqual true with either isSelected or isEnabled gives full opacity. For
                // example, a selected row of another gender gives 0.5.
                holder.itemView.alpha = if (genderEqual && (isSelected || isEnabled)) 1f else 0.5f
            }
        }
    }
}
