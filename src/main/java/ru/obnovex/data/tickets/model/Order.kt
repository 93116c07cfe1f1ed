/*
 * Models a ticket order that can be read from and written to two JSON layouts. The JSONObject
 * constructor reads the order-list layout and asJSON writes it. PARCEL_FROM_TICKET_DETAIL reads
 * the ticket-details layout and asTicketDetailsJSON writes it. Both readers build the sortable
 * datetimestr0/datetimestr1 strings and may move a lone passenger's price onto the order.
 * fillFieldsFromOrderDetails later merges a details response into an order that is already parsed,
 * and it changes the passengers in place.
 */
package ru.obnovex.data.tickets.model

import com.google.gson.Gson
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.contentEquals
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.domain.tickets.status.StatusGroup

open class Order : OrderEntity, Serializable, JsonUtils.JSONPresentable, Comparable<Any> {

	/**
	 * Each read returns a newly allocated sorted copy of the stored list, not the list itself, so
	 * Passenger must be Comparable. Adding to or removing from the returned list changes nothing
	 * stored. The Passenger objects are shared, though, so setting their fields does stick. A null
	 * field gives null.
	 */
	var passengers: List<Passenger>? = null
		get() {
			field?.let {
				val temp = mutableListOf<Passenger>()
				temp.addAll(it)
				temp.sort()
				return temp
			}
			return null
		}

	/**
	 * Orders by datetimestr0, and null on either side counts as an empty string, which sorts
	 * first. Because the string has the yyyyMMddHHmm layout, plain string comparison follows time
	 * order. The argument must be an Order, or the cast throws ClassCastException.
	 */
	override operator fun compareTo(other: Any): Int {
		return datetimestr0?.compareTo((other as Order).datetimestr0 ?: "") ?: "".compareTo(
				(other as Order).datetimestr0 ?: ""
		)
	}

	/**
	 * True only when passengers is non-null and every passenger's status group is REFUND. An empty
	 * list counts as refunded and a null list does not. A passenger with a null status makes the
	 * result false.
	 */
	val isRefunded: Boolean
		get() = passengers?.all { it.status?.group == StatusGroup.REFUND } ?: false

	/**
	 * Uses parentStation0 whenever it is non-empty. It falls back to station0 only when station0
	 * is non-empty, so when both are empty the empty parentStation0 is returned.
	 */
	val correctStation0: String
		get() = if (!CoreTextUtils.isEmpty(parentStation0) || CoreTextUtils.isEmpty(station0)) parentStation0 else station0

	/**
	 * Same choice as correctStation0, for the 1 side.
	 */
	val correctStation1: String
		get() = if (!CoreTextUtils.isEmpty(parentStation1) || CoreTextUtils.isEmpty(station1)) parentStation1 else station1

	constructor()

	/**
	 * Copies only what OrderEntity's copy constructor takes. passengers is declared here and its
	 * initializer runs, so the copy starts with null passengers.
	 */
	constructor(source: Order) : super(source)

	/**
	 * Searches the sorted copy, so when several passengers share an n value the one that sorts
	 * lowest is returned. Returns null when passengers is null or nothing matches.
	 */
	fun getPassengerById(number: Int): Passenger? = passengers?.find {
		it.n == number
	}

