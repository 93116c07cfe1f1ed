/*
 * Supplies DynamicTextRepo objects for dependency injection. create hands out one shared factory,
 * initialised lazily through the holder class, and each get call builds a new repo.
 */
package ru.obnovex.data.utils.dynamic_text;

import dagger.internal.Factory;

public final class DynamicTextRepo_Factory implements Factory<DynamicTextRepo> {
  @Override
  public DynamicTextRepo get() {
    return newInstance();
  }

  public static DynamicTextRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicTextRepo newInstance() {
    return new DynamicTextRepo();
  }

  private static final class InstanceHolder {
    static final DynamicTextRepo_Factory INSTANCE = new DynamicTextRepo_Factory();
  }
}
