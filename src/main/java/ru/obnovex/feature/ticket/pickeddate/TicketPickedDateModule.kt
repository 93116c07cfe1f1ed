/*
 * Wires the picked-date screen into Dagger, giving its fragment a generated per-fragment injector
 * and its view model a class-keyed map binding.
 */
package ru.obnovex.feature.ticket.pickeddate

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class TicketPickedDateModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun ticketPickedDateFragment(): TicketPickedDateFragment


    /**
     * Puts the injected view model into the ViewModel map under its class key, so a map-based
     * factory can create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TicketPickedDateViewModel::class)
    @PerFragment
    abstract fun ticketPickedDateViewModel(vm: TicketPickedDateViewModel): ViewModel

}
