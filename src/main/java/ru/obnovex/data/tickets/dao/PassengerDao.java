/*
 * Room DAO for passenger rows that keeps earlier stored data when a passenger is written again.
 * insert reads the passenger's existing ticket statuses and its stored code2D, merges the incoming
 * passenger into them, then writes the passenger and the updated statuses with REPLACE inserts.
 * The account database used for this comes from the app-wide data component.
 */
package ru.obnovex.data.tickets.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.List;

import ru.obnovex.core.common.utils.text.CoreTextUtils;
import ru.obnovex.data.DataApplication;
import ru.obnovex.data.database.account.AccountRelatedDatabase;
import ru.obnovex.data.tickets.model.Passenger;
import ru.obnovex.data.tickets.model.PassengerEntity;
import ru.obnovex.data.tickets.model.status.TicketStatus;

@Dao
public abstract class PassengerDao {

  /**
   * Resolved once while this DAO is built, and used to reach StatusDao from inside insert.
   */
  private AccountRelatedDatabase dataBase = DataApplication.getDataComponent()
      .databaseProvider()
      .accountDatabase();

  @Query("DELETE FROM `passenger`")
  public abstract void deleteAll();

  @Query("SELECT * FROM `passenger` WHERE `n` = :n")
  public abstract Passenger get(int n);

  @Query("SELECT code2D FROM `passenger` WHERE `n` = :n")
  protected abstract String getCode2DForUpdate(int n);

  @Transaction
  @Query("SELECT * FROM `passenger` WHERE `n` =:n")
  public abstract LiveData<Passenger> load(int n);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract void nativeInsert(List<PassengerEntity> passengers);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract void nativeInsert(PassengerEntity passenger);

  public void insert(List<Passenger> passengers) {
    for (Passenger passenger : passengers) {
        insert(passenger);
    }
  }

  public void insert(Passenger passenger) {
    List<TicketStatus> statuses = new ArrayList<>();
    // Each stored status for this passenger number, taken in orderInList order, gets the new
    // status only when one is given. The policy number and policy status id are always copied,
    // even when they are null.
    for (TicketStatus oldStatus : dataBase.statusDao().getByN(passenger.getN())) {
      if (passenger.getStatus() != null) {
        oldStatus.setStatus(passenger.getStatus());
      }
      oldStatus.setPolicyNumber(passenger.getPolicyNumber());
      oldStatus.setPolicyStatusId(passenger.getPolicyStatusId());
      statuses.add(oldStatus);
    }
    // The stored code2D must be read before nativeInsert overwrites the row. When the incoming
    // code is empty and the stored one is not, the stored one is kept, so a passenger sent without
    // a code keeps the code it had.
    if (CoreTextUtils.isEmpty(passenger.getCode2D())) {
      String oldCode2D = getCode2DForUpdate(passenger.getN());
      if (!CoreTextUtils.isEmpty(oldCode2D)) {
        passenger.setCode2D(oldCode2D);
      }
    }
    nativeInsert(passenger);
    // Statuses are written through this DAO's own REPLACE insert rather than StatusDao.insert, so
    // the passenger row is not written a second time.
    nativeInsertTicketStatus(statuses);
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract void nativeInsertTicketStatus(List<TicketStatus> ticketStatuses);


  @Query("delete from passenger where n=:n")
  public abstract void delete(int n);
}
