/*
 * Supplies TicketRefundRepo instances for Dagger. One shared factory object is returned by create,
 * and its get builds a new repository on every call through newInstance, which takes no
 * dependencies.
 */
package ru.obnovex.data.tickets.refund;

import dagger.internal.Factory;

public final class TicketRefundRepo_Factory implements Factory<TicketRefundRepo> {
    @Override
    public TicketRefundRepo get() {
        return newInstance();
    }

    private static final TicketRefundRepo_Factory INSTANCE = new TicketRefundRepo_Factory();

    public static TicketRefundRepo_Factory create() {
        return INSTANCE;
    }

    public static TicketRefundRepo newInstance() {
        return new TicketRefundRepo();
    }
}
