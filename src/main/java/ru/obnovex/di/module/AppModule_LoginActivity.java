/*
 * Wires LoginActivity into dagger.android. A PerActivity subcomponent collects the bindings of the
 * listed login, contour, dynamic text and Google Drive sync modules, and its factory is bound
 * under LoginActivity's class key.
 */
package ru.obnovex.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerActivity;
import ru.obnovex.feature.activity.login.LoginActivity;
import ru.obnovex.feature.activity.login.LoginActivityModule;
import ru.obnovex.feature.activity.login.LoginExtensionModule;
import ru.obnovex.feature.contour.ContourModule;
import ru.obnovex.feature.dynamictext.DynamicTextModule;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule;
import ru.obnovex.feature.login.LoginModule;

@dagger.Module(subcomponents = AppModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class AppModule_LoginActivity {
  private AppModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * What these modules provide is visible only inside a LoginActivity's graph; a type bound by two
   * of them would stop the graph from building.
   */
  @PerActivity
  @Subcomponent(
      modules = {
          LoginExtensionModule.class,
          LoginActivityModule.class,
          ContourModule.class,
          GdriveSyncModule.class,
          DynamicTextModule.class,
          LoginModule.class,
          GoogleDriveSyncModule.class
      }
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
