/*
 * Turns camera captures and gallery picks into a single photo URI for a passenger document screen,
 * and relays save, remove and country choices through shared LiveData injected under named
 * qualifiers. A camera launch first creates the target file and keeps it in currentFileForCamera,
 * so onResult must reach the same instance that built the intent. Camera photos are rotated in
 * place before use. When a private copy is requested and the URI string lacks the filesDir path,
 * the bytes are copied on the IO dispatcher into the app's external document_photo directory
 * before the URI is published. downloadPhoto copies a photo into public DCIM, and onDownloadResult
 * turns the copy result into media scanning and notifications.
 */
package ru.obnovex.feature.document.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.copyTo
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.data.passengers.model.PassengerDocument
import ru.obnovex.domain.utils.SuggestItem
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController

class DocumentViewModel @Inject constructor(
    private val context: Context,
    @Named("DocumentResultLiveData")
    val documentResultLiveData: MutableLiveData<Pair<PassengerDocument, Int>>,
    @Named("DocumentCountryResultLiveData")
    val documentCountryResultLiveData: MutableLiveData<SuggestItem>,
    val copyPhotoNotificationController: CopyPhotoNotificationController
): ViewModel() {

    private val localDirectoryName = "document_photo"

    val photoUriLiveData = MutableLiveData<Uri>()
    val imageLoadingLiveData = MutableLiveData<Boolean>(false)

    val progressPhotoCopyLD = MutableLiveData<Double>()
    /**
     * Pairs the destination file with the copy outcome, where the Long in a success is presumably
     * the byte count. onDownloadResult reads this pair and then resets it to null.
     */
    val resultPhotoCopyLD = MutableLiveData<Pair<File, Result<Long>>>()

    companion object {
        const val REQUEST_CAMERA = 1002
        // Names are timestamps down to the second, so two files created within the same second
        // share a name; File.createNewFile then leaves the existing file in place and that same
        // file is reused.
        private const val FILE_NAME_FORMAT = "yyyyMMdd_HHmmss'.jpg'"
    }


    /**
     * FileProvider builds a content URI under the authority packageName plus ".provider", and
     * throws if the file lies outside the roots configured for that provider.
     */
    private fun File.toUri(): Uri {
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", this)
    }
    /**
     * This is a plain substring test on the whole URI string, so a content URI whose text does not
     * contain filesDir's absolute path counts as not private.
     */
    private fun Uri.isPrivate() = (this.toString().contains(
        context.filesDir.absolutePath
    ))

    /**
     * The Int in the pair marks the action: 0 for save, 1 for remove. postValue lets any thread
     * call this, but two posts made before the main thread runs leave observers with only the
     * second pair.
     */
    fun saveDocument(passengerDocument: PassengerDocument){
        documentResultLiveData.postValue(Pair(passengerDocument, 0))
    }

    fun removeDocument(passengerDocument: PassengerDocument){
        documentResultLiveData.postValue(Pair(passengerDocument, 1))
    }

    /**
     * A null string clears the photo. Direct assignment means this must run on the main thread.
     */
    fun init(imgUri: String?){
        photoUriLiveData.value = imgUri?.let { Uri.parse(it) }
    }

    /**
     * Null until the first camera intent is built, and until then a REQUEST_CAMERA result is
     * ignored.
     */
    private var currentFileForCamera: File? = null

    /**
     * Passing true puts the file in the app-specific external directory and false puts it in
     * public DCIM. The camera writes straight into that file through EXTRA_OUTPUT.
     */
    fun getChooseImageFromCameraIntent(privateDirectory: Boolean = false): Intent {
        val intentImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        currentFileForCamera = createNewFile(privateDirectory)
        val fileUri = currentFileForCamera?.toUri()
        fileUri?.let {
            grantUriPermissionIfPreLollipop(intentImage, it)
            intentImage.putExtra(MediaStore.EXTRA_OUTPUT, it)
        }
        return intentImage
    }

    /**
     * A gallery result with null data or a null data URI is dropped. The camera branch does not
     * look at data because the photo already sits in currentFileForCamera. Any other request code
     * is ignored.
     */
    fun onResult(requestCode: Int, data: Intent?, needCopyToPrivate: Boolean){
        when (requestCode) {
            Navigation.REQUEST_GALLERY -> {
                if (data == null) return
                data.data?.let { processGalleryResult(it, needCopyToPrivate) }
            }
            REQUEST_CAMERA -> {
                currentFileForCamera?.let{processCameraResult(it, needCopyToPrivate)}
            }
        }
    }

    fun clearPhotoUri(){
        photoUriLiveData.postValue(null)
    }

    fun createNewFile(privateDirectory: Boolean): File {
        val file = File(
            if (privateDirectory) context.getExternalFilesDir(localDirectoryName)
            else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            DateFormatUtils.format(Date(), FILE_NAME_FORMAT, false)
        )
        file.createNewFile()
        return file
    }

    /**
     * Rotation runs before the copy decision, so a private copy receives the already rotated
     * bytes.
     */
    private fun processCameraResult(currentFile: File, needCopyToPrivate: Boolean){
        val uri = currentFile.toUri()
        rotateImageIfNeeded(context, uri)
        if (needCopyToPrivate && !uri.isPrivate()) {
            val target = createNewFile(true)
            copyFileAsync(
                source = FileInputStream(currentFile),
                target = target,
                resultUri = target.toUri()
            )
        } else {
            photoUriLiveData.postValue(uri)
        }
    }

    /**
     * Gallery images are not rotated. If openInputStream returns null, nothing is published and
     * the newly created target stays empty.
     */
    private fun processGalleryResult(selectedImage:Uri, needCopyToPrivate: Boolean){

        if (needCopyToPrivate && !selectedImage.isPrivate()) {
            val target = createNewFile(true)
            context.contentResolver.openInputStream(selectedImage)?.let { sourceStream ->
                copyFileAsync(
                    source = sourceStream,
                    target = target,
                    resultUri = target.toUri()
                )
            }
        } else {
            photoUriLiveData.value = selectedImage
        }
    }

    private fun copyFileAsync(
        source: InputStream,
        target: File,
        resultUri: Uri
    ) {
        // GlobalScope keeps the copy running even after this ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            // The loading flag is cleared once the copy finishes or fails.
            imageLoadingLiveData.postValue(true)

            val output = FileOutputStream(target)

            try {
                source.copyTo(output)

                photoUriLiveData.postValue(resultUri)
            } catch (e: Throwable) {
                // A failed copy deletes the partial file and leaves photoUriLiveData unchanged.
                target.delete()
            } finally {
                source.close()
                output.close()
                imageLoadingLiveData.postValue(false)
            }
        }
    }
    /**
     * Below API 21, each activity that can handle the capture intent is explicitly granted read
     * and write access to the URI. On API 21 and above, nothing is granted here.
     */
    private fun grantUriPermissionIfPreLollipop(intent: Intent, fileUri: Uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, fileUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }

    /**
     * The image is decoded fully into memory. An orientation of 0 returns without writing
     * anything, while a null orientation rewrites the image unrotated as quality-100 JPEG. Any
     * exception is swallowed, so the photo stays as captured. For example, orientation 90 turns a
     * 4000x3000 bitmap into 3000x4000.
     */
    private fun rotateImageIfNeeded(context: Context, selectedImage: Uri?) {
        try {
            val img = selectedImage?.let {
                context.contentResolver.openInputStream(it)
                    ?.use { input -> BitmapFactory.decodeStream(input) } ?: return
            } ?: return
            val orientation = getOrientation(context, selectedImage)
            if (orientation != null && orientation == 0) return
            val rotatedImg = if (orientation != null) rotateImage(img, orientation) else img
            context.contentResolver.openOutputStream(selectedImage)
                ?.use { output -> rotatedImg.compress(Bitmap.CompressFormat.JPEG, 100, output) }
        } catch (e: Exception) {
        }
    }

    @Throws(IOException::class)
    private fun getOrientation(context: Context, photoUri: Uri): Int? {
        // Returns null when the provider gives no cursor.
        val cursor = context.contentResolver.query(photoUri, null, null, null, null) ?: return null
        var orientation: Int? = null
        cursor.use {
            it.moveToFirst()
            // The orientation is read from the first row of the query result. A provider without
            // that column (FileProvider, which hands out the camera's file) leaves it to the
            // image's own EXIF data.
            val column = it.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
            // getColumnIndex returns -1 for a missing column, which sends the lookup to
            // ExifInterface.rotationDegrees instead.
            orientation = if (column >= 0) it.getInt(column) else context.contentResolver.openInputStream(photoUri)
                ?.use { input -> ExifInterface(input).rotationDegrees }
        }
        return orientation
    }
    /**
     * The source bitmap is recycled, so callers must use only the returned bitmap afterwards.
     */
    private fun rotateImage(img: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    /**
     * The handler turns any exception thrown in the coroutine, such as a parse or file creation
     * failure, into an error notification. If the stream is null, no notification appears and the
     * empty DCIM file remains.
     */
    fun downloadPhoto(imgUriString: String) {
        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            copyPhotoNotificationController.showErrorNotification()
        }) {
            val target = createNewFile(false)

            context.contentResolver.openInputStream(Uri.parse(imgUriString))?.let {
                copyPhotoNotificationController.showNotification()
                it.copyTo(
                    target = target,
                    progressLiveData = progressPhotoCopyLD,
                    resultLiveData = resultPhotoCopyLD
                )
            }
        }
    }

    /**
     * A null result cancels the notification. A success asks the media scanner to index the file
     * as image/jpeg so it shows up in galleries. Clearing the result with setValue requires the
     * main thread and stops the stored pair from being delivered again.
     */
    fun onDownloadResult(target: File, r: Result<Long>?){
        if(r!=null){
            if(r.isSuccess){
                MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf("image/jpeg"), object : MediaScannerConnection.OnScanCompletedListener {
                    override fun onScanCompleted(path: String?, uri: Uri?) {

                    }
                })
                copyPhotoNotificationController.showCompleteNotification(target)
            }
            if(r.exceptionOrNull()!=null){
                copyPhotoNotificationController.showErrorNotification()
            }
            resultPhotoCopyLD.value = null
        } else{
            copyPhotoNotificationController.cancelNotification()
        }
    }


}
