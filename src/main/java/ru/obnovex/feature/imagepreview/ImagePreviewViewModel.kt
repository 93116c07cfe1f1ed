/*
 * Holds the injected WindowHelper and FullscreenManager so the preview activity can reach both
 * through it.
 */
package ru.obnovex.feature.imagepreview

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.obnovex.core.ui.utils.WindowHelper

class ImagePreviewViewModel @Inject constructor(
    var windowHelper: WindowHelper,
    var fullscreenManager: FullscreenManager
    ) : ViewModel() {
}
