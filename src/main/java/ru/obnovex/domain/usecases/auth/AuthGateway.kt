/*
 * Auth backend contract: registration yields Credentials and login yields a String, both as
 * LiveData of Resource.
 */
package ru.obnovex.domain.usecases.auth

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.auth.Credentials

interface AuthGateway {

    fun registration(email: String, phone: String): LiveData<Resource<Credentials>>

    fun login(credentials: Credentials): LiveData<Resource<String>>
}
