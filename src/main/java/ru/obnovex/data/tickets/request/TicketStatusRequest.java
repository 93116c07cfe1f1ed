/*
 * Fetches the per-passenger statuses of one order. The body carries only orderId. The reply is
 * parsed into a list with TicketStatus.PARCEL, and each element is then stamped with the
 * response-level statusRid. The request needs a session, carries an actor type and reports a cache
 * life time of 0.
 */
package ru.obnovex.data.tickets.request;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.app.common.http.request.utils.HashUtils;
import ru.obnovex.core.network.async.AsyncApiRequest;
import ru.obnovex.core.network.host.ApiManager;
import ru.obnovex.core.network.utils.JsonUtils;
import ru.obnovex.data.tickets.model.status.TicketStatus;

public class TicketStatusRequest extends AsyncApiRequest<List<TicketStatus>> {

    private final String orderId;

    public TicketStatusRequest(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getMethod() {
        return getMethod("ticket", "status");
    }

    @Override
    public JSONObject getBody() {
        JSONObject result = new JSONObject();
        try {
            result.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<TicketStatus> parseAsyncResponse(JSONObject data) throws Exception {
        List<TicketStatus> list = JsonUtils.asList(data.optJSONArray("statuses"), TicketStatus.PARCEL);
        String statusRid = TicketStatus.parseStatusRid(data);
        // Must run after the list is parsed, because PARCEL never sets statusRid.
        TicketStatus.process(list, statusRid);
        return list;
    }

    @Override
    public String getHash(ApiManager manager) {
        // Only orderId feeds the hash, so two requests for the same order get the same hash.
        return HashUtils.concatenate(orderId);
    }

    @Override
    public long getCacheLifeTime() {
        return 0;
    }

    @Override
    public boolean getHasActorType() {
        return true;
    }

    @Override
    public boolean isRequireSession() {
        return true;
    }
}
