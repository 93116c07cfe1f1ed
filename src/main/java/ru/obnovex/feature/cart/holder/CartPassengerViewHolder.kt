/*
 * Fills one passenger row of the cart list with the passenger's name, document, tariff, seat and
 * price, plus struck-through reservation seat and price values when the ticket reports a change.
 * bind first sets the card background from the footer flag and then fills every field from the
 * row's passenger, ticket and transaction. The strike-through paint flag is applied once per
 * holder in init, so each later bind only changes text, colour and visibility. Each bind sets the
 * visibility of every optional view in both branches, so a recycled holder never keeps the
 * previous row's state.
 */
package ru.obnovex.feature.cart.holder

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.data.passengers.model.DocumentType
import ru.obnovex.data.reservation.trip.ReservationPassenger
import ru.obnovex.data.reservation.trip.ReservationTicket
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.passenger.getPassengerName
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.domain.pay.cart.reservation.isChildWithoutPlace
import ru.obnovex.domain.reservation.tariff.places.PlUpDown
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartPassengerData

internal class CartPassengerViewHolder(
    parent: ViewGroup,
    listener: CartListAdapter.OnCartClickListener
) : AbsCartViewHolder<CartPassengerData>(R.layout.view_holder_cart_passenger, parent, listener) {

    private val passengerName: TextView = itemView.findViewById(R.id.passengerName)
    private val price: TextView = itemView.findViewById(R.id.price)
    private val unavailablePrice: TextView = itemView.findViewById(R.id.unavailablePrice)
    private val documentType: TextView = itemView.findViewById(R.id.documentType)
    private val documentNumber: TextView = itemView.findViewById(R.id.documentNumber)
    private val tariff: TextView = itemView.findViewById(R.id.tariff)
    private val placeLabel: TextView = itemView.findViewById(R.id.placeLabel)
    private val place: TextView = itemView.findViewById(R.id.place)
    private val unavailablePlace: TextView = itemView.findViewById(R.id.unavailablePlace)
    private val moreButton: TextView = itemView.findViewById(R.id.moreButton)

    /**
     * OR-ing the strike-through bit keeps the paint flags the TextViews already have; it runs
     * once, so recycling never adds or removes it.
     */
    init {
        unavailablePrice.paintFlags = unavailablePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        unavailablePlace.paintFlags = unavailablePlace.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // This holder never shows moreButton, and nothing in this class makes it visible again.
        moreButton.isVisible = false
    }

    override fun bind(data: CartPassengerData) {
        super.bind(data)
        setBackground(data.isFooter)
        setPassenger(data)
    }

    private fun setPassenger(data: CartPassengerData) {
        val passenger = data.passenger
        // The name parts are read from the passenger and reordered to last, first, middle for
        // getPassengerName.
        setPassengerName(passenger.firstName, passenger.midName, passenger.lastName)
        setDocument(passenger)
        tariff.text = data.ticket.tariffName
        setPlace(data.transaction, data.ticket)
        setCost(data.transaction, data.ticket)
    }

    private fun setPassengerName(firstName: String?, midName: String?, lastName: String?) {
        // The last argument is true only when midName is non-empty by CoreTextUtils.isEmpty, so a
        // null or empty middle name passes false.
        passengerName.text = getPassengerName(lastName, firstName, midName, false, !CoreTextUtils.isEmpty(midName))
    }

    private fun setDocument(passenger: ReservationPassenger) {
        // getById returns null for an id it does not match, and then the label is blanked and the
        // raw docNumber is shown unformatted. For a known type the label becomes its title plus
        // ":", and the number goes through that type's format.
        val docType = DocumentType.getById(passenger.docType)
        if (docType != null) {
            documentType.text = context.getString(docType.titleRes) + ":"
            documentNumber.text = docType.format(passenger.docNumber)
        } else {
            documentType.text = ""
            documentNumber.text = passenger.docNumber
        }
    }

    private fun setPlace(transaction: ReservationTransaction, ticket: ReservationTicket) {
        // Gives a suffix such as " (title)" for a known seatsType code, and an empty string when
        // byCode finds nothing. For seats "12" with a known code, the text becomes "12 (title)".
        val placesTypeTitle = PlUpDown.byCode(ticket.seatsType)
            ?.let { context.getString(it.title) }
            ?.let { " ($it)" } ?: ""

        val hasPlace = !ticket.seats.itEmpty
        placeLabel.isVisible = hasPlace
        place.isVisible = hasPlace
        // With no seats, both the label and the seat are hidden; the old seat text stays but
        // cannot be seen.
        if (hasPlace) {
            place.text = ticket.seats + placesTypeTitle
        }

        // The struck-through reservation seats appear only when placesChanged() is true and the
        // status is none of the three statuses checked in isPaymentOrPaidStatus.
        if (!ticket.placesChanged() || transaction.status.isPaymentOrPaidStatus()) {
            unavailablePlace.isVisible = false
        } else {
            unavailablePlace.text = ticket.reservationSeats
            unavailablePlace.isVisible = true
        }
    }

    private fun setCost(transaction: ReservationTransaction, ticket: ReservationTicket) {
        // Для пассажиров без места нет цены
        if (isChildWithoutPlace(ticket.seats, ticket.cost)) {
            price.isVisible = false
        } else {
            price.isVisible = true
            // Uses PriceFormat.KOPEKS_IF_NONZERO and the localized ruble string; the same
            // arguments are used again for the reservation cost below.
            price.text = CoreTextUtils.formatPrice(
                ticket.cost,
                true,
                PriceFormat.KOPEKS_IF_NONZERO,
                context.getString(R.string.ruble),
                true
            )
        }
        // This follows the same rule as the seats: the old price stays hidden when the price is
        // unchanged or the transaction has reached a payment status.
        if (!ticket.priceChanged() || transaction.status.isPaymentOrPaidStatus()) {
            unavailablePrice.isVisible = false
        } else {
            unavailablePrice.text = CoreTextUtils.formatPrice(
                ticket.reservationCost,
                true,
                PriceFormat.KOPEKS_IF_NONZERO,
                context.getString(R.string.ruble),
                true
            )
            // A positive differenceCost, for example 150, selects the highlighted style; zero or a
            // negative value selects the muted style.
            setUnavailablePriceStyle(ticket.differenceCost > 0)
            unavailablePrice.isVisible = true
        }
    }

    /**
     * Both branches set the text colour and the background, so a recycled row never keeps the
     * other style.
     */
    private fun setUnavailablePriceStyle(isPriceGreater: Boolean) {
        if (isPriceGreater) {
            unavailablePrice.setTextColor(context.resources.getColor(R.color.deep_yellow_pink))
            unavailablePrice.setBackgroundResource(R.drawable.background_deep_yellow_pink_alpha_20_rounded)
        } else {
            unavailablePrice.setTextColor(context.resources.getColor(R.color.nero_alpha_70))
            unavailablePrice.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun setBackground(isFooter: Boolean) {
        itemView.setBackgroundResource(if (isFooter) R.drawable.card_footer else R.drawable.card_body)
    }

    /**
     * The list holds three statuses; any other status, EXPIRED for example, returns false.
     */
    private fun ReservationStatus.isPaymentOrPaidStatus(): Boolean {
        return listOf(
            ReservationStatus.PAID,
            ReservationStatus.PAYMENT_PROCESS,
            ReservationStatus.TICKET_PROCESS
        ).contains(this)
    }
}
