/*
 * Supplies ProdWalletManager as the WalletManager, created once per component that includes this
 * module.
 */
package ru.obnovex.di.module

import dagger.Module
import dagger.Provides

import ru.obnovex.ProdWalletManager
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.data.wallet.WalletManager

@Module
class WalletModule {

    @Provides
    @PerApplication
    internal fun walletManager(): WalletManager = ProdWalletManager()
}
