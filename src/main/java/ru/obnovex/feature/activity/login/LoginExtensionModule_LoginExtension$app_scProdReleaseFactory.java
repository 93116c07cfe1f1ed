/*
 * Exposes a LoginExtensionModule method as a Dagger factory for LoginActivityExtension: get()
 * calls loginExtension$data_release on the stored module instance on every call.
 */
package ru.obnovex.feature.activity.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginExtensionModule_LoginExtension$app_scProdReleaseFactory implements Factory<LoginActivityExtension> {
  private final LoginExtensionModule module;

  public LoginExtensionModule_LoginExtension$app_scProdReleaseFactory(LoginExtensionModule module) {
    this.module = module;
  }

  @Override
  public LoginActivityExtension get() {
    return loginExtension$app_scProdRelease(module);
  }

  public static LoginExtensionModule_LoginExtension$app_scProdReleaseFactory create(LoginExtensionModule module) {
    return new LoginExtensionModule_LoginExtension$app_scProdReleaseFactory(module);
  }

  public static LoginActivityExtension loginExtension$app_scProdRelease(LoginExtensionModule instance) {
    // A null from the module method throws here with the given message, so consumers never receive
    // a null extension.
    return Preconditions.checkNotNull(instance.loginExtension$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
