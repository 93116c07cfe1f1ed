/*
 * Asks the server for the visa status of one ticket. The body sends journeyId, orderId and
 * ticketId as numbers. The data string in the reply is matched against the VisaStatus tags,
 * ignoring letter case. The request needs a session and carries no actor type.
 */
package ru.obnovex.data.tickets.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.core.network.async.AsyncApiRequest;
import ru.obnovex.data.tickets.model.VisaStatus;

public class VisaStatusRequest extends AsyncApiRequest<VisaStatus> {
    private final int journeyId;
    private final int orderId;
    private final int ticketId;

    /**
     * The parameters come as ticketId then orderId, which is not the order of the fields or of the
     * body keys, so callers must watch the argument order.
     */
    public VisaStatusRequest(Context context, int journeyId, int ticketId, int orderId) {
        this.journeyId = journeyId;
        this.orderId = orderId;
        this.ticketId = ticketId;
    }

    @Override
    public String getMethod() {
        return getMethod("ticket", "visaStatus");
    }

    @Override
    public VisaStatus parseAsyncResponse(JSONObject data) throws Exception {
        // An unknown or missing data string gives null rather than an error; for example, "issued"
        // maps to ISSUED, while "DECLINE" gives null because that tag is DECLINED.
        return VisaStatus.get(data.optString("data"));
    }

    @Override
    public boolean getHasActorType() {
        return false;
    }

    @Override
    public JSONObject getBody() {
        JSONObject result = new JSONObject();
        try {
            result.put("journeyId", journeyId);
            result.put("orderId", orderId);
            result.put("ticketId", ticketId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean isRequireSession() {
        return true;
    }
}
