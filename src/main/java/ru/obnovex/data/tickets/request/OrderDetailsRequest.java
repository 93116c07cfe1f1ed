/*
 * Requests the details of an existing order and writes the server reply back into that same Order
 * object. The constructor takes the order number and tries to parse both codes as integers. The
 * body then sends orderId plus only those optional fields that are not null. The request needs a
 * session and carries no actor type.
 */
package ru.obnovex.data.tickets.request;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.core.network.async.AsyncApiRequest;
import ru.obnovex.data.tickets.model.Order;

public class OrderDetailsRequest extends AsyncApiRequest<Order> {


    private Order order;

    private final String orderId;
    private final String ticketId;
    private Integer code0 = null;
    private Integer code1 = null;

    private String train = null;

    public OrderDetailsRequest(Order order) {
        this.order = order;
        this.orderId = order.getNumber();
        ticketId = null;
        // Both codes share one try block: if code0 fails to parse, code1 is never tried, and if
        // only code1 fails, code0 stays set. A null or non-numeric code raises
        // NumberFormatException, which is logged, and the field stays null, so it is left out of
        // the body.
        try {
            setCode0(Integer.valueOf(order.getCode0()));
            setCode1(Integer.valueOf(order.getCode1()));
        } catch (NumberFormatException e) {
            Log.d(getClass().getCanonicalName(), "Wrong code string!");
        }
    }

    public OrderDetailsRequest setCode0(Integer code0) {
        this.code0 = code0;
        return this;
    }

    public OrderDetailsRequest setCode1(Integer code1) {
        this.code1 = code1;
        return this;
    }




    public OrderDetailsRequest setTrain(String train) {
        this.train = train;
        return this;
    }




    @Override
    public String getMethod() {
        return getMethod("ticket", "orderDetails");
    }

    @Override
    public Order parseAsyncResponse(JSONObject data) throws Exception {
        // Fills and returns the order given to the constructor rather than a new object, so anyone
        // holding that order sees the update.
        order.fillFieldsFromOrderDetails(data);
        return order;
    }

    @Override
    public JSONObject getBody() {
        JSONObject result = new JSONObject();

        try {
            result.put("orderId", orderId);
            if (ticketId != null)
                result.put("ticketId", ticketId);
            if (code0 != null)
                result.put("code0", code0);
            if (code1 != null)
                result.put("code1", code1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public boolean getHasActorType() {
        return false;
    }

    @Override
    public boolean isRequireSession() {
        return true;
    }
}
