/*
 * Carries the chosen date and builds a TicketPickedDateFragment constructed with that date when
 * asked for its fragment.
 */
package ru.obnovex.feature.ticket.pickeddate.data

import java.util.Date

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateFragment

class TicketPickedDateParams(val date: Date) : Params {
    
    override fun fragment(): TicketPickedDateFragment {
        return TicketPickedDateFragment(date)
    }
}
