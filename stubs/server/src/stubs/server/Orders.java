/*
 * Stands in for the backend's sales: tariffs, reservations with a payment deadline, the bank payment hand-off,
 * the account's orders (active, archive, one order), ticket statuses, barcode data, ticket PDFs and refunds.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.ApiServer.ApiError;
import stubs.server.Railway.Trip;

final class Orders {

    static final int CHILD_AGE = 10;
    static final int BABY_AGE = 5;
    static final int PAY_SECONDS = 15 * 60;
    static final int PAGE_SIZE = 10;
    static final double REFUND_FEE = 200;
    static final int PAYMENT_SYSTEM_ID = 4;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    private final Railway railway;
    private final Map<Long, Sale> sales = new LinkedHashMap<>();
    private final AtomicLong saleIds = new AtomicLong(70_000_000L);
    private final AtomicLong orderNumbers = new AtomicLong(80_000_000L);
    private final AtomicLong ticketNumbers = new AtomicLong(75_300_000_000L);
    /** A passenger's n: the app keys stored passengers and statuses by it, so it is unique across orders. */
    private final AtomicLong passengerNumbers = new AtomicLong();

    Orders(Railway railway) {
        this.railway = railway;
    }

    // ---------------------------------------------------------------------------------------------- tariffs

    JsonObject tariffList(JsonObject b) {
        LocalDate birth = Railway.parseDate(ApiServer.str(b.getAsJsonObject("passenger"), "birthdate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            int orderId = o.get("id").getAsInt();
            boolean child = age(birth, Railway.parseDate(ApiServer.str(o, "datetime0"))) < CHILD_AGE;
            list.add(tariff(orderId, 1));
            if (child) list.add(tariff(orderId, 2));
        }
        JsonObject out = new JsonObject();
        out.add("list", ApiServer.array(list));
        return out;
    }

    private static JsonObject tariff(int orderId, int id) {
        JsonObject t = new JsonObject();
        t.addProperty("orderId", orderId);
        t.addProperty("id", id);
        t.addProperty("group", 1);
        t.addProperty("name", tariffName(id));
        t.addProperty("description", id == 2 ? "Half fare for children under " + CHILD_AGE : "Full fare");
        t.addProperty("adultRequired", id == 2);
        t.addProperty("adultAge", 18);
        t.addProperty("single", false);
        t.addProperty("childAge", CHILD_AGE);
        t.addProperty("nonRefundable", false);
        t.addProperty("forbidYouth", false);
        return t;
    }

    private static String tariffName(int id) {
        return id == 2 ? "Child" : "Full";
    }

    private static int age(LocalDate birth, LocalDate on) {
        return Period.between(birth, on).getYears();
    }

    // ---------------------------------------------------------------------------------------------- reservation

    synchronized JsonObject reserve(String login, JsonObject b) {
        expire();
        Map<Integer, JsonObject> passengers = new LinkedHashMap<>();
        // a passenger another names by babyPassengerId rides on that one's place and takes none
        Map<Integer, Integer> carriedBy = new HashMap<>();
        for (JsonElement e : b.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            passengers.put(p.get("id").getAsInt(), p);
            if (p.has("babyPassengerId")) carriedBy.put(p.get("babyPassengerId").getAsInt(), p.get("id").getAsInt());
        }
        Sale sale = new Sale(saleIds.incrementAndGet(), login);
        try {
            for (JsonElement e : b.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                int orderId = o.get("id").getAsInt();
                Trip trip = railway.trip(ApiServer.str(o, "code0"), ApiServer.str(o, "code1"), ApiServer.str(o, "datetime0"), ApiServer.str(o, "number"));
                // who travels in this order, and on which tariff (0: by age)
                Map<JsonObject, Integer> riders = new LinkedHashMap<>();
                if (b.has("tickets")) {
                    for (JsonElement t : b.getAsJsonArray("tickets")) {
                        JsonObject tk = t.getAsJsonObject();
                        if (tk.get("orderId").getAsInt() == orderId) riders.put(passengers.get(tk.get("passengerId").getAsInt()), tk.get("tariffId").getAsInt());
                    }
                } else {
                    for (JsonObject p : passengers.values()) riders.put(p, 0);
                }
                if (riders.isEmpty() || riders.containsKey(null)) throw new ApiError(6, "No passengers for order " + orderId);
                int seated = 0;
                for (JsonObject p : riders.keySet()) if (!carriedBy.containsKey(p.get("id").getAsInt())) seated++;
                int range0 = o.has("range0") ? o.get("range0").getAsInt() : 1;
                int range1 = o.has("range1") ? o.get("range1").getAsInt() : 999;
                int car = ApiServer.str(o, "cnumber").isEmpty()
                        ? railway.carWithPlaces(trip, o.get("ctype").getAsInt(), range0, range1, seated)
                        : Integer.parseInt(ApiServer.str(o, "cnumber"));
                if (car == 0) throw new ApiError(5, "No car has " + seated + " free places");
                int type = railway.carType(trip, car);
                List<Integer> places = railway.take(trip, car, range0, range1, seated);
                Part part = new Part(sale.id, orderNumbers.incrementAndGet(), orderId, o.has("dir") ? o.get("dir").getAsInt() : 0, trip, car, type,
                        railway.carClass(trip, car, places.get(0)));
                sale.parts.add(part);
                part.placesTaken.addAll(places);
                double fare = trip.price(part.carClass);
                Map<Integer, Integer> placeOf = new HashMap<>();
                int i = 0;
                for (Map.Entry<JsonObject, Integer> r : riders.entrySet()) {
                    JsonObject p = r.getKey();
                    int id = p.get("id").getAsInt();
                    Integer carrier = carriedBy.get(id);
                    if (carrier != null && !placeOf.containsKey(carrier)) throw new ApiError(6, "Passenger " + carrier + " carrying " + id + " is not in order " + orderId);
                    placeOf.put(id, carrier != null ? placeOf.get(carrier) : places.get(i++));
                    int tariff = r.getValue() != 0 ? r.getValue()
                            : age(Railway.parseDate(ApiServer.str(p, "birthdate")), trip.departure().toLocalDate()) < CHILD_AGE ? 2 : 1;
                    Ticket t = new Ticket((int) passengerNumbers.incrementAndGet(), String.valueOf(ticketNumbers.incrementAndGet()), placeOf.get(id), p, tariff,
                            tariff == 2 ? Math.round(fare * 50) / 100.0 : fare);
                    part.tickets.add(t);
                }
            }
        } catch (RuntimeException e) {
            release(sale);
            throw e;
        }
        sale.deadline = LocalDateTime.now().plusSeconds(PAY_SECONDS);
        sales.put(sale.id, sale);
        return reservationJson(sale);
    }

    private JsonObject reservationJson(Sale sale) {
        JsonObject out = new JsonObject();
        out.addProperty("saleOrderId", sale.id);
        out.addProperty("totalSum", sale.total());
        out.addProperty("payTime", PAY_SECONDS);
        JsonObject ps = new JsonObject();
        ps.addProperty("id", PAYMENT_SYSTEM_ID);
        ps.addProperty("code", "BANK_SCMP");
        JsonArray systems = new JsonArray();
        systems.add(ps);
        out.add("paymentSystems", systems);
        List<JsonObject> orders = new ArrayList<>();
        for (Part part : sale.parts) {
            JsonObject o = railway.tripJson(part.trip);
            o.addProperty("orderId", part.requestId);
            o.addProperty("dir", part.dir);
            o.addProperty("code0", Integer.parseInt(part.trip.train.code(part.trip.from)));
            o.addProperty("code1", Integer.parseInt(part.trip.train.code(part.trip.to)));
            o.addProperty("datetime0", part.trip.departure().format(STAMP));
            o.addProperty("trainType", "Fast");
            o.addProperty("type", "Fast");
            o.addProperty("Teema", 0);
            o.addProperty("ctype", part.type);
            o.addProperty("cnumber", String.format("%02d", part.car));
            o.addProperty("clsType", part.carClass.get("cls").getAsString());
            o.addProperty("elReg", true);
            o.addProperty("trainDepartureDate", part.trip.departure().format(STAMP));
            o.addProperty("range0", part.placesTaken.stream().min(Integer::compare).orElse(0));
            o.addProperty("range1", part.placesTaken.stream().max(Integer::compare).orElse(0));
            o.addProperty("seatNums", seats(part));
            o.addProperty("carrierId", part.trip.train.carrierId);
            List<JsonObject> tickets = new ArrayList<>();
            for (Ticket t : part.tickets) {
                JsonObject tj = new JsonObject();
                tj.addProperty("ticketId", t.n);
                tj.addProperty("seats", String.valueOf(t.place));
                tj.addProperty("cost", t.cost);
                tj.addProperty("tariff", String.valueOf(t.tariffId));
                tj.addProperty("tariffName", tariffName(t.tariffId));
                tj.addProperty("seatsType", "");
                tj.addProperty("nonRefundable", false);
                JsonObject p = new JsonObject();
                p.addProperty("lastName", t.str("lastName"));
                p.addProperty("firstName", t.str("firstName"));
                p.addProperty("midName", t.str("midName"));
                p.addProperty("tariff", tariffName(t.tariffId));
                p.addProperty("docType", t.passenger.has("docType") ? t.passenger.get("docType").getAsInt() : 0);
                p.addProperty("docNumber", t.str("docNumber"));
                p.addProperty("birthDate", t.str("birthdate"));
                p.addProperty("birthplace", "");
                p.addProperty("insurance", 0);
                p.addProperty("country", parseInt(t.str("country"), 643));
                p.addProperty("genderId", parseInt(t.str("gender"), 0));
                p.addProperty("vipEx", false);
                JsonArray pass = new JsonArray();
                pass.add(p);
                tj.add("pass", pass);
                tickets.add(tj);
            }
            o.add("tickets", ApiServer.array(tickets));
            orders.add(o);
        }
        out.add("orders", ApiServer.array(orders));
        return out;
    }

    synchronized JsonObject cancel(String login, long saleOrderId) {
        expire();
        Sale sale = sale(login, saleOrderId);
        if (sale.state == State.PAID) throw new ApiError(7, "The order is paid: return its tickets instead");
        if (sale.state == State.RESERVED) {
            release(sale);
            sale.state = State.CANCELED;
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------- payment

    synchronized JsonObject initPay(String login, long saleOrderId) {
        expire();
        Sale sale = sale(login, saleOrderId);
        if (sale.state != State.RESERVED) throw new ApiError(8, sale.state == State.PAID ? "The order is already paid" : "The reservation has been cancelled");
        String base = ApiServer.baseUrl() + "/bank/";
        JsonObject out = new JsonObject();
        out.addProperty("url", base + "pay?orderId=" + sale.id + "&sessionId=" + Long.toHexString(sale.id * 31 + sale.deadline.getNano()));
        JsonObject exit = new JsonObject();
        exit.addProperty("ok", base + "ok?result=ok&orderId=" + sale.id);
        exit.addProperty("cancel", base + "cancel?result=cancel&orderId=" + sale.id);
        exit.addProperty("decline", base + "decline?result=decline&orderId=" + sale.id);
        out.add("bankExit", exit);
        out.addProperty("cookies", "");
        out.addProperty("merchantId", "RAILSTUB" + PAYMENT_SYSTEM_ID);
        return out;
    }

    synchronized JsonObject confirm(String login, long saleOrderId) {
        expire();
        return ApiServer.obj("status", jstatus(sale(login, saleOrderId)));
    }

    synchronized void markPaid(long saleOrderId) {
        expire();
        Sale sale = sales.get(saleOrderId);
        if (sale == null || sale.state != State.RESERVED) throw new IllegalStateException("No reservation " + saleOrderId + " to pay");
        sale.state = State.PAID;
        for (Part part : sale.parts) for (Ticket t : part.tickets) t.status = "PAID";
    }

    /** Sum and state of a sale, for the bank page. */
    synchronized String describe(long saleOrderId) {
        expire();
        Sale sale = sales.get(saleOrderId);
        return sale == null ? null : Railway.money(sale.total()) + " (" + sale.state.name().toLowerCase() + ")";
    }

    // ---------------------------------------------------------------------------------------------- orders

    synchronized JsonObject tickets(String login, JsonObject b) {
        expire();
        List<Sale> found = new ArrayList<>();
        boolean lastPage = true;
        if (b.has("saleOrderId")) {
            found.add(sale(login, b.get("saleOrderId").getAsLong()));
        } else {
            boolean active = !"archive".equals(ApiServer.str(b, "mode"));
            LocalDate from = ApiServer.str(b, "date0").isEmpty() ? null : Railway.parseDate(ApiServer.str(b, "date0"));
            LocalDate to = ApiServer.str(b, "date1").isEmpty() ? null : Railway.parseDate(ApiServer.str(b, "date1"));
            LocalDateTime now = LocalDateTime.now();
            for (Sale s : sales.values()) {
                if (!s.login.equals(login) || s.state != State.PAID) continue;
                LocalDateTime dep = s.departure();
                if (active != dep.isAfter(now)) continue;
                if (from != null && dep.toLocalDate().isBefore(from) || to != null && dep.toLocalDate().isAfter(to)) continue;
                found.add(s);
            }
            Comparator<Sale> byDeparture = Comparator.comparing(Sale::departure);
            found.sort(active ? byDeparture : byDeparture.reversed());
            int page = Math.max(1, b.has("offset") ? b.get("offset").getAsInt() : 1);
            int start = Math.min(found.size(), (page - 1) * PAGE_SIZE);
            int end = Math.min(found.size(), page * PAGE_SIZE);
            lastPage = end >= found.size();
            found = found.subList(start, end);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Sale s : found) list.add(ticketJson(s));
        JsonObject out = new JsonObject();
        out.add("orders", ApiServer.array(list));
        out.addProperty("lastPage", lastPage);
        return out;
    }

    private JsonObject ticketJson(Sale s) {
        JsonObject target = new JsonObject();
        target.addProperty("id", s.id);
        target.addProperty("bInspector", false);
        target.addProperty("jstatus", jstatus(s));
        target.addProperty("transactionId", String.valueOf(s.id));
        target.addProperty("canReorder", false);
        target.addProperty("roundTrip", s.parts.size() > 1);
        target.addProperty("provider", "");
        target.addProperty("status", s.state.name());
        List<JsonObject> lst = new ArrayList<>();
        for (Part part : s.parts) lst.add(orderJson(part));
        target.add("lst", ApiServer.array(lst));
        target.add("refunds", ApiServer.array(s.refunds));
        JsonObject out = new JsonObject();
        out.addProperty("type", 0);
        out.addProperty("date", s.departure().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        out.add("target", target);
        return out;
    }

    private JsonObject orderJson(Part part) {
        Trip trip = part.trip;
        JsonObject o = railway.tripJson(trip);
        o.addProperty("N", String.valueOf(part.n));
        o.addProperty("id", String.valueOf(part.n));
        o.addProperty("trTime0", trip.at(0, false).format(Railway.TIME));
        o.addProperty("extrainfo", "");
        o.addProperty("parentStation0", "");
        o.addProperty("parentStation1", "");
        o.addProperty("train", trip.train.number);
        o.addProperty("trainReq", trip.train.number);
        o.addProperty("Teema", false);
        o.addProperty("car", String.format("%02d", part.car));
        o.addProperty("carCls", part.carClass.get("cls").getAsString());
        o.addProperty("carTypeLoc", part.carClass.get("name").getAsString());
        o.addProperty("inactive", false);
        o.addProperty("vip", 0);
        double cost = 0;
        int paid = 0;
        List<JsonObject> passengers = new ArrayList<>();
        for (Ticket t : part.tickets) {
            cost += t.cost;
            if ("PAID".equals(t.status)) paid++;
            JsonObject p = new JsonObject();
            p.addProperty("n", t.n);
            p.addProperty("id", t.number);
            p.addProperty("number", t.number);
            p.addProperty("status", t.status);
            p.addProperty("genderId", parseInt(t.str("gender"), 0));
            p.addProperty("name", t.initials());
            p.addProperty("passId", String.valueOf(t.n));
            p.addProperty("birthday", t.str("birthdate"));
            p.addProperty("place", String.format("%03d", t.place));
            p.addProperty("tariff", tariffName(t.tariffId));
            p.addProperty("tariffId", String.valueOf(t.tariffId));
            p.addProperty("cost", t.cost);
            p.addProperty("costPt", 0);
            p.addProperty("bCostPt", false);
            p.addProperty("doc", t.str("docNumber"));
            p.addProperty("visaStatus", 0);
            p.add("insurances", new JsonArray());
            p.add("policies", new JsonArray());
            p.addProperty("nonRefundable", false);
            passengers.add(p);
        }
        o.addProperty("cost", Math.round(cost * 100) / 100.0);
        o.addProperty("costPt", 0);
        o.addProperty("nPayed", paid);
        o.addProperty("arrived", trip.at(trip.to, true).isBefore(LocalDateTime.now()) ? 1 : 0);
        o.addProperty("carrierId", trip.train.carrierId);
        JsonObject sel = new JsonObject();
        sel.addProperty("train_id", trip.train.id);
        sel.addProperty("subType", "");
        sel.addProperty("route0", o.get("route0").getAsString());
        sel.addProperty("route1", o.get("route1").getAsString());
        o.add("selectionData", sel);
        o.add("lst", ApiServer.array(passengers));
        return o;
    }

    synchronized JsonObject status(String login, String n) {
        expire();
        Part part = part(login, n);
        List<JsonObject> statuses = new ArrayList<>();
        for (Ticket t : part.tickets) {
            JsonObject s = new JsonObject();
            s.addProperty("n", t.n);
            s.addProperty("status", t.status);
            s.addProperty("name_ru", t.name());
            s.addProperty("name_eng", t.name());
            s.addProperty("food", 0);
            s.addProperty("foodName", "");
            s.addProperty("foodId", "");
            s.add("policies", new JsonArray());
            statuses.add(s);
        }
        JsonObject out = new JsonObject();
        out.add("statuses", ApiServer.array(statuses));
        out.addProperty("statusRid", "st" + part.n + "-" + System.currentTimeMillis());
        return out;
    }

    synchronized JsonObject details(String login, String n) {
        expire();
        Part part = part(login, n);
        List<JsonObject> tickets = new ArrayList<>();
        for (Ticket t : part.tickets) {
            JsonObject tj = new JsonObject();
            tj.addProperty("id", t.n);
            tj.addProperty("code2D", code2D(part, t));
            tj.addProperty("status", t.status);
            tickets.add(tj);
        }
        JsonObject out = new JsonObject();
        out.addProperty("costPt", 0);
        out.addProperty("carrierName", part.trip.train.carrier);
        out.addProperty("carrierCode", String.valueOf(part.trip.train.carrierId));
        out.add("tickets", ApiServer.array(tickets));
        JsonObject favorite = new JsonObject();
        favorite.addProperty("timetableId", part.trip.train.id);
        favorite.addProperty("trainId", part.trip.train.id);
        out.add("favorite", favorite);
        return out;
    }

    private String code2D(Part part, Ticket t) {
        Trip trip = part.trip;
        return String.join("|", "RT1", String.valueOf(part.n), t.number, trip.train.number,
                trip.departure().format(STAMP), trip.train.code(trip.from), trip.train.code(trip.to),
                String.format("%02d", part.car), String.format("%03d", t.place), t.name(), Railway.money(t.cost), t.status);
    }

    synchronized JsonObject file(String login, String n, String ticketId, String sessionId) {
        Part part = part(login, n);
        Ticket t = ticket(part, ticketId);
        if (!"PAID".equals(t.status) && !"REFUNDED".equals(t.status)) throw new ApiError(9, "The ticket is not paid");
        return ApiServer.obj("url", ApiServer.baseUrl() + "/files/ticket.pdf?orderId=" + part.n + "&ticketId=" + t.n);
    }

    synchronized byte[] pdf(String login, String n, String ticketId) {
        Part part;
        Ticket t;
        try {
            part = part(login, n);
            t = ticket(part, ticketId);
        } catch (ApiError e) {
            return null;
        }
        Trip trip = part.trip;
        return Pdf.text(
                "Railway ticket " + t.number + "   order " + part.n,
                "Train " + trip.train.number + " " + trip.train.brand,
                railway.title(trip.train.code(trip.from)) + " " + trip.date(trip.from, false) + " " + trip.time(trip.from, false)
                        + "  ->  " + railway.title(trip.train.code(trip.to)) + " " + trip.date(trip.to, true) + " " + trip.time(trip.to, true),
                "Car " + String.format("%02d", part.car) + " (" + railway.carTypeInfo(part.type).get("name").getAsString() + "), place "
                        + String.format("%03d", t.place),
                "Passenger " + t.name() + ", document " + t.str("docNumber"),
                "Tariff " + tariffName(t.tariffId) + ", cost " + Railway.money(t.cost),
                "Status " + t.status,
                code2D(part, t));
    }

    // ---------------------------------------------------------------------------------------------- refund

    synchronized JsonObject refund(String login, String action, String n, String ticketId) {
        expire();
        Part part = part(login, n);
        Ticket t = ticket(part, ticketId);
        if (!"PAID".equals(t.status)) throw new ApiError(10, "Ticket " + t.number + " can't be returned: " + t.status);
        long minutes = Duration.between(LocalDateTime.now(), part.trip.departure()).toMinutes();
        if (minutes <= 0) throw new ApiError(11, "The train has left");
        double sum;
        if (minutes > 24 * 60) sum = Math.max(0, t.cost - REFUND_FEE);
        else if (minutes > 8 * 60) sum = t.cost / 2;
        else sum = 0;
        sum = Math.round(sum * 100) / 100.0;
        String now = LocalDateTime.now().format(STAMP);
        if ("refund".equals(action)) {
            t.status = "REFUNDED";
            // a place two ride on (a child without a seat) is free once neither holds it
            if (part.tickets.stream().noneMatch(other -> other.place == t.place && "PAID".equals(other.status))) railway.release(part.trip, part.car, t.place);
            JsonObject r = new JsonObject();
            r.addProperty("arn", "ARN" + t.number);
            r.addProperty("transferDate", now);
            r.addProperty("refundDate", now);
            r.addProperty("amount", sum);
            r.addProperty("cardnum", "************0000");
            sale(login, part.saleId).refunds.add(r);
            return new JsonObject();
        }
        JsonObject item = new JsonObject();
        item.addProperty("orderNum", String.valueOf(part.n));
        item.addProperty("ticketNum", t.number);
        item.addProperty("sum", sum);
        item.addProperty("date", now);
        JsonArray lst = new JsonArray();
        lst.add(item);
        JsonObject out = new JsonObject();
        out.add("lst", lst);
        return out;
    }

    // ---------------------------------------------------------------------------------------------- helpers

    /** Reservations not paid by their deadline are cancelled and their places freed. */
    private void expire() {
        LocalDateTime now = LocalDateTime.now();
        for (Sale s : sales.values()) {
            if (s.state == State.RESERVED && s.deadline.isBefore(now)) {
                release(s);
                s.state = State.CANCELED;
            }
        }
    }

    private void release(Sale sale) {
        for (Part part : sale.parts) {
            for (Integer place : part.placesTaken) railway.release(part.trip, part.car, place);
        }
    }

    private Sale sale(String login, long id) {
        Sale s = sales.get(id);
        if (s == null || !s.login.equals(login)) throw new ApiError(12, "No order " + id);
        return s;
    }

    private Part part(String login, String n) {
        for (Sale s : sales.values()) {
            if (!s.login.equals(login)) continue;
            for (Part p : s.parts) if (String.valueOf(p.n).equals(n.trim())) return p;
        }
        throw new ApiError(12, "No order " + n);
    }

    private static Ticket ticket(Part part, String id) {
        for (Ticket t : part.tickets) if (String.valueOf(t.n).equals(id.trim())) return t;
        throw new ApiError(13, "No ticket " + id + " in order " + part.n);
    }

    private static String jstatus(Sale s) {
        switch (s.state) {
            case PAID: return "ISSUED";
            case CANCELED: return "CANCELED";
            default: return "NOT_PAID";
        }
    }

    private static String seats(Part part) {
        List<String> list = new ArrayList<>();
        for (Ticket t : part.tickets) list.add(String.valueOf(t.place));
        return String.join(",", list);
    }

    private static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    enum State { RESERVED, PAID, CANCELED }

    private static final class Sale {
        final long id;
        final String login;
        final List<Part> parts = new ArrayList<>();
        final List<JsonObject> refunds = new ArrayList<>();
        LocalDateTime deadline;
        State state = State.RESERVED;

        Sale(long id, String login) {
            this.id = id;
            this.login = login;
        }

        double total() {
            double sum = 0;
            for (Part p : parts) for (Ticket t : p.tickets) sum += t.cost;
            return Math.round(sum * 100) / 100.0;
        }

        LocalDateTime departure() {
            return parts.get(0).trip.departure();
        }
    }

    /** One train of a sale: the order the app knows by its number N. */
    private static final class Part {
        final long n;
        final int requestId, dir, car, type;
        final Trip trip;
        final long saleId;
        /** the car's type, or its second service class, that the places were sold in */
        final JsonObject carClass;
        final List<Integer> placesTaken = new ArrayList<>();
        final List<Ticket> tickets = new ArrayList<>();

        Part(long saleId, long n, int requestId, int dir, Trip trip, int car, int type, JsonObject carClass) {
            this.saleId = saleId;
            this.carClass = carClass;
            this.n = n;
            this.requestId = requestId;
            this.dir = dir;
            this.trip = trip;
            this.car = car;
            this.type = type;
        }
    }

    private static final class Ticket {
        final int n;
        final String number;
        final int place;
        final JsonObject passenger;
        final int tariffId;
        final double cost;
        String status = "CREATED";

        Ticket(int n, String number, int place, JsonObject passenger, int tariffId, double cost) {
            this.n = n;
            this.number = number;
            this.place = place;
            this.passenger = passenger;
            this.tariffId = tariffId;
            this.cost = cost;
        }

        String str(String key) {
            return ApiServer.str(passenger, key);
        }

        String name() {
            return (str("lastName") + " " + str("firstName") + " " + str("midName")).trim();
        }

        /** "Surname N. P.": the form in which the app names a reservation's passenger to find its tickets. */
        String initials() {
            String mid = str("midName");
            return str("lastName") + " " + str("firstName").charAt(0) + "." + (mid.isEmpty() ? "" : " " + mid.charAt(0) + ".");
        }
    }
}
