/*
 * Supplies TicketPickedDateViewModel objects, which take no dependencies, so one stateless factory
 * serves all callers.
 */
package ru.obnovex.feature.ticket.pickeddate;

import dagger.internal.Factory;

public final class TicketPickedDateViewModel_Factory implements Factory<TicketPickedDateViewModel> {
  /**
   * create() always returns this single factory, but get() still builds a new view model on each
   * call.
   */
  private static final TicketPickedDateViewModel_Factory INSTANCE = new TicketPickedDateViewModel_Factory();

  @Override
  public TicketPickedDateViewModel get() {
    return new TicketPickedDateViewModel();
  }

  public static TicketPickedDateViewModel_Factory create() {
    return INSTANCE;
  }

  public static TicketPickedDateViewModel newInstance() {
    return new TicketPickedDateViewModel();
  }
}
