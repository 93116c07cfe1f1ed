/*
 * Registers BarcodeActivity with dagger.android. It declares a PerActivity subcomponent built from
 * BarcodeModule and binds that subcomponent's factory into the map of injector factories keyed by
 * activity class.
 */
package ru.obnovex.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerActivity;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity;
import ru.obnovex.feature.ticket.barcode.BarcodeModule;

@dagger.Module(subcomponents = AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.class)
public abstract class AppModule_BarcodeActivity$app_scProdRelease {
  private AppModule_BarcodeActivity$app_scProdRelease() {}

  /**
   * When a BarcodeActivity is injected, its class key selects this factory, which builds a new
   * subcomponent for that activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(
      modules = BarcodeModule.class
  )
  public interface BarcodeActivitySubcomponent extends AndroidInjector<BarcodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeActivity> {}
  }
}
