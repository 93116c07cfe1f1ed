/*
 * Base application that stores itself as the static context in onCreate; reading context before
 * onCreate runs throws, because it is lateinit.
 */
package ru.obnovex.core.common

import androidx.multidex.MultiDexApplication

/**
 * Базовый класс приложения
 *
 */
abstract class BaseApplication : MultiDexApplication() {

    open fun isRuOnlyLocale(): Boolean = true

    companion object {
        @JvmStatic
        lateinit var context: BaseApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }

}
