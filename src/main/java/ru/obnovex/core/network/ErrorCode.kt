package ru.obnovex.core.network

/**
 * Mixes HTTP status values (200, 401, 403, 502) with API codes read from the response body.
 */
class ErrorCode private constructor() {
    companion object {
        const val WRONG_DATE_REQUEST = 1033
        const val NO_TIMETABLE = 2062

        const val NETWORK_OFFLINE = 600
        const val JSON_PARSE_ERROR = 601
        const val LOYALTY_EXPIRED = 602
        const val LOYALTY_SESSION_LOST = 2051
        const val LOYALTY_AUTH_ERROR = 2052

        const val WRONG_CAPTCHA = 5003
        const val REQUIRED_WITH_CAPTCHA = 5004

        const val REQUIRE_AGREEMENT = 1234

        const val PROTOCOL_VERSION_IS_OLD = 14   // версия протокола больше не поддерживается
        const val PROTOCOL_VERSION_ERROR = 18    // версия протокола не поддерживается
        const val UNAUTHORIZED = 401 // user not authorized
        const val UNAUTHORIZED_1022 = 1022 //Вы не авторизованы
        const val BAD_GATEWAY = 502 // Ошибка сервера
        const val NO_JSON_RESPONSE = 1032

        const val SUCCESS = 200 // success
        /**
         * ResponseListener falls back to this when "errorCode" is absent, so absent and 0 both
         * mean success.
         */
        const val NO_ERROR = 0 // success

        const val FORBIDDEN = 403
    }
}
