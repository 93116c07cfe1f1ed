/*
 * Exposes the ApiManager from ApiModule to dependency injection. get delegates to the static
 * helper, which calls the module's provider method and rejects a null result.
 */
package ru.obnovex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obnovex.core.network.host.ApiManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ApiManager$app_scProdReleaseFactory implements Factory<ApiManager> {
  private final ApiModule module;

  public ApiModule_ApiManager$app_scProdReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApiManager get() {
    return apiManager$app_scProdRelease(module);
  }

  public static ApiModule_ApiManager$app_scProdReleaseFactory create(ApiModule module) {
    return new ApiModule_ApiManager$app_scProdReleaseFactory(module);
  }

  public static ApiManager apiManager$app_scProdRelease(ApiModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so injection fails at once rather than handing null to a consumer.
    return Preconditions.checkNotNull(instance.apiManager$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