	/**
	 * Reads the order-list layout, using the same keys asJSON writes. For missing keys org.json's
	 * opt getters give "", false, 0 or the given 0.0 default, so an absent field does not throw
	 * here.
	 */
	constructor(json: JSONObject) : super() {
		number = json.optString("N")
		id = json.optString("id")
		date0 = json.optString("date0")
		time0 = json.optString("time0")
		date1 = json.optString("date1")
		time1 = json.optString("time1")
		trDate0 = json.optString("trDate0")
		trTime0 = json.optString("trTime0")
		extraInfo = json.optString("extrainfo")

		//Установка датыВрема для сортировки
		if (!CoreTextUtils.isEmpty(time0)) {
			// With a time, date and time are parsed together as dd.MM.yyyy HH:mm; without one,
			// only the date is parsed. Both branches give the yyyyMMddHHmm layout that compareTo
			// relies on.
			datetimestr0 = DateFormatUtils.reformat("$date0 $time0", "dd.MM.yyyy HH:mm", false, "yyyyMMddHHmm", false)
		} else {
			datetimestr0 = DateFormatUtils.reformat(date0, "dd.MM.yyyy", false, "yyyyMMddHHmm", false)
		}

		if (!CoreTextUtils.isEmpty(time1)) {
			// Same derivation for date1/time1. compareTo does not use datetimestr1.
			datetimestr1 = DateFormatUtils.reformat("$date1 $time1", "dd.MM.yyyy HH:mm", false, "yyyyMMddHHmm", false)
		} else {
			datetimestr1 = DateFormatUtils.reformat(date1, "dd.MM.yyyy", false, "yyyyMMddHHmm", false)
		}

		code0 = json.optString("code0")
		code1 = json.optString("code1")
		station0 = json.optString("station0")
		station1 = json.optString("station1")
		parentStation0 = json.optString("parentStation0")
		parentStation1 = json.optString("parentStation1")
		train = json.optString("train")
		trainReq = json.optString("trainReq")
		teema = json.optBoolean("Teema")
		car = json.optString("car")
		carCls = json.optString("carCls")
		// The JSON key carTypeLoc maps to carType, and asJSON writes it back under that key.
		carType = json.optString("carTypeLoc")
		inactive = json.optBoolean("inactive")
		vip = json.optInt("vip")
		cost = json.optDouble("cost", 0.0)
		costPt = json.optDouble("costPt", 0.0)
		fullCupe = json.optBoolean("fullCupe")
		autoCarrier = json.optBoolean("autoCarrier")
		old = json.optInt("old")
		left = json.optInt("left")
		arrived = json.optInt("arrived")
		deferredPayment = json.optBoolean("deferredPayment")
		ferryFlag = json.optBoolean("ferryFlag")
		reissueTest = json.optInt("reissueTest")
		nPayed = json.optInt("nPayed")
		// Passengers come from the lst array, each one built by Passenger.PARCEL.
		passengers = JsonUtils.asList(json.optJSONArray("lst"), Passenger.PARCEL)
		Msk0 = json.optBoolean("Msk0")
		Msk1 = json.optBoolean("Msk1")

		brand = json.optString("brand")
		timeDeltaString0 = json.optString("timeDeltaString0")
		timeDeltaString1 = json.optString("timeDeltaString1")
		localDate0 = json.optString("localDate0")
		localTime0 = json.optString("localTime0")
		localDate1 = json.optString("localDate1")
		localTime1 = json.optString("localTime1")

		bNonRefundable = json.optBoolean("bNonRefundable")
		bWithoutPlaces = json.optBoolean("bWithoutPlaces")
		carrierId = json.optInt("carrierId")

		// For an order with a single passenger, a passenger price (nonzero costPt or bCostPt set)
		// replaces the order-level costPt read above and sets bCostPt. With more passengers the
		// order keeps its own costPt. This must run after both costPt and passengers are assigned.
		if (passengers!!.size == 1 && (passengers!![0].costPt != 0.0 || passengers!![0].bCostPt)) {
			costPt = passengers!![0].costPt
			bCostPt = true
		}

		// selectionData is optional. When it is absent, trainId, subType and the routes keep their
		// OrderEntity defaults.
		json.optJSONObject("selectionData")?.run {
			trainId = optInt("train_id")
			subType = optString("subType")
			route0 = optString("route0")
			route1 = optString("route1")
		}
	}

	/**
	 * Merges a details response into an order whose passengers are already parsed. costPt is
	 * overwritten from details without the single-passenger rule the readers apply.
	 */
	fun fillFieldsFromOrderDetails(details: JSONObject) {
		costPt = details.optDouble("costPt", 0.0)
		carrierName = details.optString("carrierName")
		carrierCode = details.optString("carrierCode")
		// Compares every ticket with every passenger by ticket id equal to n, so duplicate n
		// values all get updated. The updates land on the stored Passenger objects even though the
		// getter returns a copied list. A status tag that Status.getByTag does not resolve leaves
		// the current status unchanged.
		details.optJSONArray("tickets")?.also { array ->
			for (i in 0 until array.length()) {
				val currentTicketJson = array.optJSONObject(i)
				passengers!!.forEach {
					if (it.n == currentTicketJson.optInt("id")) {
						it.code2D = currentTicketJson.optString("code2D")
						Status.getByTag(currentTicketJson.optString("status"))?.also { status ->
							it.status = status
						}
					}
				}
			}
		}
		// Gson maps the favorite object onto Favorite by field name. A missing key sets favorite
		// to null and drops any earlier value.
		favorite = details.optJSONObject("favorite")?.let { favoriteJson ->
			Gson().fromJson(favoriteJson.toString(), Favorite::class.java)
		}
	}

