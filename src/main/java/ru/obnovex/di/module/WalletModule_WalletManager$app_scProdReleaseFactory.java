/*
 * Supplies the WalletManager that WalletModule makes, with a static create for building the
 * factory and a static method for making the module call directly.
 */
package ru.obnovex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obnovex.data.wallet.WalletManager;

public final class WalletModule_WalletManager$app_scProdReleaseFactory implements Factory<WalletManager> {
  private final WalletModule module;

  public WalletModule_WalletManager$app_scProdReleaseFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public WalletManager get() {
    return walletManager$app_scProdRelease(module);
  }

  public static WalletModule_WalletManager$app_scProdReleaseFactory create(WalletModule module) {
    return new WalletModule_WalletManager$app_scProdReleaseFactory(module);
  }

  public static WalletManager walletManager$app_scProdRelease(WalletModule instance) {
    // checkNotNull turns a null from walletManager$data_release into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.walletManager$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
