/*
 * Extends PassengerEntity with conversion to and from two JSON layouts that carry the same data
 * under different keys. The general layout is read by PARCEL and written by asJSON. The
 * ticket-detail layout is read by PARCEL_FROM_TICKET_DETAIL and written by asTicketDetailsJSON. A
 * passenger may also hold a list of TicketStatus that is expected to have at most one entry. When
 * that entry exists, the status, policy number and policy status setters copy their value into it,
 * and getPolicyStatusId reads from it. setTicketStatuses must therefore come before those setters
 * for the copy to happen.
 */
package ru.obnovex.data.tickets.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.core.common.utils.text.CoreTextUtils;
import ru.obnovex.core.network.utils.JsonUtils;
import ru.obnovex.data.tickets.model.status.TicketStatus;
import ru.obnovex.data.timetable.search.Privileges;
import ru.obnovex.domain.tickets.status.Status;

public class Passenger extends PassengerEntity implements Serializable, JsonUtils.JSONPresentable, Comparable {

    /**
     * The "id" key goes to n, and "number" fills both id and number. Missing keys give 0 for
     * optInt, "" for optString and false for optBoolean, while optDouble("price") gives NaN.
     * costPt defaults to 0 instead.
     */
    public static final JsonUtils.JSONParcel<Passenger> PARCEL_FROM_TICKET_DETAIL =
            object -> {
                final Passenger passenger = new Passenger();
                passenger.n = object.optInt("id");
                passenger.id = object.optString("number");

                // ticketStatuses is still null on a fresh passenger, so this only sets the local
                // status.
                passenger.setStatus(Status.getByTag(object.optString("status")));
                passenger.name = object.optString("name");
                passenger.passId = object.optString("passId");
                passenger.birthday = object.optString("birthday");
                passenger.place = object.optString("seats");
                passenger.tariff = object.optString("tariffName");
                passenger.tariffId = object.optString("tariffType");
                passenger.cost = object.optDouble("price");
                passenger.costPt = object.optDouble("costPt", 0);
                passenger.bCostPt = object.optBoolean("bCostPt");

                passenger.number = object.optString("number");
                passenger.doc = object.optString("doc");

                passenger.addGoods = object.optBoolean("addGoods");
                passenger.addAutorack = object.optBoolean("addAutorack");

                // Only the first passList entry is used, and it replaces name. For example,
                // lastName "Smith", firstName "J" and midName "R" give "Smith J.R.".
                final JSONArray passList = object.optJSONArray("passList");
                if ((passList != null) && (passList.length() != 0)) {
                    final JSONObject passListItem = passList.optJSONObject(0);
                    if (passListItem != null) {
                        passenger.name = String.format("%s %s.%s.",
                                passListItem.optString("lastName"),
                                passListItem.optString("firstName"),
                                passListItem.optString("midName"));
                    }
                }

                // Only the first policy is read, and unlike PARCEL it is copied without comparing
                // its ticketNumber to id.
                final JSONArray policies = object.optJSONArray("policies");
                if ((policies != null) && (policies.length() != 0)) {
                    final JSONObject policy = policies.optJSONObject(0);
                    if (policy != null) {
                        passenger.policyAreaId = policy.optInt("areaId");
                        passenger.policyStartDate = policy.optString("startDate");
                        passenger.policyFinishDate = policy.optString("finishDate");
                        passenger.policyCost = policy.optDouble("cost", 0);
                        passenger.policyLink = policy.optString("link");
                        passenger.setPolicyNumber(policy.optString("number"));
                        passenger.policyTicketNumber = policy.optString("ticketNumber");
                        passenger.setPolicyStatusId(policy.optInt("statusId"));
                    }
                }

                return passenger;
            };

    /**
     * Reads the layout that asJSON writes. genderId is stored one above the Gender ordinal, so a
     * stored 1 becomes ordinal 0.
     */
    public static final JsonUtils.JSONParcel<Passenger> PARCEL =
            object -> {
                final Passenger passenger = new Passenger();
                passenger.n = object.optInt("n");
                passenger.id = object.optString("id");

