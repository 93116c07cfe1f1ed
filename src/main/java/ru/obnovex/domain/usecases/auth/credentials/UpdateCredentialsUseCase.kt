/*
 * Saves the same credentials through one or more SaveCredentialsUseCase instances and merges their
 * results into a single success or SAVE_ERROR.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.domain.auth.Credentials

/**
 * The list is never empty, because both public constructors add at least one use case.
 */
class UpdateCredentialsUseCase private constructor(
    private val saveCredentialsUseCase: List<SaveCredentialsUseCase>
) {

    companion object {
        val SAVE_ERROR: Resource<Unit> = Resource.error(Unit, 111, "Error during save credentials")
    }

    @Inject
    constructor(saveCredentialsUseCase: SaveCredentialsUseCase) : this(listOf(saveCredentialsUseCase))

    /**
     * The extras come first and the required one last, so (a, b, c) becomes [b, c, a].
     */
    constructor(
        saveCredentialsUseCase: SaveCredentialsUseCase,
        vararg extraSaveCredentialsUseCases: SaveCredentialsUseCase
    ) : this(extraSaveCredentialsUseCases.toList() + saveCredentialsUseCase)

    operator fun invoke(credentials: Credentials): LiveData<Resource<Unit>> {
        return AppTransformations.trueZip(saveCredentialsUseCase.map { it.invoke(credentials) }) { it }
            .map {
                // Succeeds only when every save succeeded
                if (it!!.all { data -> data.status == Status.SUCCESS }) Resource.success(Unit)
                else SAVE_ERROR
            }
    }

}
