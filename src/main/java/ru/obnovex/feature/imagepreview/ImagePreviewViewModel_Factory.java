/*
 * Builds ImagePreviewViewModel instances for Dagger. On every call, get() asks both providers for
 * a value and passes the results in constructor order, so each view model receives whatever window
 * helper and fullscreen manager the providers return at that moment.
 */
package ru.obnovex.feature.imagepreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.core.ui.utils.WindowHelper;

public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  private final Provider<WindowHelper> windowHelperProvider;

  private final Provider<FullscreenManager> fullscreenManagerProvider;

  public ImagePreviewViewModel_Factory(Provider<WindowHelper> windowHelperProvider,
      Provider<FullscreenManager> fullscreenManagerProvider) {
    this.windowHelperProvider = windowHelperProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
  }

  @Override
  public ImagePreviewViewModel get() {
    return newInstance(windowHelperProvider.get(), fullscreenManagerProvider.get());
  }

  public static ImagePreviewViewModel_Factory create(
      Provider<WindowHelper> windowHelperProvider,
      Provider<FullscreenManager> fullscreenManagerProvider) {
    return new ImagePreviewViewModel_Factory(windowHelperProvider, fullscreenManagerProvider);
  }

  /**
   * Constructs the view model from objects that are already resolved, with no providers involved;
   * get() goes through here too, so both routes build the model the same way.
   */
  public static ImagePreviewViewModel newInstance(WindowHelper windowHelper,
      FullscreenManager fullscreenManager) {
    return new ImagePreviewViewModel(windowHelper, fullscreenManager);
  }
}
