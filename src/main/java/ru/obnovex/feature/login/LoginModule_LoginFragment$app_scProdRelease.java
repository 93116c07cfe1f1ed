/*
 * Registers how Dagger Android builds injectors for LoginFragment. The module declares a
 * fragment-scoped subcomponent and binds that subcomponent's factory into a map keyed by
 * LoginFragment.class, where a dispatching injector finds it by class.
 */
package ru.obnovex.feature.login;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.class
)
public abstract class LoginModule_LoginFragment$app_scProdRelease {
  private LoginModule_LoginFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