	/**
	 * carrierName only arrives with order details, so a non-empty value marks that
	 * fillFieldsFromOrderDetails has run.
	 */
	fun hasOrderDetails(): Boolean = !CoreTextUtils.isEmpty(carrierName)

	/**
	 * Writes the order-list layout that the JSONObject constructor reads. Empty optional strings
	 * are left out, and the constructor reads them back as empty through optString. extraInfo,
	 * bNonRefundable, bWithoutPlaces, carrierId and bCostPt are not written, so a round trip
	 * brings them back at their defaults; bCostPt is derived again for single-passenger orders.
	 * carrierName and carrierCode are written, but that constructor does not read them.
	 */
	override fun asJSON(): JSONObject {
		val json = JSONObject()
		json.put("N", number)
		json.put("id", id)
		json.put("date0", date0)
		json.put("time0", time0)
		json.put("date1", date1)
		json.put("time1", time1)
		json.put("trDate0", trDate0)
		json.put("trTime0", trTime0)
		json.put("code0", code0)
		json.put("code1", code1)
		json.put("station0", station0)
		json.put("station1", station1)
		if (!CoreTextUtils.isEmpty(parentStation0)) {
			json.put("parentStation0", parentStation0)
		}
		if (!CoreTextUtils.isEmpty(parentStation1)) {
			json.put("parentStation1", parentStation1)
		}
		if (!CoreTextUtils.isEmpty(train)) {
			json.put("train", train)
		}
		if (!CoreTextUtils.isEmpty(trainReq)) {
			json.put("trainReq", trainReq)
		}
		json.put("Teema", teema)
		if (!CoreTextUtils.isEmpty(car)) {
			json.put("car", car)
		}
		if (!CoreTextUtils.isEmpty(carCls)) {
			json.put("carCls", carCls)
		}
		if (!CoreTextUtils.isEmpty(carType)) {
			json.put("carTypeLoc", carType)
		}
		if (!CoreTextUtils.isEmpty(carrierName)) {
			json.put("carrierName", carrierName)
		}
		if (!CoreTextUtils.isEmpty(carrierCode)) {
			json.put("carrierCode", carrierCode)
		}
		json.put("inactive", inactive)
		json.put("vip", vip)
		json.put("cost", cost)
		json.put("costPt", costPt)
		json.put("fullCupe", fullCupe)
		json.put("autoCarrier", autoCarrier)
		json.put("old", old)
		json.put("left", left)
		json.put("arrived", arrived)
		json.put("deferredPayment", deferredPayment)
		json.put("ferryFlag", ferryFlag)
		json.put("reissueTest", reissueTest)
		json.put("nPayed", nPayed)
		json.put("Msk0", Msk0)
		json.put("Msk1", Msk1)
		if (!CoreTextUtils.isEmpty(brand)) {
			json.put("brand", brand)
		}
		if (!CoreTextUtils.isEmpty(timeDeltaString0)) {
			json.put("timeDeltaString0", timeDeltaString0)
		}
		if (!CoreTextUtils.isEmpty(timeDeltaString1)) {
			json.put("timeDeltaString1", timeDeltaString1)
		}
		if (!CoreTextUtils.isEmpty(localDate0)) {
			json.put("localDate0", localDate0)
		}
		if (!CoreTextUtils.isEmpty(localTime0)) {
			json.put("localTime0", localTime0)
		}
		if (!CoreTextUtils.isEmpty(localDate1)) {
			json.put("localDate1", localDate1)
		}
		if (!CoreTextUtils.isEmpty(localTime1)) {
			json.put("localTime1", localTime1)
		}
		// Passengers are written in sorted order because the getter returns the sorted copy.
		json.put("lst", JsonUtils.asJSONArray(passengers))
		// The block is written only for a positive trainId, so selectionData that carried train_id
		// 0 is dropped on the next write.
		if (trainId > 0) {
			json.put("selectionData", JSONObject().apply {
				put("train_id", trainId)
				put("subType", subType)
				put("route0", route0)
				put("route1", route1)
			})
		}
		return json
	}

