/*
 * Lists place items in a RecyclerView, using an AdapterDelegatesManager with three delegates for
 * passenger, empty-passenger and full-passenger rows. Click callbacks and display flags are set on
 * this adapter and passed on to the delegates, and PassengerAdapterDelegate holds most of that
 * state. Each update method changes data or one flag and then calls notifyDataSetChanged, so every
 * row is rebound. Holder lifecycle events go to the manager as well.
 */
package ru.obnovex.feature.places.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import ru.obnovex.core.common.AppState
import ru.obnovex.domain.reservation.restore.Bedding
import ru.obnovex.feature.places.data.PassengerPlaceItem
import ru.obnovex.feature.places.data.PlaceItem
import ru.obnovex.feature.places.delegate.EmptyPassengerAdapterDelegate
import ru.obnovex.feature.places.delegate.FullPassengerAdapterDelegate
import ru.obnovex.feature.places.delegate.PassengerAdapterDelegate

class PlacesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each callback setter copies the value into the delegate that draws the matching rows. The
     * initial null is written straight to the backing field without running the setter, so
     * passengerAdapterDelegate, which is declared later, is not touched during construction.
     */
    var addChildClick: ((Int) -> Unit)?  = null
        set(value) {
            passengerAdapterDelegate.addChildClick = value
            field = value
        }

    var addPassengerClick: ((Int) -> Unit)?  = null
        set(value) {
            emptyPassengerAdapterDelegate.addPassengerClick = value
            field = value
        }

    var changePassengerClick: ((Int, Boolean) -> Unit)?  = null
        set(value) {
            passengerAdapterDelegate.changePassengerClick = value
            field = value
        }

    var reloadTariffClick: ((Int, Boolean) -> Unit)?  = null
        set(value) {
            passengerAdapterDelegate.reloadTariffClick = value
            field = value
        }

    var chooseTariffClick: ((Int, List<String>, Boolean) -> Unit)?  = null
        set(value) {
            passengerAdapterDelegate.chooseTariffClick = value
            field = value
        }

    var chooseGenderClick: (() -> Unit)?  = null
        set(value) {
            passengerAdapterDelegate.chooseGenderClick = value
            field = value
        }

    var schoolboyClick: ((Int, Boolean, Boolean) -> Unit)?  = null
        set(value) {
            passengerAdapterDelegate.schoolboyClick = value
            field = value
        }

    var beddingClick: ((Boolean) -> Unit)?  = null
        set(value) {
            passengerAdapterDelegate.beddingClick = value
            field = value
        }

    private val items = mutableListOf<PlaceItem>()

    /**
     * The manager gets the whole items list together with a position, so delegates can look at the
     * item at that position.
     */
    private val delegatesManager = AdapterDelegatesManager<List<PlaceItem>>()

    private val passengerAdapterDelegate = PassengerAdapterDelegate()
    private val emptyPassengerAdapterDelegate = EmptyPassengerAdapterDelegate()
    private val fullPassengerAdapterDelegate = FullPassengerAdapterDelegate()

    /**
     * AdapterDelegatesManager gives view types in the order delegates are added. For each item it
     * picks the first delegate that accepts it, so this order decides which delegate wins.
     */
    init {
        delegatesManager.addDelegate(passengerAdapterDelegate)
        delegatesManager.addDelegate(emptyPassengerAdapterDelegate)
        delegatesManager.addDelegate(fullPassengerAdapterDelegate)
    }

    /**
     * Copies the caller's elements into this adapter's own list, so later changes to the caller's
     * list appear only after the next call.
     */
    fun updateData(items: List<PlaceItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Both values live in the passenger delegate. The full refresh redraws every row, including
     * rows whose invalid state clears.
     */
    fun updateInvalid(hasInvalid: Boolean, invalidPlace: Int) {
        passengerAdapterDelegate.hasInvalid = hasInvalid
        passengerAdapterDelegate.invalidPlace = invalidPlace
        notifyDataSetChanged()
    }

    fun updateYouth(isYouth: Boolean) {
        passengerAdapterDelegate.isYouth = isYouth
        notifyDataSetChanged()
    }

    fun updateBedding(bedding: Bedding) {
        passengerAdapterDelegate.bedding = bedding
        notifyDataSetChanged()
    }

    fun enableGenderSelect(enabled: Boolean) {
        passengerAdapterDelegate.canChangeGender = enabled
        notifyDataSetChanged()
    }

    fun updateAppState(appState: AppState) {
        passengerAdapterDelegate.appState = appState
        notifyDataSetChanged()
    }

    /**
     * Scans from the start and returns the adapter position of the first PassengerPlaceItem whose
     * placeData.place equals place, or -1 if there is none. For example, items [empty, passenger
     * place 12, passenger place 14] with place 14 gives 2.
     */
    fun placeError(place: Int): Int {
        var position = 0
        for (item in items) {
            if (item is PassengerPlaceItem && item.placeData.place == place) {
                return position
            }
            position++
        }
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * This and the two overrides below pass the holder to the manager after the default handling,
     * so its delegate can react when the view is attached, detached or recycled.
     */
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

}
