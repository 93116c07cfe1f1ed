package ru.obnovex.core.common

/**
 * UI состояния приложения:
 *
 * [ONLINE] - Приложение работает в обычном режиме
 *
 * [OFFLINE] - отстутствует соединение с интернетом
 *
 * [SESSION_LOST] - сессия утеряна - требуется перелогин
 *
 * [SESSION_RECOVERY] - сессия находится в процессе восстановления
 */
enum class AppState {
    ONLINE,
    OFFLINE,
    SESSION_LOST,
    SESSION_RECOVERY
}
