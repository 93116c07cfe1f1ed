/*
 * Use case contract whose LiveData emits Resource-wrapped responses for a given request.
 */
package ru.obnovex.domain.usecases

import ru.obnovex.core.common.resource.Resource

interface ResourceUseCase<Request, Response> : UseCase<Request, Resource<Response>>
