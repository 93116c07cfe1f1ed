/*
 * Binds BarcodeActivity as the DaggerAppCompatActivity and adds BarcodeViewModel to the view model
 * map that the ViewModelFactory uses.
 */
package ru.obnovex.feature.ticket.barcode

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.ViewModelKey

@Module
internal abstract class BarcodeActivityModule {

    @Binds
    internal abstract fun bind(activity: BarcodeActivity): DaggerAppCompatActivity

    /**
     * The key is BarcodeViewModel's class, which is the class BarcodeActivity asks the factory
     * for.
     */
    @ViewModelKey(BarcodeViewModel::class)
    @Binds
    @IntoMap
    abstract fun barcodeViewModel(model: BarcodeViewModel): ViewModel

}
