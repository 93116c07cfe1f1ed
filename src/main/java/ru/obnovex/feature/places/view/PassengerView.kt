/*
 * Compound view showing one passenger for a place. The init block inflates the layout into this
 * LinearLayout and caches its child views, after which setPassenger fills the name, document,
 * birth date and an error line. The error line gives document validation against the reservation
 * date priority over the SNILS format check, and is cleared when neither applies.
 * changeButtonClick installs or removes the change button's listener each time it is assigned.
 */
package ru.obnovex.feature.places.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Date

import ru.zalridex.R
import ru.obnovex.data.passengers.model.PassengerData

class PassengerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var changeButtonClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            // A null value clears the listener, so an old callback does not stay attached.
            changeButton.setOnClickListener(value?.let { View.OnClickListener(it) })
        }

    private val passengerNameView: TextView
    private val changeButton: Button
    private val documentView: TextView
    private val birthdateView: TextView
    private val errorView: TextView

    init {
        inflate(context, R.layout.view_place_passenger, this)
        passengerNameView = findViewById(R.id.passengerNameView)
        changeButton = findViewById(R.id.changeButton)
        documentView = findViewById(R.id.documentView)
        birthdateView = findViewById(R.id.birthdateView)
        errorView = findViewById(R.id.errorTextView)
    }

    fun setPassenger(item: PassengerData, reservationDate: Date, invalid: Boolean = false) {
        passengerNameView.text = item.getShortName(item.name, item.surname, item.patronymic)
        documentView.text = String.format(
            "%s %s",
            item.getDocumentName(context),
            item.getDocumentNumber()
        )
        birthdateView.text = item.getPassengerBirthDate(context)
        // 1: document fails the reservation check, 2: document fails the tariff check
        when (item.documentValidationReason(reservationDate)) {
            1 -> errorView.setText(R.string.error_document_reservation)
            2 -> errorView.setText(R.string.error_document_tariff)
            else -> {
                // The SNILS error appears only when the caller passes invalid = true, so by
                // default an invalid SNILS is not flagged; any reason other than 1 or 2 falls
                // through to this check.
                if (invalid && item.snilsObj.isValid.not())
                    errorView.setText(R.string.error_snails_format)
                else
                    errorView.text = null
            }
        }
    }
}
