/*
 * Room DAO for the order table that writes orders together with their passengers and reads orders
 * back as LiveData or as plain objects. Order rows go through a protected REPLACE insert. Each
 * passenger is then stamped with its order number and handed to PassengerDao.insert, which merges
 * in stored statuses and codes. Every query is marked @Transaction, and queries filter by the fav
 * flag, order number, passengerN or a list of numbers.
 */
package ru.obnovex.data.tickets.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;
import java.util.Objects;

import ru.obnovex.data.DataApplication;
import ru.obnovex.data.tickets.model.Order;
import ru.obnovex.data.tickets.model.OrderEntity;
import ru.obnovex.data.tickets.model.Passenger;

@Dao
public abstract class OrderDao {

  /**
   * The passenger DAO is fetched from the app-wide data component while this object is being
   * built, so that component must already be set up before the database creates this DAO.
   */
  private PassengerDao passengerDao = DataApplication.getDataComponent().databaseProvider()
      .accountDatabase().passengerDao();


  @Query("DELETE FROM `order`")
  public abstract void deleteAll();

  @Query("DELETE FROM `order` WHERE `number` = :orderNumber")
  public abstract void delete(String orderNumber);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract void nativeInsert(OrderEntity order);

  @Query("Update `order` Set favorites = :favorites Where number = :orderNumber")
  public  abstract void updateFavorites(String orderNumber, String favorites);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract void nativeInsert(List<? extends OrderEntity> orders);

  /**
   * Orders are written one at a time, each followed by its passengers. requireNonNull makes a null
   * passenger list fail with NullPointerException after that order row has already been stored.
   */
  public void insert(List<Order> orderList) {
    for (Order order : orderList) {
      nativeInsert(order);
      for (Passenger passenger : Objects.requireNonNull(order.getPassengers())) {
        // Setting the order id before the insert ties each passenger row to this order's number,
        // replacing whatever value the passenger carried.
        passenger.setOrderId(order.getNumber());
        passengerDao.insert(passenger);
      }
    }
  }

  public void updateOrder(@NonNull Order order) {
    nativeInsert(order);
    for (Passenger passenger : order.getPassengers()) {
      passenger.setOrderId(order.getNumber());
      passengerDao.insert(passenger);
    }
  }

  public void updateOrders(List<Order> orders) {
    // All order rows are stored in one batch call first, and only then are the passengers written,
    // order by order.
    nativeInsert(orders);
    for(Order order : orders) {
      for (Passenger passenger : order.getPassengers()) {
        passenger.setOrderId(order.getNumber());
        passengerDao.insert(passenger);
      }
    }
  }

  @Transaction
  @Query("SELECT * FROM `order` WHERE fav =:fav ORDER BY departureDate")
  public abstract LiveData<List<Order>> get(int fav);

  @Transaction
  @Query("SELECT * FROM `order` WHERE number =:orderNumber")
  public abstract LiveData<Order> load(String orderNumber);

  @Transaction
  @Query("SELECT * FROM `order` WHERE number =:orderNumber")
  public abstract Order getOrderRaw(String orderNumber);

  @Transaction
  @Query("SELECT * FROM `order` WHERE passengerN =:passengerN")
  public abstract LiveData<Order> loadByPassenger(int passengerN);

  @Transaction
  @Query("SELECT * FROM `order` WHERE number IN (:ordersNumber)")
  public abstract LiveData<List<Order>> get(List<String> ordersNumber);
}
