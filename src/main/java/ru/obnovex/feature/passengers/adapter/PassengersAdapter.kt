/*
 * Shows a passenger list in a RecyclerView: an add-passenger row comes first, then one row per
 * passenger, each drawn by the delegate that claims its item type. Data passes through three
 * stages. updateData keeps the passengers allowed by mode in allData, search narrows allData into
 * data, and updateItems turns data and the caller's selected list into the items the delegates
 * bind. The caller owns the selected list, and updateData empties it. mode and maxSelections are
 * read only while rows are built, so set them before calling updateData or updateItems.
 */
package ru.obnovex.feature.passengers.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.domain.auth.Gender
import ru.obnovex.domain.passenger.Age
import ru.obnovex.feature.passengers.NewPassengerItem
import ru.obnovex.feature.passengers.PassengerDataItem
import ru.obnovex.feature.passengers.PassengerItem
import ru.obnovex.feature.passengers.PassengersMode
import ru.obnovex.feature.passengers.delegate.EmptySearchAdapterDelegate
import ru.obnovex.feature.passengers.delegate.NewPassengerAdapterDelegate
import ru.obnovex.feature.passengers.delegate.PassengerAdapterDelegate

class PassengersAdapter(
    onAddClickListener: () -> Unit,
    onPassengerClickListener: (PassengerData, PassengersAdapter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rebinds every row, but each row takes this flag's value only when updateItems builds it.
     */
    var isMultiSelect = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val newPassengerAdapterDelegate = NewPassengerAdapterDelegate()
    private val passengerAdapterDelegate = PassengerAdapterDelegate()
    private val emptySearchAdapterDelegate = EmptySearchAdapterDelegate()

    /**
     * Each addDelegate call gives its delegate its own view type, and getItemViewType finds the
     * delegate that claims the item at a position.
     */
    private val delegatesManager = AdapterDelegatesManager<List<PassengerItem>>()

    init {
        delegatesManager.addDelegate(newPassengerAdapterDelegate)
        delegatesManager.addDelegate(passengerAdapterDelegate)
        delegatesManager.addDelegate(emptySearchAdapterDelegate)

        newPassengerAdapterDelegate.addPassengerClick = onAddClickListener
        // The adapter passes itself along so the click handler can look passengers up and rebuild
        // rows with updateItems.
        passengerAdapterDelegate.passengerClick = {
            onPassengerClickListener(it, this)
        }
    }

    private val allData = ArrayList<PassengerData>()
    private val data = ArrayList<PassengerData>()
    private var searchTerm = ""
    private val items = ArrayList<PassengerItem>()

    /**
     * Only updateData and updateItems read this, so changing it alone does not refilter or redraw.
     */
    var mode: PassengersMode = PassengersMode.None()

    var maxSelections: Int = 4
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The first list position is taken by the "add passenger" row
    fun passengerIdFrom(position: Int) = data[position - 1].id

    /**
     * Looks only in the current search results and throws NoSuchElementException when no passenger
     * has the id.
     */
    fun passengerFrom(passengerId: String) = data.first { it.id == passengerId }

    fun updateData(list: List<PassengerData>, selectedPassengers: MutableList<PassengerData>) {
        allData.clear()

        // Only children travelling without a seat are shown in this mode
        val data = if (mode.withoutPlace) {
            list.filter {
                // Age is measured against mode.reservationDate.
                val date = mode.reservationDate
                val age = Age(it.dateBirth).from(date)

                age.isChildWithoutPlace()
            }
        } else list


        allData.addAll(data)

        this.data.clear()
        this.data.addAll(data)

        // Clears the caller's selection, so after new data every row starts unselected.
        selectedPassengers.clear()

        updateItems(selectedPassengers)
    }

    fun search(searchTerm: String, selectedPassengers: MutableList<PassengerData>) {
        this.searchTerm = searchTerm

        data.clear()
        // When the term is itEmpty, all of allData is restored; otherwise PassengerData.search
        // decides each match.
        if (searchTerm.itEmpty) data.addAll(allData)
        else data.addAll(allData.filter { it.search(searchTerm) })

        updateItems(selectedPassengers)
    }

    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        delegatesManager.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        delegatesManager.onViewRecycled(holder)
    }

    fun updateItems(selectedPassengers: MutableList<PassengerData>) {
        items.clear()

        // isEmpty is true only when nothing is listed and no search is active. No data with the
        // term "" gives true, but a term that matches nobody gives false.
        items.add(NewPassengerItem(data.isEmpty() && searchTerm.isEmpty()))
        for (passenger in data) {
            val selectToggle = selectedPassengers.firstOrNull { it.id == passenger.id } != null
            // This is the same for every row: with maxSelections 4 and 4 selected, all rows,
            // selected ones included, get isEnabled false.
            val selectEnabled = selectedPassengers.size < maxSelections

            // passenger.gender is used as an index into Gender.values(), so a value outside that
            // range throws; in the without-place mode gender never disables a row.
            val modeEnabled = if (mode.withoutPlace) true else mode.gender.contains(Gender.values()[passenger.gender].plGender)

            items.add(
                PassengerDataItem(
                    isMultiSelect = isMultiSelect,
                    data = passenger,
                    isSelected = selectToggle,
                    isEnabled = selectEnabled,
                    genderEqual = modeEnabled
                )
            )
        }

        notifyDataSetChanged()
    }
}
