/*
 * Turns the passenger id in the inherited trigger into ticket data: resource looks the ticket up
 * and maps it to BarcodeUI on the disk IO dispatcher, while barcode returns an order's barcode
 * bitmap once trigger is set.
 */
package ru.obnovex.feature.ticket.barcode

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.tickets.BarCodeRepository
import ru.obnovex.data.tickets.TicketDetailRepository
import ru.obnovex.feature.ticket.barcode.data.BarcodeUI

class BarcodeViewModel @Inject constructor (
    private val repository: TicketDetailRepository
): ResourceViewModel<Int, BarcodeUI>() {

    /**
     * Shares the view model's cancellation but runs its work on the disk IO executor.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + AppExecutors.diskIO.asCoroutineDispatcher())
    private val mapper = BarcodeMapper()
    private lateinit var barcodeRepository: BarCodeRepository

    fun barcode(orderId: String, imgWidth: Int, imgHeight: Int): LiveData<Resource<Bitmap>> {
        // Each call replaces the previous repository with one sized for the new image.
        barcodeRepository = BarCodeRepository(imgWidth, imgHeight, scope, repository)
        // Throws if trigger has no value yet.
        barcodeRepository.loadBarcode(orderId, trigger.value!!)
        return barcodeRepository.getBarcodeLD()
    }

    override val resource: LiveData<Resource<BarcodeUI>> by lazy {
        trigger.switchMap { passengerId: Int ->
            repository.ticket(passengerId).map {
                // Pairs the ticket with its passenger id so the mapper receives both.
                return@map Resource.success(it) to passengerId
            }
        }.switchMap { pair ->
            liveData(scope.coroutineContext) {
                val ticket = pair.first.data
                // Keeps the wrapped resource's status but swaps in the mapped UI as data.
                emit(Resource.copyStatus(pair.first, mapper.mapServerModelToUI(ticket, pair.second)))
            }
        }.distinct(scope)
    }
}
