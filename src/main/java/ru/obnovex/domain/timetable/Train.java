/*
 * Models one train from a timetable search. A Train is filled from a server JSON object or copied
 * from another Train, with its carriages held as nested Car objects. As a
 * DateFormatUtils.DateTimeHolder it hands out the from-side (suffix 0) and to-side (suffix 1)
 * dates and times, choosing local values when asked and present, plus Moscow-time flags taken from
 * flMsk. getTimeInWay and isDeparted rely on that interface's default methods getIntervalTime and
 * isTimeBeforeDeparture. getMinCost pairs car tariffs with a TimetableFilter to find the cheapest
 * allowed price.
 */
package ru.obnovex.domain.timetable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.obnovex.core.common.utils.DateFormatUtils;
import ru.obnovex.core.common.utils.text.CoreTextUtils;
import ru.obnovex.domain.timetable.filter.CarriageType;
import ru.obnovex.domain.timetable.filter.TimetableFilter;

public class Train implements Serializable, DateFormatUtils.DateTimeHolder {

    /**
     * Keys of the server JSON object read by the JSON constructor. Suffix 0 feeds the From fields
     * and date0/time0; suffix 1 feeds the To fields and date1/time1.
     */
    private static final String BRAND = "brand";
    private static final String NUMBER = "number";
    private static final String TYPE = "type";
    private static final String VAR_PRICE = "varPrice";
    private static final String NUMBER2 = "number2";
    private static final String ROUTE_0 = "route0";
    private static final String ROUTE_1 = "route1";
    private static final String STATION_0 = "station0";
    private static final String STATION_1 = "station1";
    private static final String TIME_IN_WAY = "timeInWay";
    private static final String CARS = "cars";
    private static final String DATE_0 = "date0";
    private static final String DATE_1 = "date1";
    private static final String TIME_0 = "time0";
    private static final String TIME_1 = "time1";
    private static final String LOCAL_TIME_0 = "localTime0";
    private static final String LOCAL_TIME_1 = "localTime1";
    private static final String LOCAL_DATE_0 = "localDate0";
    private static final String LOCAL_DATE_1 = "localDate1";
    private static final String TIME_DELTA_STRING_0 = "timeDeltaString0";
    private static final String TIME_DELTA_STRING_1 = "timeDeltaString1";
    private static final String ROUTE_CODE_0 = "routeCode0";
    private static final String ROUTE_CODE_1 = "routeCode1";
    private static final String Fl_MSK = "flMsk";
    private static final String TRAIN_ID = "train_id";
    private static final String TR_DATE = "trDate0";
    private static final String EL_REG = "elReg";
    private static final String WIFI = "bWifi";
    private static final String INET_SALE_OFF = "inetSaleOff";
    private static final String CARRIER_LOGO_URL = "ekmpCarrierLogoUrl";
    /**
     * Raw date and time strings, kept private so reads go through getDate0, getTime0 and their
     * pairs, which can substitute the local values.
     */
    private String date0;
    private String date1;
    private String time0;
    private String time1;
    public String number;
    public boolean varPrice;
    public String number2;
    public String routeCodeFrom;
    public String routeCodeTo;
    public String routeFrom;
    public String routeTo;
    public String stationFrom;
    public String stationTo;
    public String codeStationFrom;
    public String codeStationTo;
    public String timeInWay;
    /**
     * Starts empty, so the no-arg constructor or a JSON object without a cars array leaves an
     * empty list rather than null for hasCars and getMinCost.
     */
    public List<Car> cars = new ArrayList<>();
    /**
     * Код станции отправления подчиненный
     */
    public String timetableCodeStationFrom;
    /**
     * Код станции прибытия подчиненный
     */
    public String timetableCodeStationTo;
    public int trainId;
    public String localDate0;
    public String localDate1;
    public String localTime0;
    public String localTime1;
    public String timeDeltaString0;
    public String timeDeltaString1;
    public FlMsk flMsk;
    public boolean hasElReg;
    public boolean inetSaleOff;
    public boolean bWifi;
    public TrainTypeSearchResult trainType;
    public String brand;
    public String trDate;
    private boolean addHandLuggage;
    private int addCompLuggageNum;
    private boolean addCompLuggage;
    private String ekmpCarrierLogoUrl;

    /**
     * Leaves every field at its Java default except cars. The caller must set fields before use;
     * routeFrom, for example, must be set before this object is passed to the copy constructor.
     */
    public Train() {
        // do nothing
    }

