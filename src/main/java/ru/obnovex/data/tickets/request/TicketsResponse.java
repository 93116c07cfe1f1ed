/*
 * Wraps one page of the orders list. The JSON constructor parses the orders with Ticket.PARCEL and
 * reads whether this is the last page, while the second constructor takes ready-made values.
 */
package ru.obnovex.data.tickets.request;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import ru.obnovex.core.network.utils.JsonUtils;
import ru.obnovex.data.tickets.model.Ticket;

public class TicketsResponse implements Serializable {

    private List<Ticket> ticketList;
    private boolean lastPage;

    public List<Ticket> getTicketList() {
        return ticketList;
    }

    public TicketsResponse(JSONObject data) {
        // A missing or JSON-null orders key gives an immutable empty list instead of null, so
        // callers can loop over it without a check but cannot add to it.
        ticketList = data.has("orders") && !data.isNull("orders") ? JsonUtils.asList(data.optJSONArray("orders"), Ticket.PARCEL) : Collections.emptyList();
        // Defaults to true when the key is absent, so such a reply counts as the last page.
        lastPage = data.optBoolean("lastPage", true);
    }

    public TicketsResponse(List<Ticket> ticketList, boolean lastPage) {
        this.ticketList = ticketList;
        this.lastPage = lastPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
