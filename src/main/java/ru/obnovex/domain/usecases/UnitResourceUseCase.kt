/*
 * Contract for a use case that takes no request and emits Resource-wrapped responses through
 * LiveData.
 */
package ru.obnovex.domain.usecases

import ru.obnovex.core.common.resource.Resource

interface UnitResourceUseCase<Response> : UnitUseCase<Resource<Response>>
