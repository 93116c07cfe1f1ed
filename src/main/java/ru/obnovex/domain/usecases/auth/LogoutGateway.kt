package ru.obnovex.domain.usecases.auth

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource

interface LogoutGateway {

    fun logout(): LiveData<Resource<Unit>>
}
