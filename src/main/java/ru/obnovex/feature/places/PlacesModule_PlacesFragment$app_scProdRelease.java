/*
 * Declares the Dagger Android subcomponent for PlacesFragment. It also binds that subcomponent's
 * factory into the class-keyed injector-factory map, where the dispatching injector finds it by
 * PlacesFragment.class.
 */
package ru.obnovex.feature.places;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@Module(
    subcomponents = PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.class
)
public abstract class PlacesModule_PlacesFragment$app_scProdRelease {
  private PlacesModule_PlacesFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PlacesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlacesFragmentSubcomponent.Factory builder);

  /**
   * Scoped with PerFragment, so bindings carrying that scope get one instance for each
   * subcomponent built to inject a fragment.
   */
  @Subcomponent
  @PerFragment
  public interface PlacesFragmentSubcomponent extends AndroidInjector<PlacesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlacesFragment> {}
  }
}
