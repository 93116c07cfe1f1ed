/*
 * Downloads a batch of files through the system DownloadManager and reports through LiveData once
 * every file has succeeded or the timeout has passed. startDownload enqueues one request per file,
 * then registers a broadcast receiver that matches completion broadcasts against the enqueued ids.
 * Only one receiver is kept at a time: a new batch unregisters the previous one, and a result
 * passing through doOnNext unregisters the receiver if it is still current. Each file URL gets
 * sessionId and protocolVersion query parameters when its FileData is built.
 */
package ru.obnovex.data.file

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.session.Session
import ru.obnovex.data.DataApplication

class FileLoader {

    companion object {
        /**
         * Same string as DownloadManager.ACTION_DOWNLOAD_COMPLETE.
         */
        private const val ACTION = "android.intent.action.DOWNLOAD_COMPLETE"

        /**
         * Seconds; DownloadReceiver multiplies it by 1000 for the handler delay.
         */
        private const val TIMEOUT_DEFAULT = 15L
    }

    private val context: Context get() = BaseApplication.context

    private val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Receiver for the latest batch, or null when none is registered.
     */
    private var downloadReceiver: DownloadReceiver? = null

    @SuppressLint("Range")
    fun startDownload(dir: String, data: Array<FileData>, timeout: Long = TIMEOUT_DEFAULT): LiveData<Resource<Unit>> {
        // Maps each DownloadManager id to its source URI. The receiver decides completion by
        // comparing this map's size with the number of ids that succeeded.
        val expectDownloads = mutableMapOf<Long, Uri>()

        data.forEach { file ->
            val id = toDownloadRequest(file, dir)
                .let { downloadManager.enqueue(it) }
            expectDownloads[id] = file.uri
        }

        val receiver = registerReceiver(expectDownloads, timeout)
        return receiver.asLiveData()
            .doOnNext {
                // The identity check stops a late result from an older batch, such as its timeout
                // error, from unregistering the receiver of a newer batch.
                if (downloadReceiver === receiver) unregisterReceiver()
            }
    }

    private fun registerReceiver(
        downloads: Map<Long, Uri>,
        timeout: Long
    ): DownloadReceiver {
        // Unregistering here abandons the previous batch. Its LiveData can then receive only its
        // own timeout error, never success.
        downloadReceiver?.let {
            context.unregisterReceiver(it)
        }

        val receiver = DownloadReceiver(downloads, timeout)
        context.registerReceiver(receiver, IntentFilter(ACTION))
        downloadReceiver = receiver

        return receiver
    }

    fun unregisterReceiver() {
        downloadReceiver?.let {
            context.unregisterReceiver(it)
            downloadReceiver = null
        }
    }

    private fun toDownloadRequest(fileData: FileData, dir: String): DownloadManager.Request =
        DownloadManager.Request(fileData.uri)
            .setMimeType(fileData.mimeType)
            .setDestinationInExternalPublicDir(dir, fileData.name)
            .also {
                it.allowScanningByMediaScanner()
            }

    /**
     * The URI is computed when the object is built, so the application context must be a
     * DataApplication at that moment.
     */
    class FileData(uriString: String, val name: String, val mimeType: String) {
        val uri: Uri = convertToUri(uriString)

        private fun convertToUri(source: String): Uri {
            val context = BaseApplication.context
            val apiManager = (context as DataApplication).apiManager()
            val uri = Uri.parse(source)
            val uriBuilder = uri.buildUpon()
            if (uri.getQueryParameter("sessionId").isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("sessionId", Session.get())
            }
            uriBuilder.appendQueryParameter("protocolVersion", apiManager.protocolVersion.toString())
            return Uri.parse(uriBuilder.build().toString())
        }
    }

    inner class DownloadReceiver(
        private val downloads: Map<Long, Uri>,
        timeout: Long
    ): BroadcastReceiver() {

        /**
         * Gets Resource.error with code -1 when the timeout fires, and Resource.success once every
         * id has succeeded. Success can still arrive after a timeout error.
         */
        val resultData = MutableLiveData<Resource<Unit>>()

        private val downloaded = mutableMapOf<Long, Uri>()

        private val timeoutHandler: Handler =
            Handler(Looper.getMainLooper())
        private val timeoutRunnable = Runnable {
            resultData.postValue(Resource.error(-1, null))
        }

        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            if (ACTION != intent.action) {
                return
            }

            // Ids outside this batch, such as downloads from an earlier batch, fail the key check
            // and are ignored.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            if (!downloads.containsKey(downloadId)) {
                return
            }

            val cursor = downloadManager.query(
                DownloadManager.Query().setFilterById(downloadId)
            )

            // cursor.use closes the cursor whatever happens. An empty cursor or any status other
            // than successful is not recorded, so a batch with a failed file ends only by timeout.
            val isSuccessful = cursor.use { it.moveToFirst() && isDownloaded(it) }
            if (isSuccessful) {
                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                downloaded[downloadId] = uri
                // Example: with 3 enqueued ids, success is posted when the third distinct id is
                // recorded. A repeated broadcast for the same id overwrites its entry and does not
                // raise the count.
                if (downloadCompleted()) {
                    resultData.postValue(Resource.success(Unit))
                    timeoutHandler.removeCallbacks(timeoutRunnable)
                }
            }
        }

        /**
         * This init block comes after the property initializers, so timeoutHandler and
         * timeoutRunnable already exist when the delay is posted.
         */
        init {
            timeoutHandler.postDelayed(timeoutRunnable, timeout * 1000)
        }

        fun asLiveData(): LiveData<Resource<Unit>> = resultData

        /**
         * Only the counts are compared. This is enough because downloaded only ever holds keys
         * taken from downloads, so equal sizes mean every id succeeded.
         */
        private fun downloadCompleted(): Boolean =
            downloaded.size == downloads.size

        private fun isDownloaded(cursor: Cursor): Boolean =
            DownloadManager.STATUS_SUCCESSFUL == cursor
                .getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))

    }
}
