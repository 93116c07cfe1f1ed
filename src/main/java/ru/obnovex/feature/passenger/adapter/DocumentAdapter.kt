/*
 * Feeds a horizontal list of passenger documents that may start with an add tile. The view type is
 * the layout resource id, and every document row shifts down by one when the tile is present.
 */
package ru.obnovex.feature.passenger.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.data.passengers.model.DocumentType
import ru.obnovex.data.passengers.model.PassengerDocument
import ru.obnovex.feature.passenger.holder.AddDocumentViewHolder
import ru.obnovex.feature.passenger.holder.DocumentViewHolder

internal class DocumentAdapter(
    private val onAddClickListener: () -> Unit,
    private val onDocumentClickListener: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this does not notify the list; the caller must call notifyDataSetChanged
     * afterwards, as the carousel does.
     */
    var addAvailable = false

    var isReservation: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var documents = listOf<PassengerDocument>()

    override fun getItemViewType(position: Int): Int = when (addAvailable && position == 0) {
        true -> R.layout.item_add_document
        false -> R.layout.item_document
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_add_document -> AddDocumentViewHolder(parent, onAddClickListener)
            else -> DocumentViewHolder(parent, isReservation, onDocumentClickListener)
        }

    override fun getItemCount() = documents.size + if (addAvailable) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is DocumentViewHolder) return
        // Removes the add tile's offset: with addAvailable true, position 1 reads documents[0].
        val document = documents[position - if (addAvailable) 1 else 0]
        // A row can be disabled only in reservation mode, and only when its document type is
        // OTHER.
        val isSupportedForReservation = !isReservation || !(document.documentTypeObj == DocumentType.OTHER)
        holder.fill(document, isSupportedForReservation)
    }
}
