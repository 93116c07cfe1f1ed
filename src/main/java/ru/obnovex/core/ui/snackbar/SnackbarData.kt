package ru.obnovex.core.ui.snackbar

import androidx.annotation.DrawableRes
import ru.zalridex.R

/**
 * What the snackbar shows: the text, an optional icon button running onButton, and a progress
 * indicator while loading.
 */
data class SnackbarData(
    val text: String,
    @DrawableRes val iconResource: Int? = null,
    val onButton: (() -> Unit)? = null,
    val isLoading: Boolean = false,
) {
    companion object {
        fun loading(text: String) = SnackbarData(text = text, isLoading = true)

        /**
         * The refresh button runs retry.
         */
        fun error(message: String, retry: () -> Unit) = SnackbarData(
            text = message,
            iconResource = R.drawable.snackbar_refresh_button,
            onButton = retry,
        )
    }
}
