/*
 * Checks the format of an email address and wraps the outcome in LiveData that already holds it,
 * so callers observe it like any other asynchronous result.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.utils.text.CoreTextUtils

class CheckEmailUseCase @Inject constructor() {

    companion object {
        /**
         * The one error result returned for every rejected address.
         */
        val EMAIL_NOT_VALID: Resource<Unit> = Resource.error(105, "Email not valid")
    }

    operator fun invoke(email: String): LiveData<Resource<Unit>> {
        return if (CoreTextUtils.isEmailValid(email)) just(Resource.success(Unit))
        else just(EMAIL_NOT_VALID)
    }

}
