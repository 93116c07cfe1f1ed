/*
 * Supplies OrderDescriptor objects built from an Android Context. get() fetches a Context from the
 * stored provider and constructs a new descriptor on every call. newInstance does the same with a
 * Context passed in, and create only wraps the provider.
 */
package ru.obnovex.feature.ticket;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDescriptor_Factory implements Factory<OrderDescriptor> {
  private final Provider<Context> contextProvider;

  public OrderDescriptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDescriptor get() {
    return new OrderDescriptor(contextProvider.get());
  }

  public static OrderDescriptor_Factory create(Provider<Context> contextProvider) {
    return new OrderDescriptor_Factory(contextProvider);
  }

  public static OrderDescriptor newInstance(Context context) {
    return new OrderDescriptor(context);
  }
}
