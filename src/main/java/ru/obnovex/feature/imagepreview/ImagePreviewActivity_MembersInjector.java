/*
 * Fills the injected fields of an ImagePreviewActivity after the activity already exists. The
 * three providers are kept from construction. Each injectMembers call takes one value from each
 * provider and passes it down the class chain: the Dagger activity base receives its Android
 * injector, the BaseActivity layer receives the host manager, and the activity's own view model
 * factory is set last.
 */
package ru.obnovex.feature.imagepreview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;

public final class ImagePreviewActivity_MembersInjector
    implements MembersInjector<ImagePreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HostManager> hostManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ImagePreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImagePreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ImagePreviewActivity_MembersInjector(androidInjectorProvider, hostManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Inherited fields are filled before the activity's own field, each through the injector of the
   * class that declares it, so those setters stay shared with other subclasses.
   */
  @Override
  public void injectMembers(ImagePreviewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectHostManager(instance, hostManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImagePreviewActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
