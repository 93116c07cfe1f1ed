/*
 * Hooks ImagePreviewActivity into dagger.android injection through a PerActivity subcomponent
 * whose bindings come from ImagePreviewActivityModule, with the subcomponent's factory placed in
 * the class-keyed injector map.
 */
package ru.obnovex.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerActivity;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity;
import ru.obnovex.feature.imagepreview.ImagePreviewActivityModule;

@dagger.Module(subcomponents = AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.class)
public abstract class AppModule_ImagePreviewActivity {
  /**
   * Never instantiated, because the module declares only abstract bindings.
   */
  private AppModule_ImagePreviewActivity() {}

  /**
   * Binds the subcomponent factory under ImagePreviewActivity's class key, so PerActivity-scoped
   * objects are made once per injected activity.
   */
  @Binds
  @IntoMap
  @ClassKey(ImagePreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImagePreviewActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(
      modules = ImagePreviewActivityModule.class
  )
  public interface ImagePreviewActivitySubcomponent extends AndroidInjector<ImagePreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePreviewActivity> {}
  }
}
