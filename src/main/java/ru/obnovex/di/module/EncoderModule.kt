/*
 * Exposes the injected AesEncoder as the Encoder, scoped so one instance serves the whole
 * application component.
 */
package ru.obnovex.di.module

import dagger.Module
import dagger.Provides

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.domain.encryption.Encoder
import ru.obnovex.feature.login.encryption.AesEncoder

@Module
class EncoderModule {

    @Provides
    @PerApplication
    fun encoder(aesEncoder: AesEncoder): Encoder = aesEncoder
}
