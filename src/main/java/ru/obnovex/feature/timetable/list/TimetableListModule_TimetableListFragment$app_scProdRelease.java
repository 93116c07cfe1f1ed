/*
 * Registers the injection route for TimetableFragment from the timetable list package. The
 * subcomponent factory is bound into the class-keyed map under TimetableFragment.class, and the
 * dispatching Android injector uses it to build a PerFragment subcomponent whenever it injects
 * that fragment.
 */
package ru.obnovex.feature.timetable.list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent.class)
public abstract class TimetableListModule_TimetableListFragment$app_scProdRelease {
  private TimetableListModule_TimetableListFragment$app_scProdRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(TimetableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimetableFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TimetableFragmentSubcomponent extends AndroidInjector<TimetableFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimetableFragment> {
    }
  }
}