                passenger.setStatus(Status.getByTag(object.optString("status")));
                passenger.setGender(PassengerEntity.Gender.getByOrdinal(object.optInt("genderId") - 1));
                passenger.name = object.optString("name");
                passenger.passId = object.optString("passId");
                passenger.birthday = object.optString("birthday");
                passenger.place = object.optString("place");
                passenger.tariff = object.optString("tariff");
                passenger.tariffId = object.optString("tariffId");
                passenger.cost = object.optDouble("cost");
                passenger.costPt = object.optDouble("costPt", 0);
                passenger.bCostPt = object.optBoolean("bCostPt");

                passenger.addHandLuggage = object.optBoolean("addHandLuggage");
                passenger.addCompLuggage = object.optBoolean("addCompLuggage");
                passenger.addPets = object.optBoolean("addPets");
                passenger.addAutoCarrier = object.optBoolean("addAutoCarrier");
                passenger.addFood = object.optBoolean("addFood");

                passenger.bCostPt = object.optBoolean("bCostPt");
                passenger.number = object.optString("number");
                passenger.doc = object.optString("doc");
                passenger.visaStatus = object.optInt("visaStatus");

                passenger.addGoods = object.optBoolean("addGoods");
                passenger.addAutorack = object.optBoolean("addAutorack");

                passenger.goodsTotalCost = object.optString("goodsTotalCost");

                // Only the first insurance is read, and its "passId" becomes insuranceId.
                final JSONArray insurances = object.optJSONArray("insurances");
                if ((insurances != null) && (insurances.length() != 0)) {

                    final JSONObject insurance = insurances.optJSONObject(0);
                    if (insurance != null) {
                        passenger.insuranceId = insurance.optInt("passId");
                        passenger.insuranceTitle = insurance.optString("shortName");
                        passenger.insuranceCost = insurance.optInt("cost");
                        passenger.insuranceRefund = insurance.optInt("bRefund");
                    }
                }
                final JSONArray policies = object.optJSONArray("policies");
                if ((policies != null) && (policies.length() != 0)) {
                    final JSONObject policy = policies.optJSONObject(0);
                    if (policy != null) {
                        String ticketNumber = policy.optString("ticketNumber");
                        // Policy fields are copied only when the policy's ticketNumber equals this
                        // passenger's id. Both come from optString and are never null, so when
                        // both keys are missing, "" equals "" and the policy is still copied.
                        if (passenger.id.equals(ticketNumber)) {
                            passenger.policyAreaId = policy.optInt("areaId");
                            passenger.policyStartDate = policy.optString("startDate");
                            passenger.policyFinishDate = policy.optString("finishDate");
                            passenger.policyCost = policy.optDouble("cost", 0);
                            passenger.policyLink = policy.optString("link");
                            passenger.setPolicyNumber(policy.optString("number"));
                            passenger.policyTicketNumber = policy.optString("ticketNumber");
                            passenger.setPolicyStatusId(policy.optInt("statusId"));
                        }
                    }
                }

                passenger.buyPackagePlace = object.optInt("buyPackagePlace");
                passenger.buyAnimalPlace = object.optInt("buyAnimalPlace");
                passenger.buyBikePlace = object.optInt("buyBikePlace");

                // privilege is built only when the value is a JSON object. Any other value under
                // "privileges" is skipped, leaving privilege unset.
                if (object.has("privileges")) {
                    if (object.optJSONObject("privileges") != null) {
                        passenger.privilege = new Privileges(object.optJSONObject("privileges"));
                    }
                }

                passenger.nonRefundable = object.optBoolean("nonRefundable");

                return passenger;
            };

    public Passenger() {
    }

    /**
     * ticketStatuses is declared in this class and the superclass constructor cannot set it, so
     * the copy starts with no ticket statuses.
     */
    public Passenger(final Passenger originPassenger) {
        super(originPassenger);
    }

    /**
     * Possible results of getPolicyState.
     */
    public static final int POLICY_STATE_NO = 0;
    public static final int POLICY_STATE_ISSUED = 1;
    public static final int POLICY_STATE_RETURNED = 2;

    /**
     * getTicketStatus throws when this holds two or more entries. Setters, getPolicyStatusId and
     * equals all call it, so they throw too.
     */
    protected List<TicketStatus> ticketStatuses;

