/*
 * Downloads ticket files into the public Downloads directory and checks which are already there. A
 * call first drops tickets whose file already exists. For each remaining ticket it requests a file
 * URI from the network. It waits for all of these, then hands the URIs to FileLoader. The file
 * name comes from fileName for both the download and the existence check, so these two paths must
 * stay in step.
 */
package ru.obnovex.data.tickets.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import java.io.File
import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.file.FileFormat
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.resource.switchResourceSuccess
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.file.FileLoader
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.data.tickets.request.TicketFileRequest
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery

object DownloadTicketRepo {

    private const val FILE_PREFIX = "ticket"
    private const val MAX_TICKET_NAME_LENGTH = 255

    /**
     * A getter rather than a stored value, so it is only read after DIR has been initialised.
     */
    private val TICKET_DIR: File
        get() = Environment.getExternalStoragePublicDirectory(DIR)

    private val DIR = Environment.DIRECTORY_DOWNLOADS
    private val fileLoader = FileLoader()

    fun tickets(vararg ticketData: DownloadTicketData): LiveData<Resource<Unit>> {
        // Calling this with no tickets throws IllegalStateException.
        check(ticketData.isNotEmpty())
        val actualTicketData = ticketData.filterNot { isFileDownloaded(it.order, it.passenger, it.fileFormat) }
        return when {
            // If every file already exists, success is returned with no network call.
            actualTicketData.isEmpty() -> just(Resource.success(Unit))
            else -> {
                // Combines all uri requests: loading while any loads, the first error if any failed
                val urisResource = AppTransformations.zip(actualTicketData.map(::downloadUri)) { responses ->
                    when {
                        // Loading wins over error, so an error is reported only after all requests
                        // have settled.
                        responses.any { it?.status == Status.LOADING } -> Resource.loading(emptyList())
                        // Passes on the status of the first failed response, with an empty URI
                        // list.
                        responses.any { it?.status == Status.ERROR } -> Resource.copyStatus(responses.first { it?.status == Status.ERROR }!!, emptyList())
                        else -> Resource.success(responses.mapNotNull { it?.data })
                    }
                }
                // downloadFiles pairs URIs with tickets by index, so the URI list must keep the
                // order of actualTicketData.
                downloadFiles(urisResource, *actualTicketData.toTypedArray())
            }
        }
    }

    private fun downloadUri(data: DownloadTicketData): LiveData<Resource<String>> =
        object : SimpleNetworkResource<String>() {
            override fun createCall(): LiveData<Resource<String>> =
                LiveDataCall(
                    TicketFileRequest(
                        data.order.number,
                        data.passenger.n.toString(),
                        data.fileFormat,
                        data.passenger.ticketStatus?.statusRid ?: ""
                    ),
                    ReservationRepo::class.java.toString() + "ticket_uri"
                )

            // The URI string in the response data becomes the value of the resource.
            override fun convertCallResult(response: Resource<String>): String = response.data!!
        }.asLiveDataWithSessionRecovery()

    private fun downloadFiles(urlsResource: LiveData<Resource<List<String>>>, vararg ticketData: DownloadTicketData): LiveData<Resource<Unit>> =
        urlsResource.switchResourceSuccess { urls ->
            val ticketInfos = ticketData.mapIndexed { index, data ->
                FileLoader.FileData(
                    uriString = urls!![index],
                    name = fileName(data.order, data.passenger, data.fileFormat.tag),
                    mimeType = data.fileFormat.mime
                )
            }
            // The LiveData from FileLoader becomes the result of tickets().
            fileLoader.startDownload(DIR, ticketInfos.toTypedArray())
        }

    /**
     * True if anything exists at that path. The format defaults to PDF.
     */
    fun isFileDownloaded(order: Order, passenger: Passenger, fileFormat: FileFormat = FileFormat.PDF): Boolean {
        val file = getFile(order, passenger, fileFormat)
        return file.isFile || file.exists()
    }

    /**
     * The authority must match a FileProvider declared for this package, and the file must lie in
     * that provider's configured paths.
     */
    fun fileUri(context: Context, order: Order, passenger: Passenger, fileFormat: FileFormat): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", getFile(order, passenger, fileFormat))

    /**
     * Unregisters the loader's receiver, and should be called when downloads no longer need
     * tracking.
     */
    fun clear() = fileLoader.unregisterReceiver()

    private fun getFile(order: Order, passenger: Passenger, fileFormat: FileFormat): File =
        File(TICKET_DIR.absolutePath, fileName(order, passenger, fileFormat.tag))

    /**
     * getFile and downloadFiles both use this name, so a file is only found later if the name is
     * built the same way.
     */
    internal fun fileName(order: Order, passenger: Passenger, extension: String): String =
        correctFileName("${FILE_PREFIX}_${order.correctStation0}-${order.correctStation1}_${order.getDate0(false)}_${order.getTime0(false)}_" +
                "${passenger.name}_${order.car}_${passenger.place}_${passenger.ticketStatusOrDefault.id}", extension)

    // Replaces ':' and trims the name so that it fits the length limit together with the extension
    private fun correctFileName(fileName: String, extension: String): String {
        // Colons become underscores, so "10:30" becomes "10_30".
        var correctedFileName = fileName.replace(":", "_")
        correctedFileName = "$correctedFileName.$extension"
        // Example with extension "pdf": a 264-character name keeps its first 251 characters and
        // then gets ".pdf" again, so the result is exactly 255 characters.
        return if (correctedFileName.length > MAX_TICKET_NAME_LENGTH) {
            "${correctedFileName.subSequence(0, MAX_TICKET_NAME_LENGTH - extension.length - 1)}.$extension"
        } else correctedFileName
    }
}
