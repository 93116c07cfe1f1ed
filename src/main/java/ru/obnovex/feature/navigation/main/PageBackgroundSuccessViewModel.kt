package ru.obnovex.feature.navigation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * True while the main background image is shown.
 */
class PageBackgroundSuccessViewModel : ViewModel() {

    val success = MutableLiveData<Boolean>()
}
