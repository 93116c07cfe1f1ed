/*
 * Stores tickets together with their orders and refunds, and routes ticket queries to the right
 * abstract query by which date bounds are given and by the ticket mode. Inserting a ticket stamps
 * its mode, writes the ticket row, then writes its orders and replaces its refunds, with every
 * child carrying the ticket id. Date bounds are strings of the form yyyyMMddHHmm, built from
 * DAO_TICKET_DATE_PATTERN plus hours and minutes. Mode enums become query strings through a shared
 * TypeConverters instance before they reach the abstract queries. Cleanup of stale external
 * tickets deletes passengers, then orders, then the ticket itself.
 */
package ru.obnovex.data.tickets.dao;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.obnovex.core.common.utils.DateFormatUtils;
import ru.obnovex.data.DataApplication;
import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.data.tickets.model.Order;
import ru.obnovex.data.tickets.model.Passenger;
import ru.obnovex.data.tickets.model.RefundEntity;
import ru.obnovex.data.tickets.model.Ticket;
import ru.obnovex.data.tickets.model.TicketEntity;
import ru.obnovex.data.tickets.model.TicketServerFilter;

public abstract class TicketDao {

    private TypeConverters typeConverters = new TypeConverters();

    /**
     * Day part of every date bound passed to queries. Callers append HHmm or a fixed time, giving
     * a 12-character key such as yyyyMMdd followed by 0000.
     */
    public static final String DAO_TICKET_DATE_PATTERN = "yyyyMMdd";

    /**
     * Inserts the tickets one at a time, each with its orders and refunds, all under the same
     * mode.
     */
    public void insert(List<Ticket> tickets, TicketServerFilter.Mode mode) {
        for (Ticket ticket : tickets) {
            insert(ticket, mode);
        }
    }

    /**
     * The mode is set before nativeInsert so the stored row carries it. The id read afterwards
     * links the orders and refunds to this ticket.
     */
    public void insert(Ticket ticket, TicketServerFilter.Mode mode) {
        ticket.setMode(mode);
        nativeInsert(ticket);
        insertOrders(ticket.getOrders(), ticket.getId());
        insertRefund(ticket.getRefunds(), ticket.getId());
    }

    /**
     * Null or empty order lists write nothing, and existing orders for the ticket are not deleted
     * first. Each order is given the ticket id before the batch goes to the order DAO in one call.
     */
    private void insertOrders(List<Order> orders, int ticketId) {
        if (orders != null && !orders.isEmpty()) {
            List<Order> items = new ArrayList<>(orders.size());
            for (Order order : orders) {
                order.setTicketId(ticketId);
                items.add(order);
            }
            DataApplication.getDataComponent().databaseProvider().accountDatabase().orderDao().insert(items);
        }
    }

    private void insertRefund(List<RefundEntity> refundEntity, int ticketId) {
        RefundDao refundDao = DataApplication.getDataComponent().databaseProvider().accountDatabase().refundDao();
        // Deleting first makes the stored refunds exactly match the given list. A null or empty
        // list leaves the ticket with no refunds at all.
        refundDao.deleteByTicketId(ticketId);
        if (refundEntity != null && !refundEntity.isEmpty()) {
            for (RefundEntity item : refundEntity) {
                item.setTicketId(ticketId);
            }
            refundDao.insert(refundEntity);
        }
    }

    abstract protected void nativeInsert(TicketEntity ticket);

    abstract public Ticket getTicket(int ticketId);

    abstract public LiveData<Ticket> loadTicket(int ticketId);

    abstract public LiveData<List<Ticket>> loadWithAscOrder(int passengerN);

    abstract public LiveData<List<Ticket>> loadWithAscOrder(int passengerN, String mode);

    abstract LiveData<List<Ticket>> _loadWithAscOrder(int passengerN, String fromDate, String toDate, String mode);

    abstract public LiveData<List<Ticket>> loadWithAscOrderFromDate(int passengerN, String fromDate, String mode);

    abstract public LiveData<List<Ticket>> loadWithAscOrderToDate(int passengerN, String toDate, String mode);

    abstract public LiveData<Ticket> loadByPassenger(int passengerN);

    abstract public Ticket byPassenger(int passengerN);

    abstract LiveData<List<Ticket>> loadWithDescOrder(int passengerN, String mode);

    abstract LiveData<List<Ticket>> _loadWithDescOrder(int passengerN, String fromDate, String toDate, String mode);

    protected abstract LiveData<List<Ticket>> _loadTicketsWithDescOrderByIdsWithExternal(List<Integer> ids, String mode);

    abstract LiveData<List<Ticket>> loadWithDescOrderFromDate(int passengerN, String fromDate, String mode);

    abstract LiveData<List<Ticket>> loadWithDescOrderToDate(int passengerN, String toDate, String mode);

    abstract public void deleteAll();

