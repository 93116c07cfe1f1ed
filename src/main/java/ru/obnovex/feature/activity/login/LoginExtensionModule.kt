/*
 * Dagger module supplying the production login extension, one instance per activity scope.
 */
package ru.obnovex.feature.activity.login

import dagger.Module
import dagger.Provides
import ru.obnovex.core.common.di.PerActivity

@Module
class LoginExtensionModule {

    @Provides
    @PerActivity
    internal fun loginExtension(): LoginActivityExtension = ProdLoginActivityExtension()

}
