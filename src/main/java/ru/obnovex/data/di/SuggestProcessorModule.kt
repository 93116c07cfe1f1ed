/*
 * Supplies ReleaseSuggestTypeProcessor wherever a SuggestTypeProcessor is injected, scoped to the
 * application-level component.
 */
package ru.obnovex.data.di

import dagger.Provides
import dagger.Module
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.data.utils.suggest.ReleaseSuggestTypeProcessor
import ru.obnovex.data.utils.suggest.SuggestTypeProcessor

@Module
class SuggestProcessorModule {
    @PerApplication
    @Provides
    fun getSuggestTypeProcessor(): SuggestTypeProcessor = ReleaseSuggestTypeProcessor()
}
