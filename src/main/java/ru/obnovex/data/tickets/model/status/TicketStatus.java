/*
 * Holds one passenger's status within a ticket order, built from a server JSON object by PARCEL. A
 * response parser first turns each array element into an instance through PARCEL, then reads the
 * response-level statusRid with parseStatusRid and stamps it on every element with process. The
 * status string is resolved through the server-status table first and falls back to a direct tag
 * lookup. Equality and hashing take in every field, including statusRid.
 */
package ru.obnovex.data.tickets.model.status;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.obnovex.core.common.utils.text.CoreTextUtils;
import ru.obnovex.core.network.utils.JsonUtils;
import ru.obnovex.domain.tickets.status.ServerStatus;
import ru.obnovex.domain.tickets.status.Status;

public class TicketStatus implements Serializable {

    /**
     * Missing keys fall back to optInt's 0 and optString's empty string, so an absent passenger
     * number reads as 0 and absent titles as empty text.
     */
    public static final JsonUtils.JSONParcel<TicketStatus> PARCEL = (object) -> {
        TicketStatus status = new TicketStatus();
        status.setPassengerN(object.optInt("n"));
        // The same status string is resolved twice: the Status mapped from a server status wins,
        // and only when that gives null (no matching server status, or one without a Status) is
        // the string looked up directly as a Status tag.
        ServerStatus serverStatus = Status.getServerStatusByTag(object.optString("status"));
        Status stat = serverStatus != null ? serverStatus.getStatus() : null;
        status.setStatus(stat == null ? Status.getByTag(object.optString("status")) : stat);
        status.titleRu = object.optString("name_ru");
        status.titleEn = object.optString("name_eng");
        // Food is true only when the value is exactly 1; a missing key or any other number gives
        // false.
        status.food = object.optInt("food") == 1;
        status.foodName = object.optString("foodName");
        status.foodId = object.optString("foodId");
        // Only the first policy is read and later entries are ignored; a missing or empty array,
        // or a first entry that is not an object, leaves policyNumber null and policyStatusId at
        // 0.
        JSONArray jsonArray = object.optJSONArray("policies");
        if (jsonArray != null && jsonArray.length() != 0) {
            JSONObject firstPolicy = jsonArray.optJSONObject(0);
            if (firstPolicy != null) {
                status.setPolicyNumber(firstPolicy.optString("number"));
                status.setPolicyStatusId(firstPolicy.optInt("statusId"));
            }
        }
        return status;
    };

    private int passengerN;
    private String titleEn;
    private String titleRu;
    private Status status;

    private boolean food;
    private String foodName;
    private String foodId;
    protected String policyNumber;

    /**
     * Stays 0 unless a first policy object is present, and optInt also yields 0 for a missing
     * statusId, so 0 does not tell those two cases apart.
     */
    protected int policyStatusId = 0;

    /**
     * PARCEL never fills this; it is set for the whole list afterwards through process.
     */
    protected String statusRid;

    public int getPassengerN() {
        return passengerN;
    }

    public void setPassengerN(int passengerN) {
        this.passengerN = passengerN;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleRu() {
        return titleRu;
    }

    public void setTitleRu(String titleRu) {
        this.titleRu = titleRu;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isFood() {
        return food;
    }

    public void setFood(boolean food) {
        this.food = food;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public int getPolicyStatusId() {
        return policyStatusId;
    }

    public void setPolicyStatusId(int policyStatusId) {
        this.policyStatusId = policyStatusId;
    }

    public String getStatusRid() {
        return statusRid;
    }

    public void setStatusRid(String statusRid) {
        this.statusRid = statusRid;
    }

    /**
     * The empty string that parseStatusRid returns for a missing key counts here as having no
     * statusRid.
     */
    public boolean hasStatusRid() {
        return !CoreTextUtils.isEmpty(statusRid);
    }

    /**
     * Returns an empty string instead of null when the object is null or lacks the key.
     */
    public static String parseStatusRid(JSONObject object) {
        return object != null && object.has("statusRid") ? object.optString("statusRid") : "";
    }

    /**
     * Changes the given instances in place; the list must not be null, and an empty list does
     * nothing.
     */
    public static void process(List<TicketStatus> statuses, String statusRid) {
        for (TicketStatus status : statuses) {
            status.setStatusRid(statusRid);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketStatus)) return false;
        TicketStatus that = (TicketStatus) o;
        // Every field takes part, so two statuses for the same passenger differ if only their
        // statusRid differs.
        return passengerN == that.passengerN &&
                food == that.food &&
                policyStatusId == that.policyStatusId &&
                Objects.equals(titleEn, that.titleEn) &&
                Objects.equals(titleRu, that.titleRu) &&
                status == that.status &&
                Objects.equals(foodName, that.foodName) &&
                Objects.equals(foodId, that.foodId) &&
                Objects.equals(policyNumber, that.policyNumber) &&
                Objects.equals(statusRid, that.statusRid);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(passengerN, titleEn, titleRu, status, food, foodName, foodId, policyNumber, policyStatusId, statusRid);
    }
}
