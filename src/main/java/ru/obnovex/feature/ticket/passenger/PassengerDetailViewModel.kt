/*
 * Drives the passenger ticket detail screen. A trigger holding passenger, order and refund flag
 * feeds a resource that zips a ticket status fetch with the stored ticket. The pair is then mapped
 * to a UI model on the disk IO dispatcher, and repeated values are dropped. Barcode work goes
 * through a repository built later, so initBarcode must run before barcodeLD, loadBarcode or
 * retryBarcode. Each assignment to the trigger, by init, onRefundClicked or retry, restarts the
 * chain.
 */
package ru.obnovex.feature.ticket.passenger

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.tickets.BarCodeRepository
import ru.obnovex.data.tickets.TicketDetailRepository
import ru.obnovex.feature.ticket.passenger.data.PassengerDetailUI
import javax.inject.Inject

class PassengerDetailViewModel @Inject constructor(
    val repository: TicketDetailRepository
) : ResourceViewModel<PassengerDetailViewModel.Trigger, PassengerDetailUI>() {

    // Tied to the view model's lifetime, but runs on the disk IO executor.
    val scope = CoroutineScope(viewModelScope.coroutineContext + AppExecutors.diskIO.asCoroutineDispatcher())

    val mapper = PassengerDetailMapper()

    /**
     * Touching this before initBarcode throws UninitializedPropertyAccessException.
     */
    private lateinit var barcodeRepository: BarCodeRepository

    fun initBarcode(imgWidth: Int, imgHeight: Int) {
        barcodeRepository = BarCodeRepository(imgWidth, imgHeight, scope, repository)
    }

    /**
     * The getter reads the current repository on each access, so a later initBarcode call hands
     * out a different LiveData.
     */
    val barcodeLD: LiveData<Resource<Bitmap>> get() = barcodeRepository.getBarcodeLD()

    fun loadBarcode(orderId: String, passengerId: Int) {
        barcodeRepository.loadBarcode(orderId, passengerId)
    }

    fun retryBarcode() {
        barcodeRepository.retry()
    }

    /**
     * Built lazily, so the chain is assembled on first access and observes trigger from then on.
     */
    override val resource: LiveData<Resource<PassengerDetailUI>> by lazy {
        trigger
            .switchMap { trigger ->
                AppTransformations.zip(
                    from = repository.fetchTicketStatus(trigger.orderId, force = false),
                    with = repository.ticket(trigger.passengerId)
                ) { statusResource, fromDB ->
                    Resource.copyStatus(from = statusResource!!, data = fromDB)
                }
            }
            .switchMap {
                liveData(scope.coroutineContext) {
                    // Reads the latest trigger value instead of the one passed to the first
                    // switchMap.
                    val trigger = trigger.value!!
                    // The refund flag survives only while the status is still loading; a trigger
                    // flag of true with status SUCCESS maps to false.
                    val refundInProgress = trigger.refundInProgress && it.status == Status.LOADING

                    val data: Resource<PassengerDetailUI> = Resource.copyStatus(
                        from = it,
                        data = mapper.mapServerModelToUI(
                            ticket = it.data,
                            passengerId = trigger.passengerId,
                            refundInProgress = refundInProgress
                        )
                    )

                    emit(data)
                }
            }
            .distinct(dispatcherScope = scope)
    }

    data class Trigger(
        val passengerId: Int,
        val orderId: String,
        val refundInProgress: Boolean = false
    )

    var addedToCalendar = false

    fun init(passengerId: Int, orderId: String) {
        trigger.value = Trigger(passengerId, orderId, false)
    }

    fun onRefundClicked() {
        // Reassigning the trigger restarts the chain with the flag set; the LiveData returned by
        // the forced fetch below is not observed here.
        trigger.value = trigger.value?.copy(refundInProgress = true)
        trigger.value?.orderId?.let { orderId ->
            repository.fetchTicketStatus(orderId, force = true)
        }
    }

    override fun retry() {
        // Clearing the flag and reassigning the trigger re-runs both zipped sources.
        trigger.value = trigger.value?.copy(refundInProgress = false)
    }
}