    /**
     * Reads every value with opt* calls, so a missing key gives an empty string, 0 or false
     * instead of an exception, and the type and flMsk codes reach byCode as 0. codeStationFrom/To
     * and the timetable codes are not read from the JSON and stay null until set.
     */
    public Train(JSONObject serverTrain) {
        number = serverTrain.optString(NUMBER);
        number2 = serverTrain.optString(NUMBER2);
        trainType = TrainTypeSearchResult.byCode(serverTrain.optInt(TYPE));
        varPrice = serverTrain.optBoolean(VAR_PRICE);
        routeFrom = serverTrain.optString(ROUTE_0);
        routeTo = serverTrain.optString(ROUTE_1);
        stationFrom = serverTrain.optString(STATION_0);
        stationTo = serverTrain.optString(STATION_1);
        timeInWay = serverTrain.optString(TIME_IN_WAY);
        routeCodeFrom = serverTrain.optString(ROUTE_CODE_0);
        routeCodeTo = serverTrain.optString(ROUTE_CODE_1);
        date0 = serverTrain.optString(DATE_0);
        date1 = serverTrain.optString(DATE_1);
        time0 = serverTrain.optString(TIME_0);
        time1 = serverTrain.optString(TIME_1);
        flMsk = FlMsk.byCode(serverTrain.optInt(Fl_MSK));

        JSONArray cars = serverTrain.optJSONArray(CARS);
        if (cars != null) {
            this.cars = new ArrayList<>();
            for (int i = 0; i < cars.length(); i++) {
                // Each car gets its position in the array, e.g. the third element gets index 2;
                // Car.equals and hashCode include this index.
                Car car = new Car(cars.optJSONObject(i));
                car.setIndex(i);
                this.cars.add(car);
            }
        }
        trainId = serverTrain.optInt(TRAIN_ID);
        localDate0 = serverTrain.optString(LOCAL_DATE_0);
        localDate1 = serverTrain.optString(LOCAL_DATE_1);
        localTime0 = serverTrain.optString(LOCAL_TIME_0);
        localTime1 = serverTrain.optString(LOCAL_TIME_1);
        timeDeltaString0 = serverTrain.optString(TIME_DELTA_STRING_0);
        timeDeltaString1 = serverTrain.optString(TIME_DELTA_STRING_1);
        brand = serverTrain.optString(BRAND);
        hasElReg = serverTrain.optBoolean(EL_REG);
        inetSaleOff = serverTrain.optBoolean(INET_SALE_OFF);
        bWifi = serverTrain.optBoolean(WIFI);
        // routeFrom is never null here because optString falls back to an empty string. When the
        // route starts at the boarding station (routeFrom and stationFrom hold the same text),
        // trDate is date0; otherwise it is read from trDate0.
        if (routeFrom.equals(stationFrom)) {
            trDate = date0;
        } else {
            trDate = serverTrain.optString(TR_DATE);
        }

        // Missing luggage keys give false and 0.
        addHandLuggage = serverTrain.optBoolean("addHandLuggage");
        addCompLuggageNum = serverTrain.optInt("addCompLuggageNum");
        addCompLuggage = serverTrain.optBoolean("addCompLuggage");
        ekmpCarrierLogoUrl = serverTrain.optString(CARRIER_LOGO_URL);
    }

    /**
     * Builds a new Train from another. cars goes into a new list, so adding or removing cars on
     * either object leaves the other's list alone, while the Car objects themselves are shared.
     */
    public Train(final Train train) {
        number = train.number;
        trainType = train.trainType;
        varPrice = train.varPrice;
        routeFrom = train.routeFrom;
        routeTo = train.routeTo;
        stationFrom = train.stationFrom;
        stationTo = train.stationTo;
        timeInWay = train.timeInWay;
        routeCodeFrom = train.routeCodeFrom;
        routeCodeTo = train.routeCodeTo;
        date0 = train.date0;
        date1 = train.date1;
        time0 = train.time0;
        time1 = train.time1;
        cars = new ArrayList<>(train.cars);
        trainId = train.trainId;
        flMsk = train.flMsk;
        hasElReg = train.hasElReg;
        inetSaleOff = train.inetSaleOff;
        bWifi = train.bWifi;
        brand = train.brand;
        // The source's routeFrom must be non-null, or equals throws NullPointerException. trDate
        // is rebuilt by the same rule as in the JSON constructor.
        if (routeFrom.equals(stationFrom)) {
            trDate = date0;
        } else {
            trDate = train.trDate;
        }
        timetableCodeStationFrom = train.timetableCodeStationFrom;
        timetableCodeStationTo = train.timetableCodeStationTo;
        addHandLuggage = train.addHandLuggage;
        addCompLuggageNum = train.addCompLuggageNum;
        addCompLuggage = train.addCompLuggage;
        ekmpCarrierLogoUrl = train.ekmpCarrierLogoUrl;
    }

