/*
 * Stands in for the backend's reference data and train inventory: stations and countries (data/stations.txt,
 * data/countries.txt), the timetable (data/timetable.json), train routes, and the free places of every car of
 * a train on a date (taken by reservations, given back by cancels and refunds).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import stubs.server.ApiServer.ApiError;

final class Railway {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter FACT = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    static final int WRONG_DATE_REQUEST = 1033;
    static final int NO_TIMETABLE = 2062;

    final Map<String, String> stations = readList("stations.txt");
    private final Map<String, String> countries = readList("countries.txt");
    private final int presaleDays;
    private final Map<Integer, JsonObject> carTypes = new HashMap<>();
    private final List<Train> trains = new ArrayList<>();
    /** "train|start date|car number" -> free places */
    private final Map<String, TreeSet<Integer>> free = new HashMap<>();

    Railway() {
        JsonObject data = JsonParser.parseString(new String(ApiServer.resource("timetable.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        presaleDays = data.get("presaleDays").getAsInt();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("carTypes").entrySet()) {
            carTypes.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
        }
        int id = 0;
        for (JsonElement e : data.getAsJsonArray("trains")) trains.add(new Train(++id, e.getAsJsonObject()));
    }

    private static Map<String, String> readList(String name) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : new String(ApiServer.resource(name), StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.trim().split("\\|");
            if (f.length == 2 && !line.startsWith("#")) map.put(f[0], f[1]);
        }
        return map;
    }

    // ---------------------------------------------------------------------------------------------- API

    JsonObject suggest(String type, String term, int limit) {
        Map<String, String> source = "COUNTRY".equals(type) ? countries : stations;
        String t = term.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> starts = new ArrayList<>();
        List<JsonObject> contains = new ArrayList<>();
        for (Map.Entry<String, String> e : source.entrySet()) {
            String title = e.getValue().toLowerCase(Locale.ROOT);
            if (t.isEmpty() || !title.contains(t)) continue;
            JsonObject item = ApiServer.obj("id", e.getKey());
            item.addProperty("title", e.getValue());
            (title.startsWith(t) ? starts : contains).add(item);
        }
        starts.addAll(contains);
        JsonObject out = new JsonObject();
        out.add("items", ApiServer.array(starts.subList(0, Math.min(limit, starts.size()))));
        return out;
    }

    JsonObject presale() {
        JsonObject out = new JsonObject();
        out.addProperty("days", presaleDays);
        out.addProperty("lastPresaleDate", LocalDate.now().plusDays(presaleDays).format(DATE));
        out.addProperty("timestamp", System.currentTimeMillis());
        return out;
    }

    JsonObject search(String code0, String code1, String dt0) {
        LocalDate date = saleDate(dt0);
        List<JsonObject> list = new ArrayList<>();
        for (Train t : trains) {
            Trip trip = t.trip(code0, code1, date);
            if (trip != null && trip.departure().isAfter(LocalDateTime.now())) list.add(trainJson(trip));
        }
        if (list.isEmpty()) throw new ApiError(NO_TIMETABLE, "No trains from " + title(code0) + " to " + title(code1) + " on " + dt0);
        JsonObject table = new JsonObject();
        table.addProperty("from", title(code0));
        table.addProperty("where", title(code1));
        table.addProperty("fromCode", code0);
        table.addProperty("whereCode", code1);
        table.addProperty("date", dt0);
        table.add("list", ApiServer.array(list));
        JsonArray tables = new JsonArray();
        tables.add(table);
        JsonObject out = new JsonObject();
        out.add("timetables", tables);
        return out;
    }

    JsonObject selection(String code0, String code1, String dt0, String number) {
        Trip trip = trip(code0, code1, dt0, number);
        JsonObject lst = tripJson(trip);
        lst.addProperty("type", "Fast");
        lst.addProperty("brandId", trip.train.id);
        lst.addProperty("babyAgeLimit", Orders.BABY_AGE);
        lst.addProperty("kidAgeLimit", Orders.CHILD_AGE);
        lst.addProperty("timeSt0", trip.time(trip.from, false));
        lst.addProperty("timeSt1", trip.time(trip.to, true));
        lst.addProperty("timestamp", System.currentTimeMillis());
        List<JsonObject> cars = new ArrayList<>();
        Map<Integer, JsonObject> schemes = new LinkedHashMap<>();
        for (int car = 1; car <= trip.train.cars.size(); car++) {
            int type = trip.train.cars.get(car - 1);
            JsonObject second = trip.train.seconds.get(car - 1);
            int from = second == null ? Integer.MAX_VALUE : second.get("from").getAsInt();
            // a car sold in two service classes is two logical cars under one number, each with its own places
            for (boolean upper : new boolean[] {false, true}) {
                TreeSet<Integer> places = new TreeSet<>(upper ? free(trip, car).tailSet(from) : free(trip, car).headSet(from));
                if (places.isEmpty()) continue;
                JsonObject ct = carClass(trip, car, places.first());
                String tariff = money(trip.price(ct));
                JsonObject c = new JsonObject();
                c.addProperty("addSigns", ApiServer.str(ct, "addSigns"));
                c.addProperty("cnumber", String.format("%02d", car));
                c.addProperty("type", ct.get("name").getAsString());
                c.addProperty("typeLoc", ct.get("name").getAsString());
                c.addProperty("clsType", ct.get("cls").getAsString());
                c.addProperty("clsName", ct.get("name").getAsString());
                c.addProperty("ctypei", type);
                c.addProperty("tariff", tariff);
                c.addProperty("carrier", trip.train.carrier);
                c.addProperty("carrierId", trip.train.carrierId);
                c.addProperty("owner", trip.train.carrier);
                c.addProperty("elReg", true);
                c.addProperty("addHandLuggage", true);
                c.addProperty("places", placesText(places));
                c.addProperty("arrivalDate", trip.date(trip.to, true));
                c.addProperty("arrivalTime", trip.time(trip.to, true));
                c.addProperty("localArrivalDate", trip.date(trip.to, true));
                c.addProperty("localArrivalTime", trip.time(trip.to, true));
                c.addProperty("code1", code1);
                c.addProperty("station1", title(code1));
                JsonObject seats = new JsonObject();
                seats.addProperty("type", "");
                seats.addProperty("label", "Places");
                seats.addProperty("free", places.size());
                seats.addProperty("tariff", tariff);
                seats.addProperty("places", placesText(places));
                JsonArray seatList = new JsonArray();
                seatList.add(seats);
                c.add("seats", seatList);
                int schemeId = type * 1000 + trip.train.seats.get(car - 1);
                c.addProperty("schemeId", schemeId);
                schemes.computeIfAbsent(schemeId, id -> scheme(id, type, id % 1000));
                cars.add(c);
            }
        }
        lst.add("cars", ApiServer.array(cars));
        JsonArray lstArray = new JsonArray();
        lstArray.add(lst);
        JsonObject out = new JsonObject();
        out.add("lst", lstArray);
        out.add("schemes", ApiServer.array(new ArrayList<>(schemes.values())));
        out.add("newSchemes", new JsonArray());
        out.add("insuranceCompanies", new JsonArray());
        out.addProperty("psaction", "");
        out.addProperty("childrenAge", Orders.CHILD_AGE);
        out.addProperty("motherAndChildAge", Orders.BABY_AGE);
        out.addProperty("partialPayment", false);
        return out;
    }

    JsonObject route(String number, String date) {
        Train t = train(number);
        parseDate(date);
        JsonObject ends = new JsonObject();
        JsonArray endNames = new JsonArray();
        endNames.add(title(t.code(0)));
        endNames.add(title(t.code(t.stops.size() - 1)));
        ends.add("Station", endNames);
        JsonArray stops = new JsonArray();
        for (JsonObject s : t.stops) {
            JsonObject stop = new JsonObject();
            stop.addProperty("Code", Integer.parseInt(s.get("code").getAsString()));
            stop.addProperty("Station", title(s.get("code").getAsString()));
            stop.addProperty("Days", String.valueOf(s.get("day").getAsInt()));
            stop.addProperty("Distance", s.get("km").getAsInt());
            stop.addProperty("ArvTime", ApiServer.str(s, "arr"));
            stop.addProperty("DepTime", ApiServer.str(s, "dep"));
            if (s.has("arr") && s.has("dep")) {
                long wait = Duration.between(LocalTime.parse(s.get("arr").getAsString()), LocalTime.parse(s.get("dep").getAsString())).toMinutes();
                long minutes = wait < 0 ? wait + 24 * 60 : wait;
                stop.addProperty("WaitingTime", String.format(Locale.ROOT, "%02d%02d", minutes / 60, minutes % 60));
            }
            stop.addProperty("DiffTime", "0");
            stops.add(stop);
        }
        JsonObject route = new JsonObject();
        route.addProperty("Title", endNames.get(0).getAsString() + " - " + endNames.get(1).getAsString());
        route.add("Route", ends);
        route.add("Stop", stops);
        JsonObject train = new JsonObject();
        train.addProperty("Number", t.number);
        train.add("Route", ends);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject out = new JsonObject();
        out.add("Train", train);
        out.addProperty("Type", "Long distance");
        out.add("Routes", routes);
        return out;
    }

    /** Planned times of every stop; the stops the train has passed by now also get their (on time) real times. */
    JsonObject factRoute(String number, String dstCode, String dateArr) {
        Train t = train(number);
        int dst = t.index(dstCode);
        if (dst < 0) throw new ApiError(NO_TIMETABLE, "Train " + number + " does not stop at " + title(dstCode));
        Trip trip = new Trip(t, 0, dst, parseDate(dateArr).minusDays(t.stops.get(dst).get("day").getAsInt()));
        LocalDateTime now = LocalDateTime.now();
        JsonArray stations = new JsonArray();
        JsonObject last = null;
        for (int i = 0; i < t.stops.size(); i++) {
            JsonObject standard = new JsonObject();
            // the origin's arrival and the terminus' departure carry their one time: the app dates stops by them
            String in = trip.at(i, true).format(FACT);
            String out = trip.at(i, false).format(FACT);
            standard.addProperty("dateIn", in);
            standard.addProperty("dateOut", out);
            standard.addProperty("dateInLocal", in);
            standard.addProperty("dateOutLocal", out);
            JsonObject st = new JsonObject();
            st.addProperty("id", t.code(i));
            st.addProperty("countryId", 643);
            st.addProperty("moscowFlag", true);
            st.addProperty("diffHoursLocal", 0);
            st.addProperty("name", title(t.code(i)));
            st.add("standard", standard);
            boolean passed = !trip.at(i, i > 0).isAfter(now);
            if (passed) {
                JsonObject real = standard.deepCopy();
                real.addProperty("diff", 0);
                real.addProperty("diffIn", 0);
                real.addProperty("diffOut", 0);
                st.add("real", real);
                last = standard.deepCopy();
                last.addProperty("id", t.code(i));
                last.addProperty("countryId", 643);
                last.addProperty("name", title(t.code(i)));
                last.addProperty("diffHoursLocal", 0);
            }
            stations.add(st);
        }
        JsonObject train = new JsonObject();
        train.addProperty("beginStation", title(t.code(0)));
        train.addProperty("endStation", title(t.code(t.stops.size() - 1)));
        train.addProperty("name", t.number);
        train.add("stations", stations);
        if (last != null) train.add("last", last);
        JsonObject result = new JsonObject();
        result.add("train", train);
        return result;
    }

    // ---------------------------------------------------------------------------------------------- inventory

    Trip trip(String code0, String code1, String date, String number) {
        Train t = train(number);
        Trip trip = t.trip(code0, code1, parseDate(date));
        if (trip == null) throw new ApiError(NO_TIMETABLE, "Train " + number + " does not run from " + title(code0) + " to " + title(code1));
        return trip;
    }

    int carType(Trip trip, int car) {
        if (car < 1 || car > trip.train.cars.size()) throw new ApiError(4, "Train " + trip.train.number + " has no car " + car);
        return trip.train.cars.get(car - 1);
    }

    JsonObject carTypeInfo(int type) {
        return carTypes.get(type);
    }

    /** The service class [place] of [car] is sold in: its car type's, or the car's second class from its first place on. */
    JsonObject carClass(Trip trip, int car, int place) {
        JsonObject type = carTypes.get(carType(trip, car));
        JsonObject second = trip.train.seconds.get(car - 1);
        if (second == null || place < second.get("from").getAsInt()) return type;
        JsonObject c = type.deepCopy();
        for (Map.Entry<String, JsonElement> e : second.entrySet()) c.add(e.getKey(), e.getValue());
        return c;
    }

    /** The first car of the type with count free places in range0..range1, or 0. */
    int carWithPlaces(Trip trip, int type, int range0, int range1, int count) {
        for (int car = 1; car <= trip.train.cars.size(); car++) {
            if (trip.train.cars.get(car - 1) == type && free(trip, car).subSet(range0, true, range1, true).size() >= count) return car;
        }
        return 0;
    }

    synchronized List<Integer> take(Trip trip, int car, int range0, int range1, int count) {
        TreeSet<Integer> places = free(trip, car);
        List<Integer> taken = new ArrayList<>(places.subSet(range0, true, range1, true));
        if (taken.size() < count) {
            throw new ApiError(5, "Car " + car + " has only " + taken.size() + " free places between " + range0 + " and " + range1);
        }
        taken = new ArrayList<>(taken.subList(0, count));
        places.removeAll(taken);
        return taken;
    }

    synchronized void release(Trip trip, int car, int place) {
        free(trip, car).add(place);
    }

    private synchronized TreeSet<Integer> free(Trip trip, int car) {
        return free.computeIfAbsent(trip.train.number + "|" + trip.start + "|" + car, k -> {
            TreeSet<Integer> all = new TreeSet<>();
            for (int p = 1; p <= trip.train.seats.get(car - 1); p++) all.add(p);
            return all;
        });
    }

    synchronized int freeOfType(Trip trip, int type) {
        int n = 0;
        for (int car = 1; car <= trip.train.cars.size(); car++) {
            if (trip.train.cars.get(car - 1) == type) n += free(trip, car).size();
        }
        return n;
    }

    // ---------------------------------------------------------------------------------------------- JSON

    /**
     * An old-style car scheme, the same for every car of a type and size: rows of two places (lower and upper
     * berths, or two seats) beside the corridor; "html" is itself JSON, {"len": cells a row, "cells": [...]}.
     */
    private static JsonObject scheme(int id, int type, int seats) {
        JsonArray cells = new JsonArray();
        for (int p = 1; p <= seats; p++) {
            cells.add(cell(type == 3 ? "sedentary" : p % 2 == 1 ? "down" : "up", p));
            if (p % 2 == 0 || p == seats) {
                if (p % 2 == 1) cells.add(cell("empty", 0));
                cells.add(cell("prohod", 0));
            }
        }
        JsonObject html = new JsonObject();
        html.addProperty("len", 3);
        html.add("cells", cells);
        JsonObject scheme = new JsonObject();
        scheme.addProperty("id", id);
        scheme.addProperty("image", "");
        scheme.addProperty("html", html.toString());
        return scheme;
    }

    private static JsonObject cell(String type, int number) {
        JsonObject cell = new JsonObject();
        cell.addProperty("type", type);
        cell.addProperty("number", number);
        cell.addProperty("style", "");
        cell.addProperty("content", "");
        return cell;
    }

    private JsonObject trainJson(Trip trip) {
        JsonObject o = tripJson(trip);
        o.addProperty("type", 0);
        o.addProperty("varPrice", false);
        o.addProperty("flMsk", 3);
        o.addProperty("elReg", true);
        o.addProperty("inetSaleOff", false);
        o.addProperty("bWifi", true);
        o.addProperty("addHandLuggage", true);
        o.addProperty("train_id", trip.train.id);
        List<JsonObject> cars = new ArrayList<>();
        for (Integer type : new TreeSet<>(trip.train.cars)) {
            JsonObject c = new JsonObject();
            c.addProperty("itype", type);
            c.addProperty("freeSeats", freeOfType(trip, type));
            c.addProperty("tariff", money(trip.price(carTypes.get(type))));
            c.addProperty("typeLoc", carTypes.get(type).get("name").getAsString());
            c.addProperty("disabledPerson", false);
            cars.add(c);
        }
        o.add("cars", ApiServer.array(cars));
        return o;
    }

    JsonObject tripJson(Trip trip) {
        JsonObject o = new JsonObject();
        Train t = trip.train;
        o.addProperty("number", t.number);
        o.addProperty("number2", "");
        o.addProperty("brand", t.brand);
        o.addProperty("route0", title(t.code(0)));
        o.addProperty("route1", title(t.code(t.stops.size() - 1)));
        o.addProperty("routeCode0", t.code(0));
        o.addProperty("routeCode1", t.code(t.stops.size() - 1));
        o.addProperty("station0", title(t.code(trip.from)));
        o.addProperty("station1", title(t.code(trip.to)));
        o.addProperty("code0", t.code(trip.from));
        o.addProperty("code1", t.code(trip.to));
        o.addProperty("date0", trip.date(trip.from, false));
        o.addProperty("time0", trip.time(trip.from, false));
        o.addProperty("date1", trip.date(trip.to, true));
        o.addProperty("time1", trip.time(trip.to, true));
        o.addProperty("localDate0", trip.date(trip.from, false));
        o.addProperty("localTime0", trip.time(trip.from, false));
        o.addProperty("localDate1", trip.date(trip.to, true));
        o.addProperty("localTime1", trip.time(trip.to, true));
        o.addProperty("timeDeltaString0", "");
        o.addProperty("timeDeltaString1", "");
        // every station here keeps Moscow time, as flMsk says of the trains
        o.addProperty("Msk0", true);
        o.addProperty("Msk1", true);
        o.addProperty("trDate0", trip.start.format(DATE));
        o.addProperty("timeInWay", trip.timeInWay());
        return o;
    }

    String title(String code) {
        String t = stations.get(code);
        return t == null ? code : t;
    }

    private Train train(String number) {
        for (Train t : trains) if (t.number.equalsIgnoreCase(number.trim())) return t;
        throw new ApiError(NO_TIMETABLE, "No train " + number);
    }

    private LocalDate saleDate(String text) {
        LocalDate date = parseDate(text);
        LocalDate today = LocalDate.now();
        if (date.isBefore(today) || date.isAfter(today.plusDays(presaleDays))) {
            throw new ApiError(WRONG_DATE_REQUEST, "Tickets are sold from " + today.format(DATE) + " to " + today.plusDays(presaleDays).format(DATE));
        }
        return date;
    }

    static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text.trim().split(" ")[0], DATE);
        } catch (DateTimeParseException | ArrayIndexOutOfBoundsException e) {
            throw new ApiError(WRONG_DATE_REQUEST, "Wrong date " + text);
        }
    }

    static String money(double sum) {
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    /** Places as the app reads them: "1-3,5". */
    static String placesText(TreeSet<Integer> places) {
        StringBuilder sb = new StringBuilder();
        Integer first = null, prev = null;
        for (Integer p : places) {
            if (prev != null && p == prev + 1) {
                prev = p;
                continue;
            }
            if (first != null) sb.append(sb.length() > 0 ? "," : "").append(first.equals(prev) ? "" + first : first + "-" + prev);
            first = prev = p;
        }
        if (first != null) sb.append(sb.length() > 0 ? "," : "").append(first.equals(prev) ? "" + first : first + "-" + prev);
        return sb.toString();
    }

    // ---------------------------------------------------------------------------------------------- model

    static final class Train {
        final int id;
        final String number, brand, carrier;
        final int carrierId;
        final List<JsonObject> stops = new ArrayList<>();
        /** car types and places of cars 1..n */
        final List<Integer> cars = new ArrayList<>();
        final List<Integer> seats = new ArrayList<>();
        /** a car's second service class ({from, cls, addSigns, ratePerKm}), or null */
        final List<JsonObject> seconds = new ArrayList<>();

        Train(int id, JsonObject o) {
            this.id = id;
            number = o.get("number").getAsString();
            brand = o.get("brand").getAsString();
            carrier = o.get("carrier").getAsString();
            carrierId = o.get("carrierId").getAsInt();
            for (JsonElement s : o.getAsJsonArray("stops")) stops.add(s.getAsJsonObject());
            for (JsonElement e : o.getAsJsonArray("cars")) {
                JsonObject c = e.getAsJsonObject();
                for (int i = 0; i < c.get("count").getAsInt(); i++) {
                    cars.add(c.get("type").getAsInt());
                    seats.add(c.get("seats").getAsInt());
                    seconds.add(c.has("second") ? c.getAsJsonObject("second") : null);
                }
            }
        }

        String code(int i) {
            return stops.get(i).get("code").getAsString();
        }

        int index(String code) {
            for (int i = 0; i < stops.size(); i++) if (code(i).equals(code)) return i;
            return -1;
        }

        /** The run that leaves code0 on the date and later calls at code1 (trains run daily), or null. */
        Trip trip(String code0, String code1, LocalDate date) {
            int i = index(code0), j = index(code1);
            if (i < 0 || j <= i) return null;
            return new Trip(this, i, j, date.minusDays(stops.get(i).get("day").getAsInt()));
        }
    }

    /** One run of a train (by its start date) between two of its stops. */
    static final class Trip {
        final Train train;
        final int from, to;
        final LocalDate start;

        Trip(Train train, int from, int to, LocalDate start) {
            this.train = train;
            this.from = from;
            this.to = to;
            this.start = start;
        }

        LocalDateTime at(int stop, boolean arrival) {
            JsonObject s = train.stops.get(stop);
            String time = ApiServer.str(s, arrival ? "arr" : "dep");
            if (time.isEmpty()) time = ApiServer.str(s, arrival ? "dep" : "arr");
            LocalDateTime t = start.plusDays(s.get("day").getAsInt()).atTime(LocalTime.parse(time));
            // a stop reached before midnight and left after it: the day counts the departure
            if (arrival && s.has("dep") && s.has("arr") && LocalTime.parse(ApiServer.str(s, "arr")).isAfter(LocalTime.parse(ApiServer.str(s, "dep")))) {
                t = t.minusDays(1);
            }
            return t;
        }

        LocalDateTime departure() {
            return at(from, false);
        }

        String date(int stop, boolean arrival) {
            return at(stop, arrival).format(DATE);
        }

        String time(int stop, boolean arrival) {
            return at(stop, arrival).format(TIME);
        }

        int km() {
            return train.stops.get(to).get("km").getAsInt() - train.stops.get(from).get("km").getAsInt();
        }

        double price(JsonObject carType) {
            return Math.round(carType.get("ratePerKm").getAsDouble() * km() * 100) / 100.0;
        }

        String timeInWay() {
            long minutes = Duration.between(at(from, false), at(to, true)).toMinutes();
            return String.format("%d:%02d", minutes / 60, minutes % 60);
        }
    }
}
