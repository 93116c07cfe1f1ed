/*
 * Room DAO for ticket_status rows that keeps each passenger's stored status in step with its
 * tickets. insert first copies the ticket's status onto the matching passenger row, when one
 * exists, and then writes the status row with a REPLACE insert. The list form applies this to one
 * status at a time.
 */
package ru.obnovex.data.tickets.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.obnovex.data.DataApplication;
import ru.obnovex.data.tickets.model.Passenger;
import ru.obnovex.data.tickets.model.status.TicketStatus;

@Dao
public abstract class StatusDao {

  @Query("DELETE FROM `ticket_status`")
  public abstract void deleteAll();

  @Query("SELECT * FROM `ticket_status` WHERE `passengerN` = :passengerN ORDER BY orderInList ASC")
  public abstract List<TicketStatus> getByN(int passengerN);

  @Query("SELECT * FROM `ticket_status` WHERE `number` = :number")
  public abstract TicketStatus get(String number);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract void nativeInsert(List<TicketStatus> status);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract void nativeInsert(TicketStatus status);

  public void insert(List<TicketStatus> ticketStatuses) {
    for (TicketStatus ticketStatus : ticketStatuses) {
      insert(ticketStatus);
    }
  }

  public void insert(TicketStatus ticketStatus) {
    // The passenger DAO is looked up from the data component on every call. nativeInsert writes
    // the passenger directly, which skips PassengerDao.insert and its status and code2D merge.
    PassengerDao passengerDao = DataApplication.getDataComponent().databaseProvider().accountDatabase().passengerDao();
    Passenger passenger = passengerDao.get(ticketStatus.getPassengerN());
    if (passenger != null) {
      passenger.setStatus(ticketStatus.getStatus());
      passengerDao.nativeInsert(passenger);
    }
    // The status row is written even when no passenger with that number is stored.
    nativeInsert(ticketStatus);
  }

}
