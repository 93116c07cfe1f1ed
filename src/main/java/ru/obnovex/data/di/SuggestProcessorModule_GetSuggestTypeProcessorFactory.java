/*
 * Dagger factory that obtains a SuggestTypeProcessor by calling getSuggestTypeProcessor on the
 * SuggestProcessorModule instance it holds, once per get.
 */
package ru.obnovex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obnovex.data.utils.suggest.SuggestTypeProcessor;

public final class SuggestProcessorModule_GetSuggestTypeProcessorFactory implements Factory<SuggestTypeProcessor> {
  private final SuggestProcessorModule module;

  public SuggestProcessorModule_GetSuggestTypeProcessorFactory(SuggestProcessorModule module) {
    this.module = module;
  }

  @Override
  public SuggestTypeProcessor get() {
    return getSuggestTypeProcessor(module);
  }

  public static SuggestProcessorModule_GetSuggestTypeProcessorFactory create(
      SuggestProcessorModule module) {
    return new SuggestProcessorModule_GetSuggestTypeProcessorFactory(module);
  }

  public static SuggestTypeProcessor getSuggestTypeProcessor(SuggestProcessorModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.getSuggestTypeProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
