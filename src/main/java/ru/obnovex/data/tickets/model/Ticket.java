/*
 * Represents one customer purchase, made up of orders and refunds. It is parsed from JSON by
 * PARCEL, which reads type and date at the top level and the rest from a nested "target" object,
 * or by PARCEL_LEGACY, which reads a flat object and fixes the type and date. Both parsers derive
 * isBonus from the first order after the orders are set. asJSON writes back only the flat fields
 * that the legacy parser reads. getVisaStatus compares passengers by their index across all orders
 * and builds a localized summary of visa declines.
 */
package ru.obnovex.data.tickets.model;

import android.content.Context;

import com.obnovex.data.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.core.common.utils.CollectionUtilsKt;
import ru.obnovex.core.network.utils.JsonUtils;

/**
 * Покупка клиента. Может содержать одну или несколько перевозок (Order).
 */
public class Ticket extends TicketEntity implements Serializable, JsonUtils.JSONPresentable {
	/**
	 * Stored in the order given; only getOrders sorts.
	 */
	protected List<Order> orders;
	private List<RefundEntity> refunds = new ArrayList<>();

	public Ticket() {

	}

	public Ticket(Ticket source) {
		super(source);
	}

	public List<RefundEntity> getRefunds() {
		return refunds;
	}

	public void setRefunds(List<RefundEntity> refunds) {
		this.refunds = refunds;
	}

	/**
	 * Each call builds and sorts a new copy using Order's natural ordering, so changes to the
	 * returned list do not affect the ticket, and a null list stays null.
	 */
	public List<Order> getOrders() {
		if (this.orders != null) {
			final List<Order> list = new ArrayList<>(orders);
			Collections.sort(list);
			return list;
		}

		return null;
	}

	public void setOrders(List<Order> orders) {
		this.orders = orders;
	}

	/**
	 * Walks the stored, unsorted list and returns the first order holding a passenger with that
	 * id, or null if none does.
	 */
	public Pair<Order, Passenger> getOrderAndPassengerById(final int id) {
		for (Order order : orders) {
			final Passenger passenger = order.getPassengerById(id);
			if (passenger != null) return new Pair<>(order, passenger);
		}
		return null;
	}

	@Override
	public JSONObject asJSON() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("id", this.id);
		json.put("bInspector", this.bInspector);
		json.put("transactionId", this.transactionId);
		json.put("canReorder", this.canReorder);
		json.put("jstatus", this.jstatus);

		json.put("lst", JsonUtils.asJSONArray(orders));
		return json;
	}

	public static final JsonUtils.JSONParcel<Ticket> PARCEL = json -> {
		Ticket ticket = new Ticket();

		ticket.setType(Type.byCode(json.optInt("type")));
		ticket.setDate(json.optLong("date"));

		JSONObject target = json.optJSONObject("target");
		ticket.id = target.optInt("id");
		ticket.bInspector = target.optBoolean("bInspector");
		ticket.jstatus = target.optString("jstatus");
		ticket.transactionId = target.optString("transactionId");
		ticket.canReorder = target.optBoolean("canReorder", false);
		ticket.roundTrip = target.optBoolean("roundTrip", false);
		ticket.provider = target.optString("provider");
		ticket.status = target.optString("status");

		ticket.setOrders(JsonUtils.asList(target.optJSONArray("lst"), Order::new));
		// Each refund receives ticket.id, so this must run after id has been read from target.
		ticket.setRefunds(JsonUtils.asList(target.optJSONArray("refunds"), refundJson -> new RefundEntity(refundJson, ticket.id)));

		// Bonus requires exactly one order with exactly one passenger, priced in points: for
		// example, costPt 0 with isbCostPt true counts as bonus, but a second passenger makes it
		// false.
		if (ticket.orders.size() > 0) {
			Order order = ticket.orders.get(0);
			ticket.isBonus = ticket.orders.size() == 1 && order.getPassengers().size() == 1
					&& (order.getCostPt() > 0 || ticket.getOrders().get(0).isbCostPt());
		}

		return ticket;
	};

	public static final JsonUtils.JSONParcel<Ticket> PARCEL_LEGACY = json -> {
		Ticket ticket = new Ticket();

		// В старой версии тип и дата имеют предопределённые значения.
		ticket.setType(Type.TRAIN_TICKET);
		// Date 0 and a null provider mark records parsed from the flat format.
		ticket.setDate(0);
		ticket.id = json.optInt("id");
		ticket.bInspector = json.optBoolean("bInspector");
		ticket.jstatus = json.optString("jstatus");
		ticket.transactionId = json.optString("transactionId");
		ticket.canReorder = json.optBoolean("canReorder", false);
		ticket.roundTrip = false;
		ticket.provider = null;

		ticket.setOrders(JsonUtils.asList(json.optJSONArray("lst"), Order::new));

		if (ticket.orders.size() > 0) {
			Order order = ticket.orders.get(0);
			ticket.isBonus = ticket.orders.size() == 1 && order.getPassengers().size() == 1
					&& (order.getCostPt() > 0 || ticket.getOrders().get(0).isbCostPt());
		}

		return ticket;
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Ticket)) return false;
		if (!super.equals(o)) return false;
		Ticket ticket = (Ticket) o;
		if (!CollectionUtilsKt.contentEquals(refunds, ticket.refunds)) return false;
		return CollectionUtilsKt.contentEquals(orders, ticket.orders);
	}

	@Override
	public int hashCode() {

		// Uses only orders and refunds; the inherited fields that equals also checks are left out.
		return Objects.hash(orders, refunds);
	}

	/**
	 * The passenger count comes from the first order, and index i is checked in every order. For
	 * example, with 3 passengers who all have a visa status: 1 declined gives visa_status_one with
	 * that name, 2 give visa_status_some with 2, and 3 give visa_status_all.
	 */
	public String getVisaStatus(Context context) {
		int statusList = 0;
		int statusDecline = 0;
		String namePassenger = null;
		int countPass = getOrders().isEmpty() ? 0 : getOrders().get(0).getPassengers().size();
		for (int i = 0; i < countPass; i++) {
			boolean orderStatus = false;
			boolean orderDecline = false;
			for (Order order : getOrders()) {
				List<Passenger> passengers = order.getPassengers();
				if (i < passengers.size()) {
					Passenger passenger = passengers.get(i);
					if (passenger.getVisaStatusObj() != null) {
						orderStatus = true;
					}
					if (VisaStatus.DECLINE.equals(passenger.getVisaStatusObj())) {
						orderDecline = true;
						// Overwritten on each decline found, but only used when exactly one
						// passenger index was declined.
						namePassenger = passenger.getName();
					}
				}
			}
			if (orderStatus) {
				statusList++;
			}
			if (orderDecline) {
				statusDecline++;
			}
		}
		if (statusList == 0 || statusDecline == 0) {
			return "";
		}
		if (statusDecline == 1) {
			String string2 = context.getString(R.string.visa_status_one);
			return String.format(string2, namePassenger);
		} else if (statusDecline != statusList) {
			String string2 = context.getString(R.string.visa_status_some);
			return String.format(string2, statusDecline);
		} else {
			return context.getString(R.string.visa_status_all);
		}
	}
}
