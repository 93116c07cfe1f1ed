/*
 * On first access, lazily opens a private SharedPreferences file through the application context
 * and reuses it afterwards. Changes made through write's editor persist only after apply or
 * commit.
 */
package ru.obnovex.data

import android.content.Context
import android.content.SharedPreferences
import ru.obnovex.core.common.BaseApplication

private const val SP_NAME = "ApplicationData"

object SharedPrefsStorage {
    val sp: SharedPreferences by lazy {
        BaseApplication.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun write(): SharedPreferences.Editor = sp.edit()

    fun read(): SharedPreferences = sp
}
