/*
 * Registers FeedbackFragment for Dagger Android injection in PerFragment scope and binds
 * FeedbackViewModel into the ViewModel multibinding map under its class key.
 */
package ru.obnovex.feature.feedback

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
interface FeedbackModule {

    @PerFragment
    @ContributesAndroidInjector
    fun feedbackFragment(): FeedbackFragment

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    fun feedbackViewModel(vm: FeedbackViewModel): ViewModel
}
