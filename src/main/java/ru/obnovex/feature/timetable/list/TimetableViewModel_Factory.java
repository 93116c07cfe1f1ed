/*
 * Supplies TimetableViewModel objects, which need no dependencies, and each get builds a new one.
 */
package ru.obnovex.feature.timetable.list;

import dagger.internal.Factory;

public final class TimetableViewModel_Factory implements Factory<TimetableViewModel> {
  @Override
  public TimetableViewModel get() {
    return newInstance();
  }

  public static TimetableViewModel_Factory create() {
    // create always returns the same factory object, held by a nested class and built on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static TimetableViewModel newInstance() {
    return new TimetableViewModel();
  }

  /**
   * The JVM initializes INSTANCE once, on first access to InstanceHolder, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final TimetableViewModel_Factory INSTANCE = new TimetableViewModel_Factory();
  }
}
