/*
 * Dagger factory that builds AddToCalendarRepo around a Provider of AddToCalendarDao rather than
 * around a DAO instance. get, create and newInstance only pass that provider along, so this
 * factory never calls it.
 */
package ru.obnovex.data.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCalendarRepo_Factory implements Factory<AddToCalendarRepo> {
  private final Provider<AddToCalendarDao> addToCalendarDaoProvider;

  public AddToCalendarRepo_Factory(Provider<AddToCalendarDao> addToCalendarDaoProvider) {
    this.addToCalendarDaoProvider = addToCalendarDaoProvider;
  }

  @Override
  public AddToCalendarRepo get() {
    // The repo takes the provider itself and asks it for the DAO on each use.
    return newInstance(addToCalendarDaoProvider);
  }

  public static AddToCalendarRepo_Factory create(
      Provider<AddToCalendarDao> addToCalendarDaoProvider) {
    // create only wraps the provider; nothing is resolved until a repo is built.
    return new AddToCalendarRepo_Factory(addToCalendarDaoProvider);
  }

  public static AddToCalendarRepo newInstance(Provider<AddToCalendarDao> addToCalendarDaoProvider) {
    return new AddToCalendarRepo(addToCalendarDaoProvider);
  }
}
