/*
 * Backs the passenger screen: it loads a passenger for editing, validates nickname and snails
 * input, deletes passengers, and saves through PassengerDataRepository. The save methods compare
 * the entered data with a matching stored record from getExist. When confirmation is needed, they
 * hand the screen a lambda holding the deferred save, and nothing is written until the screen
 * calls it. A chosen passenger is published to the shared named passengers LiveData.
 */
package ru.obnovex.feature.passenger

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject
import javax.inject.Named

import ru.obnovex.core.common.utils.text.FormatValidator
import ru.obnovex.core.common.utils.text.equalsIgnoreCase
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.data.passengers.PassengerDataRepository
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.data.passengers.model.PassengerDocument
import ru.obnovex.feature.passengers.PassengerResult

class PassengerViewModel @Inject constructor(
    val context: Context,
    @Named("DocumentResultLiveData")
    val documentResultLiveData: MutableLiveData<Pair<PassengerDocument, Int>>,
    @Named("PassengersResultLiveData")
    private val passengersResultLiveData: MutableLiveData<List<PassengerResult>>,
    private val passengerDataRepository: PassengerDataRepository
) : ViewModel() {

    /**
     * Returns a (mode, data) pair: EDIT with the stored passenger when found, otherwise NEW with
     * an empty PassengerData. A lookup exception also falls back to NEW.
     */
    fun initFrom(passengerId: String) =
        try {
            passengerDataRepository.getPassenger(passengerId)
                ?.let {
                    Pair(PassengerScreenMode.EDIT, it)
                }
        } catch (e: Exception) {
            null
        } ?: Pair(PassengerScreenMode.NEW, PassengerData())

    /**
     * True when the nickname is empty or matches none of getNicknames(id) ignoring case. Any
     * repository error returns false, so the nickname is rejected.
     */
    fun checkNickname(nickname: String?, id: String) = try {
        val nicknames = passengerDataRepository.getNicknames(id)
        // an empty nickname never collides with existing ones
        nickname.itEmpty || nicknames.find {
            nickname equalsIgnoreCase it
        } == null
    } catch (e: Exception) {
        false
    }

    fun removePassenger(
        passenger: PassengerData,
        success: () -> Unit,
        error: (Throwable) -> Unit
    ) {
        try {
            passengerDataRepository.delete(passenger)
            success.invoke()
        } catch (e: Throwable) {
            error.invoke(e)
        }
    }

    /**
     * Empty input passes; otherwise it must be exactly 11 digits, so "12345678901" passes and
     * "1234567890" fails.
     */
    fun checkSnails(snails: String?) =
        snails.itEmpty || FormatValidator.validate(snails, SNAILS_PATTERN)

    /**
     * With no match, or a match whose id equals data.id ignoring case, it saves at once with a
     * null target id. A match under another id with different data defers an overwrite of that id
     * to continueSavingCallback. An identical match calls noSavingCallback.
     */
    fun savePassenger(
        data: PassengerData,
        noSavingCallback: () -> Unit,
        afterSavingCallback: () -> Unit,
        continueSavingCallback: ((() -> Unit) -> Unit)
    ) {
        passengerDataRepository.getExist(data)?.let {
            if (data.id equalsIgnoreCase it.id) {
                passengerDataRepository.save(data, null)
                afterSavingCallback.invoke()
            } else if (data != it) {
                // The lambda is the pending overwrite of the matched record; it runs only if the
                // caller invokes it.
                continueSavingCallback.invoke {
                    passengerDataRepository.save(data, it.id)
                    afterSavingCallback.invoke()
                }
            } else {
                noSavingCallback.invoke()
            }
        } ?: run {
            passengerDataRepository.save(data, null)
            afterSavingCallback.invoke()
        }
    }

    /**
     * Unlike savePassenger, it skips the id check. Equal data skips saving, a differing match
     * waits on updateExistCallback before overwriting exist.id, and even a brand-new passenger
     * waits on processSaveCallback.
     */
    fun saveSinglePassengerAfterBack(
        passenger: PassengerData,
        updateExistCallback: ((() -> Unit) -> Unit),
        processSaveCallback: ((() -> Unit) -> Unit),
        noSavingCallback: () -> Unit,
        afterSavingCallback: () -> Unit
    ) {
        passengerDataRepository.getExist(passenger)?.let { exist ->
            if (passenger == exist) {
                noSavingCallback.invoke()
            } else {
                updateExistCallback.invoke {
                    passengerDataRepository.save(passenger, exist.id)
                    afterSavingCallback.invoke()
                }
            }
        } ?: run {
            processSaveCallback.invoke {
                passengerDataRepository.save(passenger, null)
                afterSavingCallback.invoke()
            }
        }
    }

    /**
     * postValue allows calls off the main thread; observers receive the single-item list later on
     * the main thread.
     */
    fun selectPassenger(passenger: PassengerResult) {
        passengersResultLiveData.postValue(listOf(passenger))
    }

    companion object {
        private const val SNAILS_PATTERN = "^\\d{11}$"
    }

}
