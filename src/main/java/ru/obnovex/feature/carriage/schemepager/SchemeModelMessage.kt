/*
 * Pairs each scheme message with a string resource id and a MessageMask kind. The error entries
 * use MSG_ERR, which checkNeedShowMessage always shows; the warning entries use one bit each and
 * are shown once. MSG_VOID has no resource and no bits.
 */
package ru.obnovex.feature.carriage.schemepager

import ru.zalridex.R

enum class SchemeModelMessage(val msg: Int, @MessageMask val messageMask: Int) {
    MSG_VOID(0, 0b000),
    ERR_PLACE_LIMIT_EXCEEDED(
        R.string.scheme_error_place_limit_exceeded,
        MessageMask.MSG_ERR
    ),
    ERR_GENDER_DOES_NOT_FIT(
        R.string.scheme_error_incompatible_places,
        MessageMask.MSG_ERR
    ),
    ERR_ONLY_DISABLED(
        R.string.scheme_error_disabled_only,
        MessageMask.MSG_ERR
    ),
    MSG_IS_VIP(
        R.string.scheme_warning_is_vip,
        MessageMask.MSG_VIP
    ),
    MSG_IS_FOR_DISABLE(
        R.string.scheme_warning_disabled_only,
        MessageMask.MSG_DISABLE
    ),
    MSG_IS_CONFERENCE_ROOM(
        R.string.scheme_warning_is_conference_room,
        MessageMask.MSG_CONFERENCE
    )
}
