/*
 * Registers TimetableFilterFragment with the dispatching Android injector by putting its
 * subcomponent factory into a map keyed by the fragment class, and each injection builds a
 * PerFragment subcomponent from it. The map is keyed by exact class, so the entry only serves
 * instances whose runtime class is TimetableFilterFragment.
 */
package ru.obnovex.feature.timetable.filter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.class)
public abstract class TimetableFilterModule_TimetableFilterFragment$app_scProdRelease {
  private TimetableFilterModule_TimetableFilterFragment$app_scProdRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(TimetableFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimetableFilterFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TimetableFilterFragmentSubcomponent extends AndroidInjector<TimetableFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimetableFilterFragment> {
    }
  }
}
