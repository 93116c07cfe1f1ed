/*
 * Holds one Boolean LiveData read as visibility; it stays null until first set.
 */
package ru.obnovex.feature.navigation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BlockingProgressViewModel : ViewModel() {

    val visibilityLiveData = MutableLiveData<Boolean>()
}
