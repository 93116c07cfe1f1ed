/*
 * Names the services a train or car can offer and decides which of them a given timetable train or
 * selection car has. Each constant pairs string ids with an optional car predicate and an optional
 * train predicate; most car predicates are the one-purpose objects of this package. Both check
 * overloads from TrainFilter use only the train predicate, and check(cars, withEqualsCars) uses
 * only the car predicate. The companion lists filter values() through these checks.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.R
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train

/**
 * A service of a train or a carriage. title and description are string resource ids. carCheck
 * tells whether a car of the selection has the service; trainCheck whether a timetable train (or
 * one car of it, when given) has it. Services without trainCheck are not offered as timetable
 * filters.
 */
enum class CarriageService(
    val title: Int,
    val description: Int?,
    private val carCheck: ((Cars) -> Boolean)?,
    private val trainCheck: ((Train, Train.Car?) -> Boolean)?
) : TrainFilter {
    /**
     * Only INVALID looks at the given car: with a car, its disabledPerson decides, and without one
     * the train matches if any of its cars has the flag.
     */
    INVALID(R.string.service_invalid, R.string.service_invalid_description, InvalidCar,
        { train, car -> car?.disabledPerson ?: train.cars.any { it.disabledPerson } }),
    /**
     * EL_REG, WIFI, HAND_LUGGAGE, COMP_LUGGAGE and VAR_PRICE ignore the car argument, so
     * check(train, car) gives the same answer for every car of a train.
     */
    EL_REG(R.string.service_el_reg, R.string.service_el_reg_description, { it.isElReg },
        { train, _ -> train.hasElReg }),
    WIFI(R.string.service_wifi, null, WifiCar, { train, _ -> train.bWifi }),
    HAND_LUGGAGE(R.string.service_hand_luggage, null, AddHandLuggageCar,
        { train, _ -> train.isAddHandLuggage }),
    /**
     * With no car predicate, COMP_LUGGAGE is offered as a timetable filter but never appears in
     * carriageValues.
     */
    COMP_LUGGAGE(R.string.service_comp_luggage, null, null, { train, _ -> train.isAddCompLuggage }),
    VAR_PRICE(R.string.service_var_price, R.string.service_var_price_description, VarPriceCar,
        { train, _ -> train.varPrice }),
    /**
     * This constant and every later one lack a train predicate, so check(train) is false for them
     * and filterValues leaves them out.
     */
    BEDDING(R.string.service_bedding, null, IsBedding, null),
    REGULAR_FOOD(R.string.service_regular_food, null, RegularFoodCar, null),
    TWO_DECK(R.string.service_two_deck, null, TwoDeckCar, null),
    GENDER_COUPE(R.string.service_gender_coupe, R.string.service_gender_coupe_description, GenderCoupeCar, null),
    PETS(R.string.service_pets, null, PetsCar, null),
    MOTHER_AND_CHILD(R.string.service_mother_and_child, null, MotherAndChildCar, null),
    CHILDREN(R.string.service_children, null, ChildrenCar, null),
    AIR_CONDITIONING(R.string.service_air_conditioning, null, AirConditioningCar, null),
    DRY_CLOSET(R.string.service_dry_closet, null, DryClosetCar, null),
    HYGIENE_KIT(R.string.service_hygiene_kit, null, HygieneKitCar, null),
    PRESS(R.string.service_press, null, PressCar, null),
    TV(R.string.service_tv, null, TvCar, null),
    AUDIO(R.string.service_audio, null, AudioCar, null),
    SHOWER(R.string.service_shower, null, ShowerCar, null),
    SOCKETS(R.string.service_sockets, null, SocketsCar, null),
    BREAKFAST(R.string.service_breakfast, null, BreakfastCar, null),
    LUNCH(R.string.service_lunch, null, LunchCar, null),
    DINNER(R.string.service_dinner, null, DinnerCar, null),
    TRANSFER(R.string.service_transfer, null, TransferCar, null),
    SLIPPERS(R.string.service_slippers, null, SlippersCar, null);

    override fun check(data: Train): Boolean = trainCheck?.invoke(data, null) ?: false

    override fun check(train: Train, car: Train.Car): Boolean = trainCheck?.invoke(train, car) ?: false

    /**
     * With equalsCars the other parts of the car under the same number count too.
     */
    fun check(cars: Cars, withEqualsCars: Boolean): Boolean {
        // Without a car predicate the answer is false, and equalsCars is never read.
        val check = carCheck ?: return false
        // && binds tighter than ||, so the car's own match is enough, and equalsCars is searched
        // only when withEqualsCars is true. For example, if the car fails, the flag is true and
        // one equal car matches, the result is true.
        return check(cars) || withEqualsCars && cars.equalsCars.values.any { check(it) }
    }

    companion object {
        /**
         * Yields the six constants that have a train predicate, INVALID through VAR_PRICE, in
         * declaration order.
         */
        fun filterValues(): List<CarriageService> = values().filter { it.trainCheck != null }

        fun trainValues(train: Train): List<CarriageService> = values().filter { it.check(train) }

        fun carriageValues(cars: Cars, withEqualsCars: Boolean): List<CarriageService> =
            values().filter { it.check(cars, withEqualsCars) }
    }
}