    abstract public LiveData<List<Ticket>> loadTickets(List<Integer> ticketIds);

    protected abstract LiveData<List<Ticket>> _loadTicketsWithAscOrderByIdsWithExternal(List<Integer> ids, String mode);

    protected abstract LiveData<List<Ticket>> loadTicketsByTypeAscOrder(String mode);

    abstract LiveData<List<Ticket>> loadWithAscOrder(String fromDate, String toDate, String mode);

    abstract public void deleteNonExternalWithType(String mode);

    abstract public List<Ticket> getNonActualExternalTickets(String fromDate);

    abstract public int count();

    abstract public int count(String fromDate, String toDate);

    /**
     * Chooses a query by which bounds are present. Both present gives a range, only from gives a
     * lower bound, only to gives an upper bound, and neither falls back to the passenger-and-mode
     * query.
     */
    public LiveData<List<Ticket>> loadWithAscOrder(int passengerN, String fromDate, String toDate, String mode) {
        if (fromDate != null && toDate != null) {
            return _loadWithAscOrder(passengerN, fromDate, toDate, mode);
        } else if (fromDate != null) {
            return loadWithAscOrderFromDate(passengerN, fromDate, mode);
        } else if (toDate != null) {
            return loadWithAscOrderToDate(passengerN, toDate, mode);
        } else {
            return loadWithAscOrder(passengerN, mode);
        }
    }

    /**
     * Same dispatch as the ascending version, mapped onto the descending queries.
     */
    public LiveData<List<Ticket>> loadWithDescOrder(int passengerN, String fromDate, String toDate, String mode) {
        if (fromDate != null && toDate != null) {
            return _loadWithDescOrder(passengerN, fromDate, toDate, mode);
        } else if (fromDate != null) {
            return loadWithDescOrderFromDate(passengerN, fromDate, mode);
        } else if (toDate != null) {
            return loadWithDescOrderToDate(passengerN, toDate, mode);
        } else {
            return loadWithDescOrder(passengerN, mode);
        }
    }

    public LiveData<List<Ticket>> loadTicketsWithAscOrderByIdsWithExternal(List<Integer> ids, TicketServerFilter filter) {
        // The filter's mode enum becomes its stored string through TypeConverters before it is
        // passed to the query.
        return _loadTicketsWithAscOrderByIdsWithExternal(ids, typeConverters.convert(filter.getMode()));
    }

    public LiveData<List<Ticket>> loadTicketsWithDescOrderByIdsWithExternal(List<Integer> ids, TicketServerFilter filter) {
        return _loadTicketsWithDescOrderByIdsWithExternal(ids, typeConverters.convert(filter.getMode()));
    }

    /**
     * The cutoff is formatted as yyyyMMddHHmm to match the stored date keys. For each stale
     * ticket, passengers are deleted by n, then their order by number, then the ticket by id.
     */
    public void deleteNonActualExternalTickets(Date fromDate) {
        List<Ticket> tickets = getNonActualExternalTickets(DateFormatUtils.format(fromDate, DAO_TICKET_DATE_PATTERN + "HHmm", false));
        for (Ticket ticket : tickets) {
            for (Order order : ticket.getOrders()) {
                for (Passenger passenger : order.getPassengers()) {
                    DataApplication.getDataComponent().databaseProvider().accountDatabase().passengerDao().delete(passenger.getN());
                }
                DataApplication.getDataComponent().databaseProvider().accountDatabase().orderDao().delete(order.getNumber());
            }
            delete(ticket.getId());
        }
    }

    abstract public void delete(int ticketId);

    public LiveData<List<Ticket>> loadActiveTickets() {
        return loadTicketsByTypeAscOrder(typeConverters.convert(TicketServerFilter.Mode.ACTIVE));
    }

    public LiveData<List<Ticket>> loadActiveTicketsForDate(Date date) {
        // One day becomes the range from 0000 to 2359, so the query covers every minute of that
        // day in the 12-character key form.
        String ticketDateFrom = DateFormatUtils.format(date, DAO_TICKET_DATE_PATTERN, false) + "0000";
        String ticketDateTo = DateFormatUtils.format(date, DAO_TICKET_DATE_PATTERN, false) + "2359";
        // This passes the mode string from Mode.getMode, whereas the other mode-based queries
        // convert the enum with typeConverters.
        return loadWithAscOrder(ticketDateFrom, ticketDateTo, TicketServerFilter.Mode.ACTIVE.getMode());
    }

    protected abstract void updateActiveTicketToArchiveByIds(List<Integer> ticketIds, String mode);

    /**
     * Moves the given tickets to the archive mode, using the converted string of Mode.ARCHIVE.
     */
    public void updateTickets(List<Integer> ids) {
        updateActiveTicketToArchiveByIds(ids, typeConverters.convert(TicketServerFilter.Mode.ARCHIVE));
    }
}
