/*
 * Shows a list of SuggestItem entries in a RecyclerView. Each row displays a separately supplied
 * text and calls onClick with its own item when tapped. updateData replaces the whole list and
 * redraws every row, and each bind attaches a fresh click listener for the row's current item.
 */
package ru.obnovex.feature.document.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.domain.utils.SuggestItem

class DocumentCountryAdapter(
    private val onClick: (document: SuggestItem) -> Unit,
) : RecyclerView.Adapter<DocumentCountryAdapter.DocumentCountryViewHolder>() {

    /**
     * Each pair holds the item that is passed to onClick and the text shown for it, so the
     * displayed text can differ from the item itself.
     */
    private val data = mutableListOf<Pair<SuggestItem, CharSequence>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentCountryAdapter.DocumentCountryViewHolder {
        return DocumentCountryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_document_country,
                parent,
                false
            ), onClick
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DocumentCountryAdapter.DocumentCountryViewHolder, position: Int) {
        holder.bind(data[position].first, data[position].second)
    }

    fun updateData(data: List<Pair<SuggestItem, CharSequence>>) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not seen.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class DocumentCountryViewHolder(view: View, private val onClick: (document: SuggestItem) -> Unit): RecyclerView.ViewHolder(view) {

        private val title: TextView = itemView.findViewById(R.id.suggestItemView)

        fun bind(suggestItem: SuggestItem, text: CharSequence) {
            title.text = text

            // Set on every bind because a recycled holder shows a different item each time.
            itemView.setOnClickListener {
                onClick(suggestItem)
            }
        }
    }
}
