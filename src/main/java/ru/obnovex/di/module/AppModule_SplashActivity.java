/*
 * Registers SplashActivity for dagger.android injection by declaring a PerActivity subcomponent
 * over SplashActivityModule and binding its factory into the class-keyed injector map.
 */
package ru.obnovex.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerActivity;
import ru.obnovex.feature.splash.SplashActivity;
import ru.obnovex.feature.splash.SplashActivityModule;

@dagger.Module(subcomponents = AppModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class AppModule_SplashActivity {
  private AppModule_SplashActivity() {}

  /**
   * Injecting a SplashActivity looks up this entry by class and builds a new subcomponent for it.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(
      modules = SplashActivityModule.class
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
