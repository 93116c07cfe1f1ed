/*
 * An empty module that contributes no bindings to any component listing it.
 */
package ru.obnovex.di.module

import dagger.Module

@Module
interface BuildModule {
}
