/*
 * Binds the AndroidInjector factory for ProfileFragment under ProfileFragment.class and declares
 * the PerFragment subcomponent that performs the injection. The binding is keyed by the fragment
 * class, not by the module's name.
 */
package ru.obnovex.feature.profile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@Module(
    subcomponents = ProfileModule_SearchFragment.ProfileFragmentSubcomponent.class
)
public abstract class ProfileModule_SearchFragment {
  private ProfileModule_SearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's Factory is the value stored in the map. A dispatching injector uses it to
   * build a fresh subcomponent for each injection.
   */
  @Subcomponent
  @PerFragment
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
