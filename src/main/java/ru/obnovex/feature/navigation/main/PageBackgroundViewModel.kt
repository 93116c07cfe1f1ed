/*
 * Loads the main background image resource from BackgroundImageRepo once, when the view model is
 * created, as LiveData.
 */
package ru.obnovex.feature.navigation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.data.utils.background.BackgroundImageRepo

class PageBackgroundViewModel : ViewModel() {

    val mainBackgroundImage: LiveData<Resource<String>> = BackgroundImageRepo.loadMain()
}