    public final String getCode0() {
        // Falls back to the timetable code only when codeStationFrom is null. getReservationCode0
        // also falls back when CoreTextUtils.isEmpty reports the code empty, so the two can differ
        // for an empty code.
        return codeStationFrom != null ? codeStationFrom : timetableCodeStationFrom;
    }

    public final String getCode1() {
        return codeStationTo != null ? codeStationTo : timetableCodeStationTo;
    }

    public int getAddCompLuggageNum() {
        return addCompLuggageNum;
    }

    public void setAddCompLuggageNum(int addCompLuggageNum) {
        this.addCompLuggageNum = addCompLuggageNum;
    }

    public boolean isAddCompLuggage() {
        return addCompLuggage;
    }

    public void setAddCompLuggage(boolean addCompLuggage) {
        this.addCompLuggage = addCompLuggage;
    }


    public boolean isAddHandLuggage() {
        return addHandLuggage;
    }

    public void setAddHandLuggage(boolean addHandLuggage) {
        this.addHandLuggage = addHandLuggage;
    }

    public String getEkmpCarrierLogoUrl() {
        return ekmpCarrierLogoUrl;
    }

    public void setEkmpCarrierLogoUrl(String ekmpCarrierLogoUrl) {
        this.ekmpCarrierLogoUrl = ekmpCarrierLogoUrl;
    }

    public Train setCars(List<Car> cars) {
        this.cars = cars;
        return this;
    }

    public String getReservationCode0() {
        return CoreTextUtils.isEmpty(codeStationFrom) ? timetableCodeStationFrom : codeStationFrom;
    }

    public String getReservationCode1() {
        return CoreTextUtils.isEmpty(codeStationTo) ? timetableCodeStationTo : codeStationTo;
    }

    @Override
    public String getTime0(boolean local) {
        // The local value is used only when local is true and CoreTextUtils.isEmpty does not
        // report localTime0 empty; otherwise time0 is returned. getTime1, getDate0 and getDate1
        // follow the same rule with their own fields.
        return local && !CoreTextUtils.isEmpty(localTime0) ? localTime0 : time0;
    }

    public void setTime0(String time) {
        time0 = time;
    }

    @Override
    public String getTime1(boolean local) {
        return local && !CoreTextUtils.isEmpty(localTime1) ? localTime1 : time1;
    }

    public void setTime1(String time) {
        time1 = time;
    }

    @Override
    public boolean isMsk0() {
        // flMsk is passed as the argument of equals, so a null flMsk gives false. BOTH_MOSCOW_TIME
        // sets both isMsk0 and isMsk1, DEPARTURE_MOSCOW_TIME sets only this one, and
        // ARRIVAL_MOSCOW_TIME sets only isMsk1.
        return FlMsk.BOTH_MOSCOW_TIME.equals(flMsk)
                || FlMsk.DEPARTURE_MOSCOW_TIME.equals(flMsk);
    }

    @Override
    public boolean isMsk1() {
        return FlMsk.BOTH_MOSCOW_TIME.equals(flMsk)
                || FlMsk.ARRIVAL_MOSCOW_TIME.equals(flMsk);
    }

    @Override
    public String getTimeDeltaString0() {
        return timeDeltaString0;
    }

    @Override
    public String getTimeDeltaString1() {
        return timeDeltaString1;
    }

    @Override
    public String getDate0(boolean local) {
        return local && !CoreTextUtils.isEmpty(localDate0) ? localDate0 : date0;
    }

    public void setDate0(String date) {
        date0 = date;
    }

    @Override
    public String getDate1(boolean local) {
        return local && !CoreTextUtils.isEmpty(localDate1) ? localDate1 : date1;
    }

    public void setDate1(String date) {
        date1 = date;
    }

