/*
 * Negative integer codes that use cases put into error results; ReLoginUseCase reports the
 * missing-credentials code.
 */
package ru.obnovex.domain.usecases

const val UC_ERROR_GDRIVE_ACCESS = -1
const val UC_ERROR_CREDENTIALS_NOT_FOUND = -2
