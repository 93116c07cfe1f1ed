/*
 * Builds the body for the orders list call, API version v3.0, in one of two modes chosen by
 * saleOrderId. A nonzero saleOrderId, which only the first constructor sets, asks for a single
 * order in the active mode with page and offset fixed to 1. Otherwise the request sends the
 * filter's mode, the paging offset and an optional number search. Dates in either mode are written
 * as dd.MM.yyyy strings, and getHash follows the same two-way split.
 */
package ru.obnovex.data.tickets.request;

import android.text.TextUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.app.common.http.request.utils.HashUtils;
import ru.obnovex.core.common.utils.DateFormatUtils;
import ru.obnovex.core.network.async.AsyncApiRequest;
import ru.obnovex.core.network.host.ApiManager;
import ru.obnovex.data.tickets.model.TicketServerFilter;

/**
 * Запрос списка заказов
 */
public class TicketsRequest extends AsyncApiRequest<TicketsResponse> {

    /**
     * Optional search text; a null or empty value leaves the number key out of the body.
     */
    private String number;
    private TicketServerFilter filter;

    /**
     * Read only when saleOrderId is 0; setOffset changes which offset a later getBody and getHash
     * use.
     */
    private int offset;
    /**
     * 0 selects list mode, and any other value switches getBody and getHash to single-order mode.
     */
    private long saleOrderId;
    private boolean suburban;

    public TicketsRequest(long saleOrderId, boolean suburban) {
        this.saleOrderId = saleOrderId;
        this.suburban = suburban;
        // Here the default filter only supplies dates in the non-suburban branch; its mode is
        // never read, because single-order mode always sends the active mode.
        filter = TicketServerFilter.defaultFilter();
    }

    public TicketsRequest(int offset, TicketServerFilter filter) {
        this(offset, null, filter);
    }

    /**
     * The filter must not be null, since list mode reads its mode and both dates.
     */
    public TicketsRequest(int offset, String number, TicketServerFilter filter) {
        this.offset = offset;
        this.number = number;
        this.filter = filter;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public JSONObject getBody() {
        JSONObject result = new JSONObject();
        try {
            if (saleOrderId != 0) {
                // Suburban orders use a different key and send no dates; for example, saleOrderId
                // 42 with suburban true gives suburbOrderId 42, the active mode, page 1 and offset
                // 1.
                if (suburban) {
                    result.put("suburbOrderId", saleOrderId);
                } else {
                    result.put("saleOrderId", saleOrderId);
                    Date date0 = filter.getDate0();
                    if (date0 != null)
                        result.put("date0", DateFormatUtils.format(date0.getTime(), "dd.MM.yyyy", false));
                    Date date1 = filter.getDate1();
                    if (date1 != null)
                        result.put("date1", DateFormatUtils.format(date1.getTime(), "dd.MM.yyyy", false));

                }

                result.put("mode", TicketServerFilter.Mode.ACTIVE.getMode());
                // a single order is requested: page and offset are both fixed to 1
                result.put("page", 1);
                result.put("offset", 1);
            } else {
                result.put("mode", filter.getMode().getMode());
                // The offset is sent as given, even when it is 0.
                result.put("offset", offset);
                if (!TextUtils.isEmpty(number))
                    result.put("number", number);
                Date date0 = filter.getDate0();
                if (date0 != null)
                    result.put("date0", DateFormatUtils.format(date0.getTime(), "dd.MM.yyyy", false));
                Date date1 = filter.getDate1();
                if (date1 != null)
                    result.put("date1", DateFormatUtils.format(date1.getTime(), "dd.MM.yyyy", false));
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the body built up to that point is still
            // returned.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String getMethod() {
        return getMethod("ticket", "tickets");
    }

    @Override
    public TicketsResponse parseAsyncResponse(JSONObject data) throws Exception {
        return new TicketsResponse(data);
    }

    @Override
    public String getHash(ApiManager manager) {
        // All single-order requests hash from "1", whatever their order id, and list requests hash
        // from the offset alone; for example, offset 20 hashes from "20". The filter and the
        // number never enter the hash.
        if (saleOrderId != 0) {
            return HashUtils.concatenate(String.valueOf(1));
        } else {
            return HashUtils.concatenate(String.valueOf(offset));
        }
    }

    @Override
    public boolean getHasActorType() {
        return true;
    }

    @Override
    public boolean isRequireSession() {
        return true;
    }

    @Override
    public String getVersion() {
        return "v3.0";
    }
}
