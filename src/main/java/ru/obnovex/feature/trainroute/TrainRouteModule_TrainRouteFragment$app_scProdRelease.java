/*
 * Registers a factory for a per-fragment subcomponent under the TrainRouteFragment class key, so
 * Dagger's Android injection can look up and build the injector for that fragment. The private
 * constructor and abstract binding mean the module is never instantiated; it only declares
 * bindings.
 */
package ru.obnovex.feature.trainroute;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.class)
public abstract class TrainRouteModule_TrainRouteFragment$app_scProdRelease {
  private TrainRouteModule_TrainRouteFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TrainRouteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrainRouteFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface TrainRouteFragmentSubcomponent extends AndroidInjector<TrainRouteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrainRouteFragment> {}
  }
}
