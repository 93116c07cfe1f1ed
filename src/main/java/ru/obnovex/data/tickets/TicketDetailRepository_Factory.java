/*
 * Dagger factory for TicketDetailRepository that keeps four DAO providers and passes them on
 * unchanged. Each get call builds a new repository. The providers themselves, not resolved DAOs,
 * reach the repository constructor, so the repository decides when each DAO is obtained.
 */
package ru.obnovex.data.tickets;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.data.tickets.dao.OrderDao;
import ru.obnovex.data.tickets.dao.PassengerDao;
import ru.obnovex.data.tickets.dao.StatusDao;
import ru.obnovex.data.tickets.dao.TicketDao;

public final class TicketDetailRepository_Factory implements Factory<TicketDetailRepository> {
  /**
   * The providers are stored as given and never resolved here. The static create and the
   * constructor take the same four arguments in the same order.
   */
  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<StatusDao> statusDaoProvider;

  private final Provider<PassengerDao> passengerDaoProvider;

  public TicketDetailRepository_Factory(Provider<TicketDao> ticketDaoProvider,
      Provider<OrderDao> orderDaoProvider, Provider<StatusDao> statusDaoProvider,
      Provider<PassengerDao> passengerDaoProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.statusDaoProvider = statusDaoProvider;
    this.passengerDaoProvider = passengerDaoProvider;
  }

  @Override
  public TicketDetailRepository get() {
    // get keeps no instance of its own, so every call yields a new TicketDetailRepository built
    // from the same providers.
    return newInstance(ticketDaoProvider, orderDaoProvider, statusDaoProvider, passengerDaoProvider);
  }

  public static TicketDetailRepository_Factory create(
      Provider<TicketDao> ticketDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<StatusDao> statusDaoProvider, Provider<PassengerDao> passengerDaoProvider) {
    return new TicketDetailRepository_Factory(ticketDaoProvider, orderDaoProvider, statusDaoProvider, passengerDaoProvider);
  }

  public static TicketDetailRepository newInstance(Provider<TicketDao> ticketDaoProvider,
      Provider<OrderDao> orderDaoProvider, Provider<StatusDao> statusDaoProvider,
      Provider<PassengerDao> passengerDaoProvider) {
    return new TicketDetailRepository(ticketDaoProvider, orderDaoProvider, statusDaoProvider, passengerDaoProvider);
  }
}
