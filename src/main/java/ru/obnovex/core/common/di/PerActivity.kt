/*
 * Runtime-retained javax.inject scope annotation for activity-level bindings.
 */
package ru.obnovex.core.common.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
