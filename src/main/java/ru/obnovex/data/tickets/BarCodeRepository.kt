/*
 * Turns a passenger's ticket into a barcode bitmap published as LiveData. loadBarcode pushes an
 * order and passenger id into a trigger. The first switchMap looks up the cached passenger and
 * fetches the order, forcing a reload when the status has moved or a 2D code is missing. The
 * second switchMap renders a Code 39 or PDF417 image for that passenger on the given coroutine
 * scope. currentStatus and isInitialized track the last status seen, and retry clears them and
 * fires the trigger again.
 */
package ru.obnovex.data.tickets

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.CoroutineScope
import java.util.EnumMap
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.recharge
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.domain.tickets.status.StatusGroup

class BarCodeRepository(
    private val imgWidth: Int,
    private val imgHeight: Int,
    private val coroutineScope: CoroutineScope,
    private val ticketDetailRepository: TicketDetailRepository,
) {

    private val trigger = MutableLiveData<Pair<String, Int>>()
    /**
     * Status last confirmed by a successful fetch, compared against the passenger's current status
     * to decide whether to force a reload.
     */
    private var currentStatus: Status? = null
    private var isInitialized: Boolean = false

    private val barcodeLD = trigger.filter { it != null }.switchMap { (orderId, passengerId) ->
        val passengerDetails = ticketDetailRepository.passenger(passengerId)!!
        val newStatus = passengerDetails.ticketStatusOrDefault
        // On the first trigger after construction or retry the current status is adopted, so only
        // a later change forces a reload.
        if (!isInitialized) {
            currentStatus = newStatus
            isInitialized = true
        }
        // Reload the order when the ticket status changed or the 2D code is still missing
        ticketDetailRepository.fetchOrderDetails(
            orderId = orderId,
            force = currentStatus != newStatus || newStatus?.group == StatusGroup.BOARDING_BY_EL_REG && passengerDetails.code2D == null
        )
            .doOnNext { resource ->
                if (resource?.status == ru.obnovex.core.common.resource.Status.SUCCESS && resource.data != null) {
                    // Updated only on a successful load with data, so after a failed fetch the
                    // status still differs and the next trigger forces again.
                    currentStatus = newStatus
                }
            }.map { resource -> passengerId to resource }
    }.switchMap { (passengerId, resource) ->
        liveData(coroutineScope.coroutineContext) {
            val passenger = (resource.data as? Order)?.getPassengerById(passengerId)
            val bitmap = passenger?.let {
                val status: Status = it.ticketStatusOrDefault
                status.group?.let { group ->
                    when (group) {
                        StatusGroup.BOARDING_BY_FORM -> encodeAsBitmap(it.number, BarcodeFormat.CODE_39)
                        StatusGroup.BOARDING_BY_EL_REG -> encodeAsBitmap(it.code2D, BarcodeFormat.PDF_417)
                        else -> null
                    }
                }
            }
            emit(Resource.copyStatus(resource, bitmap))
        }
    }

    private fun encodeAsBitmap(contents: String?, format: BarcodeFormat): Bitmap? {

        contents ?: return null

        val writer = MultiFormatWriter()
        val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        hintMap[EncodeHintType.MARGIN] = 0

        val bitMatrix = try {
            writer.encode(contents, format, imgWidth, imgHeight, hintMap)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // Sizes the bitmap from the encoded matrix rather than from the requested dimensions.
        val imgWidth: Int = bitMatrix.width
        val imgHeight: Int = bitMatrix.height
        val pixels = IntArray(imgWidth * imgHeight)
        for (i in 0 until imgHeight) {
            val offset = i * imgWidth
            for (j in 0 until imgWidth) {
                // Set cells become opaque black (0xFF000000) and the others opaque white, stored
                // row by row at index i * width + j.
                pixels[offset + j] = if (bitMatrix[j, i]) -0x1000000 else -0x1
            }
        }

        val bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight)
        return bitmap
    }

    fun retry() {
        currentStatus = null
        isInitialized = false
        trigger.recharge()
    }

    fun loadBarcode(orderId: String, passengerId: Int) {
        trigger.value = orderId to passengerId
    }

    fun getBarcodeLD(): LiveData<Resource<Bitmap>> {
        return barcodeLD
    }
}