	/**
	 * Writes the ticket-details layout that PARCEL_FROM_TICKET_DETAIL reads. number goes out as
	 * orderId and id as orderNumber, and train, car and carCls appear as trainNumber, carNumber
	 * and serviceClass. Passengers go under tickets through Passenger.asTicketDetailsJSON.
	 */
	fun asTicketDetailsJSON(): JSONObject {
		val json = JSONObject()
		json.put("orderId", number)
		json.put("orderNumber", id)
		json.put("date0", date0)
		json.put("time0", time0)
		json.put("date1", date1)
		json.put("time1", time1)
		json.put("trDate0", trDate0)
		json.put("trTime0", trTime0)
		json.put("code0", code0)
		json.put("code1", code1)
		json.put("station0", station0)
		json.put("station1", station1)
		if (!CoreTextUtils.isEmpty(parentStation0)) {
			json.put("parentStation0", parentStation0)
		}
		if (!CoreTextUtils.isEmpty(parentStation1)) {
			json.put("parentStation1", parentStation1)
		}
		if (!CoreTextUtils.isEmpty(train)) {
			json.put("trainNumber", train)
		}
		if (!CoreTextUtils.isEmpty(trainReq)) {
			json.put("trainReq", trainReq)
		}
		json.put("Teema", teema)
		if (!CoreTextUtils.isEmpty(car)) {
			json.put("carNumber", car)
		}
		if (!CoreTextUtils.isEmpty(carCls)) {
			json.put("serviceClass", carCls)
		}
		if (!CoreTextUtils.isEmpty(carType)) {
			json.put("carTypeLoc", carType)
		}
		if (!CoreTextUtils.isEmpty(carrierName)) {
			json.put("carrierName", carrierName)
		}
		if (!CoreTextUtils.isEmpty(carrierCode)) {
			json.put("carrierCode", carrierCode)
		}
		json.put("inactive", inactive)
		json.put("vip", vip)
		json.put("cost", cost)
		json.put("costPt", costPt)
		json.put("fullCupe", fullCupe)
		json.put("autoCarrier", autoCarrier)
		json.put("old", old)
		json.put("left", left)
		json.put("arrived", arrived)
		json.put("deferredPayment", deferredPayment)
		json.put("ferryFlag", ferryFlag)
		json.put("reissueTest", reissueTest)
		json.put("nPayed", nPayed)
		json.put("Msk0", Msk0)
		json.put("Msk1", Msk1)
		if (!CoreTextUtils.isEmpty(brand)) {
			json.put("brand", brand)
		}
		if (!CoreTextUtils.isEmpty(timeDeltaString0)) {
			json.put("timeDeltaString0", timeDeltaString0)
		}
		if (!CoreTextUtils.isEmpty(timeDeltaString1)) {
			json.put("timeDeltaString1", timeDeltaString1)
		}
		if (!CoreTextUtils.isEmpty(localDate0)) {
			json.put("localDate0", localDate0)
		}
		if (!CoreTextUtils.isEmpty(localTime0)) {
			json.put("localTime0", localTime0)
		}
		if (!CoreTextUtils.isEmpty(localDate1)) {
			json.put("localDate1", localDate1)
		}
		if (!CoreTextUtils.isEmpty(localTime1)) {
			json.put("localTime1", localTime1)
		}
		json.put("tickets", JSONArray().apply {
			for (passenger in passengers!!) {
				put(passenger.asTicketDetailsJSON())
			}
		})
		if (trainId > 0) {
			json.put("selectionData", JSONObject().apply {
				put("train_id", trainId)
				put("subType", subType)
				put("route0", route0)
				put("route1", route1)
			})
		}
		return json
	}

