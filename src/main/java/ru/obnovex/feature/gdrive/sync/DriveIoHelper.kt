package ru.obnovex.feature.gdrive.sync

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs the Drive v3 calls on a background thread and hands back their results as Tasks.
 */
class DriveIoHelper(private val drive: Drive) {

    private val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * The not-trashed files of the given type.
     */
    fun queryFiles(mimeType: String): Task<FileList> = Tasks.call(executor) {
        drive.files().list()
            .setQ("mimeType = '$mimeType' and trashed = false")
            .setFields("files(id, name)")
            .execute()
    }

    /**
     * Name and content of each file; a file that cannot be read gives null.
     */
    fun readAllFiles(files: List<File>?): Task<List<Pair<String, String>?>> = Tasks.call(executor) {
        files.orEmpty().map { file ->
            try {
                file.name to readContent(file.id)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The id of the first file with this name and type, or null when there is none.
     */
    fun searchFile(name: String, mimeType: String): Task<String?> = Tasks.call(executor) {
        drive.files().list()
            .setQ("name = '$name' and mimeType = '$mimeType' and trashed = false")
            .setFields("files(id, name)")
            .execute()
            .files
            ?.firstOrNull()
            ?.id
    }

    fun readFile(fileId: String): Task<Pair<String, String>> = Tasks.call(executor) {
        val name = drive.files().get(fileId).setFields("name").execute().name
        name to readContent(fileId)
    }

    /**
     * Creates an empty file and gives its id.
     */
    fun createFile(name: String, mimeType: String): Task<String> = Tasks.call(executor) {
        drive.files()
            .create(File().setName(name).setMimeType(mimeType))
            .setFields("id")
            .execute()
            ?.id ?: throw IllegalStateException("Drive returned no file for $name")
    }

    fun saveFile(resourceId: String, name: String, mimeType: String, content: String): Task<Unit> = Tasks.call(executor) {
        drive.files()
            .update(resourceId, File().setName(name), ByteArrayContent.fromString(mimeType, content))
            .execute()
        Unit
    }

    private fun readContent(fileId: String): String =
        drive.files().get(fileId).executeMediaAsInputStream().use { it.reader(Charsets.UTF_8).readText() }
}
