/*
 * Binds one passenger document row: a title from its type resource, the formatted number, a
 * default badge and a disabled note. The reservation flag is fixed when the holder is created.
 */
package ru.obnovex.feature.passenger.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.data.passengers.model.PassengerDocument

internal class DocumentViewHolder(
    parent: ViewGroup,
    private val isReservation: Boolean = false,
    val onDocumentClickListener: (String) -> Unit,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false)) {

    private val typeView: TextView = itemView.findViewById(R.id.documentTypeView)
    private val numberView: TextView = itemView.findViewById(R.id.documentNumberView)
    private val defaultDocumentIcon: ImageView = itemView.findViewById(R.id.defaultDocumentIcon)
    private val defaultDocumentText: TextView = itemView.findViewById(R.id.defaultDocumentText)
    private val disabledDocumentText: TextView = itemView.findViewById(R.id.disabledDocumentText)

    fun fill(data: PassengerDocument, enabled: Boolean) {
        typeView.text = itemView.context.resources.getString(data.documentTypeObj.titleRes)
        // Throws if the formatted number is null, so every bound document must have one.
        numberView.text = data.formattedDocumentNumber!!

        defaultDocumentText.setText(
            if(isReservation)
                R.string.document_for_ride
            else
        R.string.document_default)

        // Replaced on every bind so that a recycled holder reports the id of the document it now
        // shows.
        itemView.setOnClickListener {
            onDocumentClickListener.invoke(data.id)
        }

        // A disabled row hides the default badge even for the default document and shows the
        // disabled note instead.
        defaultDocumentIcon.isVisible = enabled && data.isDefault
        defaultDocumentText.isVisible = enabled && data.isDefault
        disabledDocumentText.isVisible = !enabled

        // Disabled rows are dimmed to 70% opacity.
        typeView.alpha =  if (enabled) 1f else 0.7f
        numberView.alpha =  if (enabled) 1f else 0.7f
    }
}
