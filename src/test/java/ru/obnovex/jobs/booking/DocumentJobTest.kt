/*
 * Exercises a passenger's document form on Robolectric. The first test builds a foreign document
 * with a searched country and a gallery photo. That photo is previewed, saved to the phone with
 * progress notifications, applied, and the document is then edited. The second test checks that a
 * camera photo carrying an EXIF rotation is stored upright. Both tests start with
 * Tickets.forgetFileRoots and a fresh login, and picture writes the small JPEG that is handed back
 * as the picked or shot image.
 */
package ru.obnovex.jobs.booking

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obnovex.feature.imagepreview.ImagePreviewActivity
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.booking.Screens.click
import ru.obnovex.jobs.booking.Screens.closed
import ru.obnovex.jobs.booking.Screens.next
import ru.obnovex.jobs.booking.Screens.tap
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.booking.Screens.type
import ru.obnovex.jobs.booking.Screens.typeEach
import ru.zalridex.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentJobTest {

    @Test
    fun aForeignDocumentWithCountryAndPhoto() {
        ru.obnovex.jobs.ticket.Tickets.forgetFileRoots()
        // as on a phone, the public picture folders lie in the external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        val book = Book.open(ru.obnovex.jobs.search.SearchDriver.login("book.documents@example.com"))
        val form = Book.newPassenger(book)
        type(form, R.id.edit_last_name, "Schmidt")
        type(form, R.id.edit_first_name, "Hans")
        type(form, R.id.edit_mid_name, "-")
        type(form, R.id.edit_birth_date, "03.04.1975")

        click(form, R.id.add_document_card)
        val document = next(form)
        click(document, R.id.documentTypeView)
        tap(document, "Foreign document")
        typeEach(document, R.id.documentNumberLayout, "C01X00T47")

        // the country from claim/searchSuggest
        click(document, R.id.countryView)
        val countries = next(document)
        // Typing a partial name makes the country search ask for suggestions. The wait ends once
        // Germany is listed.
        type(countries, R.id.countrySearchView, "Germ")
        AppDriver.waitFor { texts(countries).takeIf { "Germany" in it } }
        tap(countries, "Germany")
        closed(countries)
        // The chosen country shows on the document screen once the picker closes.
        assertTrue(texts(document).contains("Germany"))

        // a photo from the gallery, stored privately
        click(document, R.id.documentPhotoButton)
        tap(document, "Choose from the gallery")
        // Choosing from the gallery starts an activity for a result. The test answers that request
        // itself with a file Uri to the JPEG from picture.
        val gallery = AppDriver.waitFor { shadowOf(document).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(document).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        // The photo container becomes visible once the picked image has been taken in.
        AppDriver.waitFor { document.findViewById<View>(R.id.photoContainerLayout).takeIf { it.visibility == View.VISIBLE } }
        println("DOCUMENT: ${texts(document)}")

        // preview
        click(document, R.id.photoImageView)
        val preview = next(document)
        assertEquals(ImagePreviewActivity::class.java, preview.javaClass)
        println("PREVIEW of ${preview.intent.data}")
        // The preview gets a content Uri from the app's file provider, not a file path.
        assertTrue(preview.intent.data.toString().startsWith("content://ru.zalridex.provider/"))

        // copied out, with the progress notifications
        shadowOf(document.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(document, R.id.documentPhotoButton)
        tap(document, "Save to the phone")
        val notifications = shadowOf(document.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val titles = mutableListOf<String>()
        AppDriver.waitFor {
            // Each poll adds a title only when it differs from the last one recorded, so titles
            // keeps the order of progress states without repeats. The wait ends when the success
            // message is among them.
            notifications.allNotifications.map { shadowOf(it).contentTitle.toString() }.forEach { if (titles.lastOrNull() != it) titles += it }
            titles.takeIf { document.getString(R.string.notification_document_load_photo_message_success) in it }
        }
        println("NOTIFICATIONS: $titles")
        // All notifications go to one channel, whose id is the package name.
        assertEquals(document.packageName, notifications.notificationChannels.single().id)
        // The copy lands in the public DCIM folder, which the setup above placed under external
        // storage.
        assertTrue(File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).path).list()!!.isNotEmpty())

        click(document, R.id.applyButton)
        closed(document)
        println("PASSENGER: ${texts(form)}")
        // The passenger form lists the applied document by its number.
        assertTrue(texts(form).any { it.contains("C01X00T47") })

        // edited: the document opens with its number, and the new number replaces it
        tap(form, "C01X00T47")
        val edit = next(form)
        assertTrue(texts(edit).containsAll(listOf("Edit the document", "Germany", "C01X00T47")))
        // The new number is typed over the old one in the opened document.
        typeEach(edit, R.id.documentNumberLayout, "C01X00T48")
        click(edit, R.id.applyButton)
        closed(edit)
        assertTrue(texts(form).contains("C01X00T48"))
        // right_button closes the passenger form, after which the book lists the edited number.
        click(form, R.id.right_button)
        closed(form)
        println("BOOK: ${texts(book)}")
        assertTrue(texts(book).any { it.contains("C01X00T48") })
    }

    /** A photo the camera writes turned on its side (EXIF orientation 90°) is stored upright. */
    @Test
    fun aCameraPhotoIsStoredUpright() {
        ru.obnovex.jobs.ticket.Tickets.forgetFileRoots()
        val form = Book.newPassenger(Book.open(ru.obnovex.jobs.search.SearchDriver.login("book.camera@example.com")))
        click(form, R.id.add_document_card)
        val document = next(form)
        click(document, R.id.documentPhotoButton)
        tap(document, "Take a photo")
        val camera = AppDriver.waitFor { shadowOf(document).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera intent names the output Uri where the app expects the shot. Its last path
        // segment is the file name looked up below.
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val shot = picture()
        ExifInterface(shot.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        // The file is found by walking the app's external files directory for that name. It is
        // then overwritten with the rotated JPEG, as a camera would write it.
        val file = document.getExternalFilesDir(null)!!.walk().first { it.name == photo.lastPathSegment }
        shot.copyTo(file, overwrite = true)
        Thread.sleep(1100) // the shot takes a moment, so the private copy is named after another second than the shot
        // A null data Intent with RESULT_OK is how a camera answers when the picture went to
        // EXTRA_OUTPUT.
        shadowOf(document).receiveResult(camera.intent, Activity.RESULT_OK, null)
        AppDriver.waitFor { document.findViewById<View>(R.id.photoContainerLayout).takeIf { it.visibility == View.VISIBLE } }
        // turned once, by its pixels: the stored photo no longer asks to be turned
        assertTrue(file.length() > 0)
        // A rotation of zero degrees means the pixels were turned and the orientation tag no
        // longer asks for a turn.
        assertEquals(0, ExifInterface(file.path).rotationDegrees)
    }

    /**
     * Writes a 40 by 30 ARGB_8888 bitmap as a JPEG at quality 90 to gallery.jpg in the cache
     * directory, overwriting it on each call, and returns that file.
     */
    private fun picture(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
