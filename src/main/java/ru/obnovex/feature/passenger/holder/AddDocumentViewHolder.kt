/*
 * Inflates the add-document tile and forwards any tap on the whole row to the given callback,
 * which takes no arguments.
 */
package ru.obnovex.feature.passenger.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R

internal class AddDocumentViewHolder(parent: ViewGroup, onAddClickListener: () -> Unit) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_add_document, parent, false)
) {
    init {
        itemView.setOnClickListener {
            onAddClickListener()
        }
    }
}
