/*
 * Shows a passenger's documents either as a horizontal carousel or, when there are none, as a
 * single add card, with an error line below. Callers pass a raw list to updateFrom, which sorts it
 * and wraps it into data. The data setter then calls updateView, which chooses between the card
 * and the list and pushes the items into the adapter. The add callback receives true from the
 * empty-state card and false from the add tile inside the carousel.
 */
package ru.obnovex.feature.passenger.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.data.passengers.model.PassengerDocument
import ru.obnovex.feature.passenger.PassengerDocumentsData
import ru.obnovex.feature.passenger.adapter.DocumentAdapter

class DocumentCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val adapter = DocumentAdapter(
        { onAddClickListener(false) },
        { onDocumentClickListener.invoke(it) },
    )

    private val recyclerDocuments: RecyclerView
    private val addDocumentCard: CardView
    private val textError: TextView

    init {
        inflate(context, R.layout.view_document_carusel, this)
        recyclerDocuments = findViewById(R.id.recycler_documents)
        addDocumentCard = findViewById(R.id.add_document_card)
        textError = findViewById(R.id.text_error)
        addDocumentCard.setOnClickListener {
            onAddClickListener(true)
        }
        recyclerDocuments.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerDocuments.adapter = adapter
        // With data still null, this starts in the empty state and shows only the add card.
        updateView()
    }

    var onAddClickListener: (Boolean) -> Unit = {}

    var onDocumentClickListener: (String) -> Unit = {}

    var data: PassengerDocumentsData? = null
        set(value) {
            field = value
            updateView()
        }

    var error: String? = null
        set(value) {
            field = value
            textError.text = value
            // The error line is made invisible rather than gone, so it keeps its space when blank.
            textError.isInvisible = value.isNullOrBlank()
        }

    var isReservation: Boolean = false
        set(value) {
            field = value
            adapter.isReservation = value
        }

    fun updateFrom(documents: List<PassengerDocument>?) {
        error = null
        // A null or empty list yields null data, which shows the add card. Otherwise default
        // documents sort first and the rest keep their order, so [A, B(default), C] becomes [B, A,
        // C].
        data = documents
            ?.takeIf { it.isNotEmpty() }
            ?.sortedBy { it.isDefault.not() }
            ?.let { PassengerDocumentsData(addAvailable = true, documents = it) }
    }

    private fun updateView() {
        val data = data
        when {
            // The empty branch leaves the adapter's old items in place and only hides the list.
            data?.documents.isNullOrEmpty() -> {
                addDocumentCard.isVisible = true
                recyclerDocuments.isVisible = false
            }
            else -> {
                with(adapter) {
                    addAvailable = data?.addAvailable ?: false
                    documents = data?.documents ?: emptyList()
                    notifyDataSetChanged()
                }
                addDocumentCard.isVisible = false
                recyclerDocuments.isVisible = true
            }
        }
    }
}
