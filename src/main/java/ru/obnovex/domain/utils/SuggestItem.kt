package ru.obnovex.domain.utils

import java.io.Serializable

/**
 * One search suggestion: the server id and the title shown to the user.
 */
open class SuggestItem(val id: String, val title: String) : Serializable
