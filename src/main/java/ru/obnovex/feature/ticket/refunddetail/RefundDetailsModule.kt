/*
 * Registers RefundDetailsViewModel in the ViewModel map under its class key, where the
 * ViewModelFactory can look it up. Also generates a per-fragment scoped injector for
 * RefundDetailsFragment.
 */
package ru.obnovex.feature.ticket.refunddetail

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel

@Module
interface RefundDetailsModule {
    
    @Binds
    @IntoMap
    @ViewModelKey(RefundDetailsViewModel::class)
    fun refundDetailsViewModel(viewModel: RefundDetailsViewModel): ViewModel

    @ContributesAndroidInjector()
    @PerFragment
    fun refundDetailsFragment(): RefundDetailsFragment
}
