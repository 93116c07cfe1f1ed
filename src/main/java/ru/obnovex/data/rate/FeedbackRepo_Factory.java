/*
 * Dagger factory that builds a new FeedbackRepo on every get, and whose single shared factory
 * instance is what create returns.
 */
package ru.obnovex.data.rate;

import dagger.internal.Factory;

public final class FeedbackRepo_Factory implements Factory<FeedbackRepo> {
  private static final FeedbackRepo_Factory INSTANCE = new FeedbackRepo_Factory();

  @Override
  public FeedbackRepo get() {
    return newInstance();
  }

  public static FeedbackRepo_Factory create() {
    return INSTANCE;
  }

  public static FeedbackRepo newInstance() {
    return new FeedbackRepo();
  }
}