    public boolean hasCars() {
        // Only a FAR_TRAIN with an empty cars list returns false; every other type, including a
        // null trainType, counts as having cars.
        return !TrainTypeSearchResult.FAR_TRAIN.equals(trainType) || !cars.isEmpty();
    }

    /**
     * A non-empty timeInWay string is converted by DateFormatUtils.getMinutesFromString. Otherwise
     * the interval in milliseconds is divided down to whole minutes: 9,059,000 ms gives 9,059 s,
     * and 9,059 / 60 truncates to 150.
     */
    public int getTimeInWay() {
        if (!CoreTextUtils.isEmpty(timeInWay)) {
            return DateFormatUtils.getMinutesFromString(timeInWay);
        }
        return (int) (getIntervalTime() / 1000 / 60);
    }

    /**
     * Returns Double.MAX_VALUE when no car qualifies, so callers must read that value as no price.
     * Cars with an empty tariff are skipped; other tariffs go through Double.parseDouble, which
     * throws NumberFormatException on non-numeric text. The filter is asked only about a car
     * cheaper than the best so far. For example, tariffs 1500, 900 and 1200 that all pass give
     * 900, and 1200 never reaches the filter.
     */
    public Double getMinCost(final TimetableFilter filter) {
        Double result = Double.MAX_VALUE;
        for (Car car : cars) {
            if (CoreTextUtils.isEmpty(car.tariff)) {
                continue;
            }
            final Double cost = Double.parseDouble(car.tariff);
            if (cost < result && filter.checkCarFilters(this, car)) {
                result = cost;
            }
        }
        return result;
    }

    /**
     * Returns number2, not number; toString uses this as well, so a Train prints as its number2.
     */
    public String getNumber() {
        return number2;
    }

    public long getTimeInMillis0() {
        return getLocalDatetime0(false);
    }

    public long getTimeInMillis1() {
        return getLocalDatetime1(false);
    }

    public boolean isDeparted() {
        return !isTimeBeforeDeparture();
    }

    @Override
    public String toString() {
        return getNumber();
    }

    /**
     * One carriage entry of the train, read from a server JSON object. Cars are ordered by tariff
     * through compareTo and compared by equals on all their fields, including index.
     */
    public static class Car implements Serializable, Comparable<Car> {

        private static final String TARIFF = "tariff";
        private static final String ITYPE = "itype";
        private static final String FREE_SEATS = "freeSeats";
        private static final String TYPE_LOC = "typeLoc";
        private static final String DISABLED_PERSON = "disabledPerson";
        public int freeSeats;
        public CarriageType itype;
        private int index; // сквозной индекс вагона в поезде
        public String tariff;
        public String typeLoc;
        public boolean disabledPerson;

        public Car(final JSONObject serverCar) {
            freeSeats = serverCar.optInt(FREE_SEATS);
            // A missing itype reaches byCode as 0; a missing freeSeats gives 0, and missing tariff
            // and typeLoc give empty strings.
            itype = CarriageType.Companion.byCode(serverCar.optInt(ITYPE));
            tariff = serverCar.optString(TARIFF);
            typeLoc = serverCar.optString(TYPE_LOC);
            disabledPerson = serverCar.optBoolean(DISABLED_PERSON);
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Tariffs are cut to int before comparing, so "1500.9" and "1500.1" count as equal. An
         * empty or non-numeric tariff on either side makes the result 0.
         */
        @Override
        public int compareTo(final Car another) {
            int result = 0;
            try {
                final int cost = (int) Double.parseDouble(tariff);
                final int costAnother = (int) Double.parseDouble(another.tariff);
                result = Integer.compare(cost, costAnother);
            } catch (Exception ignore) {
                // unparsable tariffs are treated as equal
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Car)) return false;
            Car car = (Car) o;
            // index takes part in the comparison, so two cars with the same data at different
            // positions are not equal, while cars never given an index all compare with index 0.
            return index == car.index &&
                    freeSeats == car.freeSeats &&
                    disabledPerson == car.disabledPerson &&
                    Objects.equals(itype, car.itype) &&
                    Objects.equals(tariff, car.tariff) &&
                    Objects.equals(typeLoc, car.typeLoc);
        }

        @Override
        public int hashCode() {
            // Built from the same six fields as equals, which keeps the two consistent. Changing
            // index or any of the public fields while a Car sits in a hash-based collection makes
            // it unfindable there.
            return Objects.hash(index, freeSeats, itype, tariff, typeLoc, disabledPerson);
        }
    }

}
