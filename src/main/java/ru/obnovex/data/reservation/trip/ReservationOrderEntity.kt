/*
 * Holds one reservation order as a mutable, Java-serializable object. Each constructor argument is
 * copied into a var of the same name. A few extra fields (entityId, transactionId, carrierId,
 * hasMultiPass, policyAvailable, insuranceAvailable) start at fixed defaults and must be assigned
 * after construction. Many values come in pairs with suffixes 0 and 1, each kept as its own field.
 */
package ru.obnovex.data.reservation.trip

import java.io.Serializable

/**
 * The parameters are plain constructor arguments, not properties, so each is reachable only
 * through the var it initialises. With no serialVersionUID declared, Java serialization derives
 * one from the class shape, so adding or renaming fields stops earlier serialized instances from
 * being read.
 */
open class ReservationOrderEntity(
    orderId: Long, direction: Int, code0: Int, code1: Int, datetime0: String?, route0: String, route1: String,
    number: String?, number2: String?, brand: String?, trainType: String?, letter: String?, teema: Int?,
    ctype: Int?, cnumber: String?, clsType: String?, intServiceClass: String?, carVipFlag: Int?, carrierGroupId: Int?,
    elReg: Boolean, conferenceRoomFlag: Boolean, entireCompartmentFlag: Int?, plGender: String?, plComp: String?,
    trainDepartureDate: String?, range0: Int?, range1: Int?, seatNumber: Int?, seatType: String?, plUpdown: String?,
    plBedding: Boolean, ticketPriceInPoints: Int?, bus: Boolean, ferry: Boolean, time0: String?, time1: String?,
    date0: String, date1: String, msk0: Boolean, msk1: Boolean, timeDeltaString0: String?, timeDeltaString1: String?,
    localDate0: String?, localTime0: String?, localDate1: String?, localTime1: String?, seatsNum: String?,
    type: String?, virtualTrain: Boolean, station0: String, station1: String, bWithoutPlaces: Boolean,
    bNonRefundable: Boolean, timeInWay: String?,
) : Serializable {
    /**
     * Neither id is a constructor argument. Both stay 0 until a caller assigns them, so code
     * reading them right after construction gets 0.
     */
    var entityId = 0L

    var transactionId = 0L

    var orderId = orderId

    var direction = direction

    var code0 = code0

    var code1 = code1

    var datetime0 = datetime0

    var route0 = route0

    var route1 = route1

    var number = number

    var number2 = number2

    var brand = brand

    var trainType = trainType

    var letter = letter

    var teema = teema

    var ctype = ctype

    /**
     * Unlike the ctype and cnumber around it, carrierId is not taken from the constructor and
     * stays null until set.
     */
    var carrierId: Int? = null

    var cnumber = cnumber

    var clsType = clsType

    var intServiceClass = intServiceClass

    var carVipFlag = carVipFlag

    var carrierGroupId = carrierGroupId

    var elReg = elReg

    var conferenceRoomFlag = conferenceRoomFlag

    var entireCompartmentFlag = entireCompartmentFlag

    var plGender = plGender

    var plComp = plComp

    var trainDepartureDate = trainDepartureDate

    var range0 = range0

    var range1 = range1

    var seatNumber = seatNumber

    var seatType = seatType

    var plUpdown = plUpdown

    var plBedding = plBedding

    var ticketPriceInPoints = ticketPriceInPoints

    var bus = bus

    var ferry = ferry

    var time0 = time0

    var time1 = time1

    var date0 = date0

    var date1 = date1

    var msk0 = msk0

    var msk1 = msk1

    var timeDeltaString0 = timeDeltaString0

    var timeDeltaString1 = timeDeltaString1

    var localDate0 = localDate0

    var localTime0 = localTime0

    var localDate1 = localDate1

    var localTime1 = localTime1

    var seatsNum = seatsNum

    var type = type

    var virtualTrain = virtualTrain

    var station0 = station0

    var station1 = station1

    var bWithoutPlaces = bWithoutPlaces

    var bNonRefundable = bNonRefundable

    /**
     * Defaults to false, as do policyAvailable and insuranceAvailable below. None of the three has
     * a constructor argument.
     */
    var hasMultiPass = false

    var timeInWay = timeInWay

    var policyAvailable = false

    var insuranceAvailable = false
}