    public void setTicketStatuses(List<TicketStatus> ticketStatuses) {
        this.ticketStatuses = ticketStatuses;
    }

    public List<TicketStatus> getTicketStatuses() {
        return ticketStatuses;
    }

    /**
     * Null or empty gives null, and one entry gives that entry.
     */
    public TicketStatus getTicketStatus() {
        if ((ticketStatuses == null) || ticketStatuses.isEmpty()) {
            return null;
        } else if (ticketStatuses.size() > 1) {
            throw new IllegalStateException();
        } else {
            return ticketStatuses.get(0);
        }
    }

    /**
     * Returns actual ticket status if exists, otherwise local status,
     * returns Status.REGISTERED if no statuses at all
     * @return actual or default status
     */
    public Status getTicketStatusOrDefault() {
        TicketStatus ticketStatus = getTicketStatus();
        if (ticketStatus != null) {
            return ticketStatus.getStatus();
        } else {
            if (status != null) {
              return status;
            } else {
                return Status.REGISTERED;
            }
        }
    }

    /**
     * Uses getPolicyStatusId, so the single ticket status's value wins when a policy exists.
     */
    public int getPolicyState() {
        return getPolicyState(getPolicyStatusId());
    }

    @Override
    public String getPolicyNumber() {
        return policyNumber;
    }

    @Override
    public void setPolicyNumber(final String newPolicyNumber) {
        super.setPolicyNumber(newPolicyNumber);
        TicketStatus ticketStatus = getTicketStatus();
        if (ticketStatus != null) {
            ticketStatus.setPolicyNumber(newPolicyNumber);
        }
    }

    @Override
    public int getPolicyStatusId() {
        if (hasPolicy()) {
            TicketStatus ticketStatus = getTicketStatus();
            if (ticketStatus != null) {
                return ticketStatus.getPolicyStatusId();
            } else {
                return policyStatusId;
            }
        } else {
            return policyStatusId;
        }
    }

    @Override
    public void setPolicyStatusId(final int newStatusId) {
        super.setPolicyStatusId(newStatusId);
        TicketStatus ticketStatus = getTicketStatus();
        if (ticketStatus != null) {
            ticketStatus.setPolicyStatusId(newStatusId);
        }
    }

    @Override
    public void setStatus(Status status) {
        super.setStatus(status);
        TicketStatus ticketStatus = getTicketStatus();
        if (ticketStatus != null) {
            ticketStatus.setStatus(status);
        }
    }

    /**
     * For example, 30 gives POLICY_STATE_ISSUED and 60 gives POLICY_STATE_RETURNED. 0, 15 and any
     * other value not listed give POLICY_STATE_NO.
     */
    public static int getPolicyState(int statusId) {
        switch (statusId) {
            case 10:
            case 20:
            case 30:
            case 40:
                return POLICY_STATE_ISSUED;
            case 50:
            case 60:
            case 70:
            case 80:
                return POLICY_STATE_RETURNED;
            default:
                return POLICY_STATE_NO;
        }
    }

    @Override
    public int compareTo(final Object other) {
        return Integer.valueOf(getN()).compareTo(((Passenger) other).getN());
    }

    public VisaStatus getVisaStatusObj() {
        return VisaStatus.get(getVisaStatus());
    }

