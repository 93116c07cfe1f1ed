/*
 * Binds ImagePreviewViewModel into a Dagger map of ViewModels keyed by its class, and binds the
 * preview activity as a DaggerAppCompatActivity.
 */
package ru.obnovex.feature.imagepreview

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerActivity
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class ImagePreviewActivityModule {

    @Binds
    @IntoMap
    @PerActivity
    @ViewModelKey(ImagePreviewViewModel::class)
    abstract fun imagePreviewViewModel(model: ImagePreviewViewModel): ViewModel

    @Binds
    internal abstract fun bind(activity: ImagePreviewActivity): DaggerAppCompatActivity


}
