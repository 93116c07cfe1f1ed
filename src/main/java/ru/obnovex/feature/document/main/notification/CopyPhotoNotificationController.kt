/*
 * Shows and updates one system notification for a photo copy. showNotification posts a progress
 * notification under a fresh random id. updateProgress and endProgress change that same builder,
 * and showCompleteNotification or showErrorNotification replace it under the same id. currentId is
 * the shared state: the follow-up methods do nothing while it is null, so showNotification has to
 * run first. cancelNotification removes the notification and clears the id.
 */
package ru.obnovex.feature.document.main.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import java.io.File
import java.util.Random

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.di.PerApplication

@PerApplication
class CopyPhotoNotificationController @Inject constructor(
    val context: Context
) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Id of the notification now on screen; null before the first showNotification and after
     * cancelNotification.
     */
    private var currentId: Int? = null
    /**
     * Assigned only in showNotification together with currentId, so a non-null currentId means
     * this builder is initialized.
     */
    private lateinit var currentBuilder: NotificationCompat.Builder

    private fun getChannelName() = context.getString(R.string.channel_name)

    /**
     * The package name serves as the channel id, so every notification here shares one channel.
     */
    private fun getChannelId() = context.packageName

    private fun getTitle() =
        context.getString(R.string.notification_document_load_photo_title)

    private fun getMessage() =
        context.getString(R.string.notification_document_load_photo_message)

    private fun getMessageSuccess() =
        context.getString(R.string.notification_document_load_photo_message_success)

    private fun getMessageError() =
        context.getString(R.string.notification_document_load_photo_message_error)

    fun showNotification() {
        // Cancels an earlier notification first, so only one of these is ever on screen.
        if (currentId != null) {
            cancelNotification()
        }

        // Any Int can come out here, negative values included; it only has to match across the
        // follow-up notify calls.
        val id = Random().nextInt()
        currentId = id

        // Notification channels exist only on Android O and later; older versions ignore the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(getChannelId(), getChannelName(), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        currentBuilder = NotificationCompat.Builder(context, getChannelId())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getTitle())
            .setContentText(getMessage())
            .setProgress(100, 0, false)
            .setAutoCancel(false)

        notificationManager.notify(id, currentBuilder.build())
    }

    fun showCompleteNotification(file: File) {
        currentId?.let {
            val openFileIntent = Intent()
            openFileIntent.action = Intent.ACTION_VIEW

            val uri = Uri.fromFile(file)

            openFileIntent.setDataAndType(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                else uri,
                "image/*"
            )

            // Lets the app that handles ACTION_VIEW read the content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) openFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            // Posting under the same id replaces the progress notification in place instead of
            // adding a second one.
            notificationManager.notify(
                it,
                NotificationCompat.Builder(context, getChannelId())
                    .setContentTitle(getMessageSuccess())
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setAutoCancel(false)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            0,
                            openFileIntent,
                            0
                        )
                    )
                    .build()
            )
        }
    }

    fun showErrorNotification() {
        currentId?.let {
            notificationManager.notify(
                it,
                NotificationCompat.Builder(context, getChannelId())
                    .setContentTitle(getMessageError())
                    .setSmallIcon(android.R.drawable.stat_notify_error)
                    .setAutoCancel(false)
                    .build()
            )
        }
    }

    fun updateProgress(progress: Int) {
        currentId?.let {
            currentBuilder.setProgress(100, progress, false)
            notificationManager.notify(it, currentBuilder.build())
        }
    }

    fun endProgress() {
        currentId?.let {
            // A max of 0 removes the progress bar; auto-cancel makes a tap dismiss the
            // notification.
            currentBuilder.setProgress(0, 0, false)
                .setAutoCancel(true)
            notificationManager.notify(it, currentBuilder.build())
        }
    }

    fun cancelNotification() {
        // Uses the application-wide context's NotificationManager rather than the field.
        val nManager = BaseApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        currentId?.let {
            nManager.cancel(it)
        }
        currentId = null
    }
}