    /**
     * Produces the layout PARCEL reads back. status, gender and place are omitted when null or
     * empty. At most one insurance and one policy are written, each as a one-element array.
     */
    @Override
    public JSONObject asJSON() throws JSONException {
        // Fields are written directly, not through getters, so status and policyStatusId here are
        // the local values, even when the single ticket status holds different ones. The hand
        // luggage, compartment luggage, pets, auto carrier, food and autorack flags are not
        // written. Neither are goodsTotalCost, the buy place counts and privileges. A round trip
        // through PARCEL therefore leaves them at their defaults.
        final JSONObject object = new JSONObject();
        object.put("n", n);
        object.put("id", id);

        if (status != null) {
            object.put("status", status.getTag());
        }
        if (gender != null) {
            // Written one above the ordinal to match the minus one in PARCEL.
            object.put("genderId", gender.ordinal() + 1);
        }
        object.put("name", name);
        object.put("passId", passId);
        object.put("birthday", birthday);
        if (!CoreTextUtils.isEmpty(place)) {
            object.put("place", place);
        }
        object.put("tariff", tariff);
        object.put("tariffId", tariffId);
        object.put("cost", cost);
        object.put("costPt", costPt);
        object.put("bCostPt", bCostPt);

        object.put("number", number);
        object.put("doc", doc);
        object.put("visaStatus", visaStatus);
        object.put("addGoods", addGoods);

        // The insurance id goes under "passId" inside the insurance object, which is where PARCEL
        // looks for it.
        if (hasInsurance()) {
            final JSONObject insurance = new JSONObject();

            insurance.put("passId", this.insuranceId);
            insurance.put("shortName", this.insuranceTitle);
            insurance.put("cost", this.insuranceCost);
            insurance.put("bRefund", this.insuranceRefund);

            final JSONArray insurances = new JSONArray();
            insurances.put(insurance);

            object.put("insurances", insurances);
        }

        // PARCEL restores this policy only if policyTicketNumber equals id. A policy with any
        // other ticket number is dropped on a round trip.
        if (hasPolicy()) {
            final JSONObject policy = new JSONObject();

            policy.put("ticketNumber", policyTicketNumber);
            policy.put("areaId", policyAreaId);
            policy.put("startDate", policyStartDate);
            policy.put("finishDate", policyFinishDate);
            policy.put("cost", policyCost);
            policy.put("link", policyLink);
            policy.put("number", policyNumber);
            policy.put("statusId", policyStatusId);

            final JSONArray policies = new JSONArray();
            policies.put(policy);

            object.put("policies", policies);
        }

        object.put("nonRefundable", nonRefundable);

        return object;
    }

    /**
     * Uses the keys that PARCEL_FROM_TICKET_DETAIL reads. n goes to "id", place to "seats", tariff
     * to "tariffName", tariffId to "tariffType" and cost to "price". Gender, visa status and
     * insurance are not written.
     */
    public JSONObject asTicketDetailsJSON() throws JSONException {
        final JSONObject object = new JSONObject();
        object.put("id", n);
        // The later put of the number field under "number" replaces this value, so the key ends up
        // holding number rather than id.
        object.put("number", id);

        if (status != null) {
            object.put("status", status.getTag());
        }
        object.put("name", name);
        object.put("passId", passId);
        object.put("birthday", birthday);
        if (!CoreTextUtils.isEmpty(place)) {
            object.put("seats", place);
        }
        object.put("tariffName", tariff);
        object.put("tariffType", tariffId);
        object.put("price", cost);
        object.put("costPt", costPt);
        object.put("bCostPt", bCostPt);

        object.put("number", number);
        object.put("doc", doc);
        object.put("addGoods", addGoods);

        // Written only when non-empty. PARCEL_FROM_TICKET_DETAIL does not read it back.
        if (!CoreTextUtils.isEmpty(code2D)) {
            object.put("code2D", code2D);
        }

        if (hasPolicy()) {
            final JSONObject policy = new JSONObject();

            policy.put("ticketNumber", policyTicketNumber);
            policy.put("areaId", policyAreaId);
            policy.put("startDate", policyStartDate);
            policy.put("finishDate", policyFinishDate);
            policy.put("cost", policyCost);
            policy.put("link", policyLink);
            policy.put("number", policyNumber);
            policy.put("statusId", policyStatusId);

            final JSONArray policies = new JSONArray();
            policies.put(policy);

            object.put("policies", policies);
        }

        object.put("nonRefundable", nonRefundable);

        return object;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Passenger)) return false;
        final Passenger passenger = (Passenger) object;
        if (!super.equals(passenger)) return false;

        if (!(Objects.equals(this.getTicketStatus(), passenger.getTicketStatus()))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the ticket statuses, with null or empty giving 0. Passengers without
        // statuses therefore all hash to 0, while equals still compares their superclass fields.
        return ((ticketStatuses == null) || ticketStatuses.isEmpty()) ? 0 : ticketStatuses.hashCode();
    }
}
