/*
 * Renders each PassengerItem row of a RecyclerView whose list mixes several PlaceItem kinds, with
 * one PassengerViewHolder per row. The owner sets the delegate's callbacks and flags, and the
 * holder reads them when it binds or is clicked. onBindViewHolder first gives the holder its place
 * through setPlace, then calls bind, which fills the passenger, gender, tariff, schoolboy,
 * bedding, add-child and optional child sections in turn. Every callback reports the holder's
 * place, and those with an isAdditional flag pass true when the action came from the child
 * section.
 */
package ru.obnovex.feature.places.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import java.util.Date

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.data.reservation.restore.ChildItemData
import ru.obnovex.domain.reservation.restore.Bedding
import ru.obnovex.domain.reservation.tariff.DynamicTariff
import ru.obnovex.domain.reservation.tariff.TariffStateHolder
import ru.obnovex.feature.places.data.PassengerItem
import ru.obnovex.feature.places.data.PlaceItem
import ru.obnovex.feature.places.holder.PlaceDataHolder
import ru.obnovex.feature.places.view.PassengerView
import ru.obnovex.feature.places.view.TariffView

class PassengerAdapterDelegate : AdapterDelegate<List<PlaceItem>>() {
    //Лист пассажиров может быть составлен из двух элементов
    //Первый - пассажир с местом
    //Второй - ребенок пассажира без места (если есть)
    //Пассажир и ребенок имеют свои данные пассажиров и тарифов

    var chooseGenderClick: (() -> Unit)? = null
    /**
     * isAdditional is false for the main passenger's tariff view and true for the child's tariff
     * view.
     */
    var reloadTariffClick: ((place: Int, isAdditional: Boolean) -> Unit)? = null
    var chooseTariffClick: ((place: Int, tariffsList: List<String>, isAdditional: Boolean) -> Unit)? = null
    /**
     * onlyInfo is true only for taps on the info icon, which always pass isChecked true; checkbox
     * changes pass onlyInfo false with the real checked state.
     */
    var schoolboyClick: ((place: Int, onlyInfo: Boolean, isChecked: Boolean) -> Unit)? = null
    /**
     * Receives the raw checked state of cancelLinensCheck, which setBedding shows as the inverse
     * of Bedding.isNeed.
     */
    var beddingClick: ((isNeed: Boolean) -> Unit)? = null
    var changePassengerClick: ((place: Int, isAdditional: Boolean) -> Unit)? = null
    var addChildClick: ((place: Int) -> Unit)? = null

    /**
     * Passed to both tariff views on every bind, so a change shows only after rows are rebound.
     */
    var appState: AppState = AppState.ONLINE

    /**
     * This and the next two flags are plain fields read during bind, so visible rows keep the old
     * layout until they are rebound.
     */
    var canChangeGender: Boolean = false
    var isYouth: Boolean = false
    var hasInvalid: Boolean = false

    /**
     * Compared with each row's passengerItemData.place, and the row whose place matches is drawn
     * with invalid set.
     */
    var invalidPlace = -1