	/**
	 * Adds a passenger comparison on top of OrderEntity's equals. Both sides go through the getter
	 * and are sorted copies, so the order in which passengers were stored does not affect the
	 * result.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Order) return false
		if (!super.equals(other)) return false
		if (!contentEquals(passengers, other.passengers)) return false
		return true
	}

	companion object {

		/**
		 * Parser for the ticket-details layout and the counterpart of asTicketDetailsJSON. It
		 * follows the JSONObject constructor with the renamed keys, and it also reads carrierName
		 * and carrierCode, so hasOrderDetails is true when carrierName is present. extraInfo and
		 * carrierId are not read.
		 */
		val PARCEL_FROM_TICKET_DETAIL = {json: JSONObject ->
			Order().apply {
				this.number = json.optString("orderId")
				this.id = json.optString("orderNumber")
				this.date0 = json.optString("date0")
				this.time0 = json.optString("time0")
				this.date1 = json.optString("date1")
				this.time1 = json.optString("time1")
				this.trDate0 = json.optString("trDate0")
				this.trTime0 = json.optString("trTime0")

				//Установка датыВрема для сортировки
				if (!CoreTextUtils.isEmpty(this.time0)) {
					// Same sortable date-time derivation as the JSONObject constructor.
					datetimestr0 = DateFormatUtils.reformat("${this.date0} ${this.time0}", "dd.MM.yyyy HH:mm", false, "yyyyMMddHHmm", false)
				} else {
					datetimestr0 = DateFormatUtils.reformat(this.date0, "dd.MM.yyyy", false, "yyyyMMddHHmm", false)
				}

				if (!CoreTextUtils.isEmpty(this.time1)) {
					datetimestr1 = DateFormatUtils.reformat("${this.date1} ${this.time1}", "dd.MM.yyyy HH:mm", false, "yyyyMMddHHmm", false)
				} else {
					datetimestr1 = DateFormatUtils.reformat(this.date1, "dd.MM.yyyy", false, "yyyyMMddHHmm", false)
				}

				this.code0 = json.optString("code0")
				this.code1 = json.optString("code1")
				this.station0 = json.optString("station0")
				this.station1 = json.optString("station1")
				this.parentStation0 = json.optString("parentStation0")
				this.parentStation1 = json.optString("parentStation1")
				this.train = json.optString("trainNumber")
				this.trainReq = json.optString("trainReq")
				this.teema = json.optBoolean("Teema")
				this.car = json.optString("carNumber")
				this.carCls = json.optString("serviceClass")
				this.carType = json.optString("carTypeLoc")
				this.carrierName = json.optString("carrierName")
				this.carrierCode = json.optString("carrierCode")
				this.inactive = json.optBoolean("inactive")
				this.vip = json.optInt("vip")
				this.cost = json.optDouble("cost", 0.0)
				this.costPt = json.optDouble("costPt", 0.0)
				this.fullCupe = json.optBoolean("fullCupe")
				this.autoCarrier = json.optBoolean("autoCarrier")
				this.old = json.optInt("old")
				this.left = json.optInt("left")
				this.arrived = json.optInt("arrived")
				this.deferredPayment = json.optBoolean("deferredPayment")
				this.ferryFlag = json.optBoolean("ferryFlag")
				this.reissueTest = json.optInt("reissueTest")
				this.nPayed = json.optInt("nPayed")
				this.Msk0 = json.optBoolean("Msk0")
				this.Msk1 = json.optBoolean("Msk1")
				this.brand = json.optString("brand")
				this.timeDeltaString0 = json.optString("timeDeltaString0")
				this.timeDeltaString1 = json.optString("timeDeltaString1")
				this.localDate0 = json.optString("localDate0")
				this.localTime0 = json.optString("localTime0")
				this.localDate1 = json.optString("localDate1")
				this.localTime1 = json.optString("localTime1")

				this.bNonRefundable = json.optBoolean("bNonRefundable")
				this.bWithoutPlaces = json.optBoolean("bWithoutPlaces")
				// Passengers come from tickets, not lst, and each one is built by
				// Passenger.PARCEL_FROM_TICKET_DETAIL.
				this.passengers = JsonUtils.asList(json.optJSONArray("tickets"), Passenger.PARCEL_FROM_TICKET_DETAIL)

				// Same single-passenger costPt override as the constructor, applied after both
				// costPt and passengers are set.
				if (passengers!!.size == 1 && (passengers!![0].costPt != 0.0 || passengers!![0].bCostPt)) {
					costPt = passengers!![0].costPt
					bCostPt = true
				}

				json.optJSONObject("selectionData")?.run {
					trainId = optInt("train_id")
					subType = optString("subType")
					route0 = optString("route0")
					route1 = optString("route1")
				}
			}
		}
	}
}
