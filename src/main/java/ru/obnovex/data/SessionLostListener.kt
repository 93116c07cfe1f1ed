package ru.obnovex.data

/**
 * Слушатель событий потери и восстановления сессии
 */
interface SessionLostListener {

    fun onSessionRecovery()

    /**
     * Called when re-login does not succeed and its error is not treated as success.
     */
    fun onSessionLost()

}
