/*
 * Registers FeedbackFragment with dagger-android. The @Binds method puts the subcomponent factory
 * into the multibound map under FeedbackFragment.class, and dagger-android looks up that key to
 * create a @PerFragment FeedbackFragmentSubcomponent when the fragment asks to be injected.
 */
package ru.obnovex.feature.feedback;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class FeedbackModule_FeedbackFragment {
    /**
     * Private constructor: Dagger reads this module's annotations and never needs an instance.
     */
    private FeedbackModule_FeedbackFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FeedbackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Factory factory);

    @PerFragment
    @Subcomponent
    public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
        }
    }
}