    /**
     * One Bedding value is shared by all rows, so every passenger row shows the same linens
     * checkbox state.
     */
    var bedding: Bedding = Bedding()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PassengerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_places_passenger, parent, false)
        )

    /**
     * The delegate claims only positions holding a PassengerItem and leaves other PlaceItem kinds
     * to other delegates.
     */
    override fun isForViewType(items: List<PlaceItem>, position: Int): Boolean =
        items[position] is PassengerItem

    override fun onBindViewHolder(
        items: List<PlaceItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind redraws the whole row, and holders or items of
        // another type are skipped.
        val viewHolder = holder as? PassengerViewHolder ?: return
        (items[position] as? PassengerItem)?.let { item ->
            viewHolder.setPlace(item.placeData)
            viewHolder.bind(item)
        }
    }

    inner class PassengerViewHolder(itemView: View) : PlaceDataHolder(itemView) {
        private val passengerView: PassengerView = itemView.findViewById(R.id.passengerView)

        private val genderLayout: LinearLayout = itemView.findViewById(R.id.genderLayout)
        private val genderDescriptionView: TextView =
            itemView.findViewById(R.id.genderDescriptionView)
        private val chooseGenderButton: ImageButton = itemView.findViewById(R.id.chooseGenderButton)

        private val tariffView: TariffView = itemView.findViewById(R.id.tariffView)

        private val schoolBoyLayout: LinearLayout = itemView.findViewById(R.id.schoolBoyLayout)
        private val schoolBoyLayoutInfo: ImageView = itemView.findViewById(R.id.schoolBoyLayoutInfo)
        private val schoolBoyCheck: CheckBox = itemView.findViewById(R.id.schoolBoyCheck)

        private val cancelLinensCheck: CheckBox = itemView.findViewById(R.id.cancelLinensCheck)

        private val buttonAddChild: Button = itemView.findViewById(R.id.buttonAddChild)

        private val childLayout: PassengerView = itemView.findViewById(R.id.childLayout)
        private val childTariff: TariffView = itemView.findViewById(R.id.childTariff)

        /**
         * These listeners are registered once per holder, and because they read place at click
         * time they stay correct after recycling.
         */
        init {
            passengerView.changeButtonClick = {
                changePassengerClick?.invoke(place, false)
            }

            chooseGenderButton.setOnClickListener {
                chooseGenderClick?.invoke()
            }

            tariffView.reloadTariffButtonClick = {
                reloadTariffClick?.invoke(place, false)
            }

            schoolBoyLayoutInfo.setOnClickListener {
                schoolboyClick?.invoke(place, true, true)
            }
            schoolBoyCheck.setOnCheckedChangeListener { _, isChecked ->
                schoolboyClick?.invoke(place, false, isChecked)
            }
            // Captures the beddingClick value present when the holder is created, and setBedding
            // registers the current value again on every bind.
            setBeddingCheckChangeListener(beddingClick)
            buttonAddChild.setOnClickListener {
                addChildClick?.invoke(place)
            }
            childLayout.changeButtonClick = {
                changePassengerClick?.invoke(place, true)
            }
            childTariff.reloadTariffButtonClick = {
                reloadTariffClick?.invoke(place, true)
            }
        }

        private fun setBeddingCheckChangeListener(listener: ((isNeed: Boolean) -> Unit)?) {
            cancelLinensCheck.setOnCheckedChangeListener { _, isChecked ->
                listener?.invoke(isChecked)
            }
        }

        /**
         * Draws each section of the row from the item plus the delegate's current flags, ending
         * with the child section, which is shown or hidden.
         */
        fun bind(data: PassengerItem) {
            passengerView.setPassenger(
                data.passengerItemData.passenger,
                data.reservationDate,
                invalid = data.passengerItemData.place == invalidPlace
            )
            setGenderSelection(data)
            setTariffState(data.passengerItemData.tariffState, data.passengerItemData.currentTariff)
            setSchoolboy(data)
            setBedding(bedding)
            setAddChild(data)
            setChild(data.childItemData, data.reservationDate)
        }

        private fun setGenderSelection(item: PassengerItem) {
            // When gender can't be changed the description text is left as it was, but the whole
            // layout is hidden.
            genderLayout.visibility = if (canChangeGender) VISIBLE else GONE
            if (canChangeGender)
                genderDescriptionView.text = item.placeData.getGender(itemView.context)
        }


        private fun setTariffState(tariffState: TariffStateHolder, currentTariff: DynamicTariff?) {
            tariffView.setTariffState(
                isChild = false,
                state = tariffState,
                currentTariff = currentTariff,
                appState = appState
            )
            // The handler is replaced on each bind so it checks this item's tariffState; in any
            // other state the tap does nothing, data is assumed non-null in state 3, and tariffs
            // without a name are dropped from the list.
            tariffView.chooseTariffButtonClick = {
                // tariffs can be chosen only once they are loaded
                if (tariffState.state == 3)
                    chooseTariffClick?.invoke(
                        place,
                        tariffState.data!!.mapNotNull { it.name },
                        false
                    )
            }
        }

        private fun setSchoolboy(data: PassengerItem) {
            schoolBoyLayout.visibility =
                if (data.getHasSchoolBoy(isYouth)) VISIBLE else GONE
            // The listener is removed before isChecked is restored. Otherwise a recycled holder
            // that was checked would fire schoolboyClick(place, false, false) while showing an
            // unchecked item.
            schoolBoyCheck.setOnCheckedChangeListener(null)
            schoolBoyCheck.isChecked = data.passengerItemData.isSchoolboy
            schoolBoyCheck.setOnCheckedChangeListener { _, isChecked ->
                schoolboyClick?.invoke(place, false, isChecked)
            }
        }

        /**
         * Uses the same detach, set, reattach order as setSchoolboy. For example, bedding.isNeed
         * true leaves the box unchecked and sends no beddingClick.
         */
        private fun setBedding(bedding: Bedding) {
            cancelLinensCheck.visibility = if (bedding.enabled) VISIBLE else GONE
            setBeddingCheckChangeListener(null)
            cancelLinensCheck.isChecked = !bedding.isNeed
            setBeddingCheckChangeListener(beddingClick)
        }

        /**
         * Whether a child can be added is decided by the item, using the delegate's hasInvalid
         * flag.
         */
        private fun setAddChild(data: PassengerItem) {
            buttonAddChild.visibility =
                if (data.getCanAddChild(hasInvalid)) VISIBLE else GONE
        }

        /**
         * The child passenger view and child tariff view are shown or hidden together, and the
         * child's data and handlers are set only when a child is present.
         */
        private fun setChild(child: ChildItemData?, reservationDate: Date) {
            childLayout.visibility = if (child != null) VISIBLE else GONE
            childTariff.visibility = if (child == null) GONE else VISIBLE
            child?.let { childData ->
                childLayout.setPassenger(childData.passenger, reservationDate)
                childTariff.setTariffState(
                    isChild = true,
                    state = childData.tariffState,
                    currentTariff = childData.currentTariff,
                    appState = appState
                )
                // Same rule as the main tariff handler, but it reads the child's tariff state and
                // passes isAdditional true.
                childTariff.chooseTariffButtonClick = {
                    if (childData.tariffState.state == 3)
                        chooseTariffClick?.invoke(
                            place,
                            childData.tariffState.data!!.mapNotNull { it.name },
                            true
                        )
                }
            }
        }
    }
}
