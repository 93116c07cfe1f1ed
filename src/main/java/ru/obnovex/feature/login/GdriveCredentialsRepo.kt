/*
 * Stores login credentials as JSON files in the signed-in user's Google Drive, choosing the file
 * name from the current contour and actor type held by hostManager. Each public call returns a
 * fresh MutableLiveData at once and posts its result later from Drive task listeners. Drive
 * failures post an error with code -1, and a missing file or a missing match posts code -2.
 * Credentials pass through encoder.encrypt before they are written and through encoder.decrypt
 * after they are read, and Gson turns whole sets into JSON using CredentialsParser for each entry.
 */
package ru.obnovex.feature.login

import android.util.Log
import androidx.core.util.component2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.encryption.CredentialsEncoder
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway
import ru.obnovex.domain.usecases.auth.credentials.HostData
import ru.obnovex.feature.gdrive.sync.DriveIoHelper

/**
 * The credential and googleAccount parameters are used only while the object is built: once to
 * bind the account and once to build the Drive client.
 */
class GdriveCredentialsRepo(
    credential: GoogleAccountCredential,
    googleAccount: GoogleSignInAccount,
    private val hostManager: HostManager,
    private val encoder: CredentialsEncoder
) : CredentialsGateway {
    companion object {
        private const val LOG_TAG = "Gdrive"
        private const val FILE_NAME_BASE = "ru_zalridex_settings"
        private const val FILE_EXT = ".json"
        private const val MIME_TYPE = "application/json"
    }

    /**
     * Registering the adapter makes every Credentials inside a serialized or parsed set go through
     * CredentialsParser, not Gson's default reflection.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(Credentials::class.java, CredentialsParser()).create()

    /**
     * An anonymous TypeToken subclass keeps the generic Set<Credentials> type at runtime, so Gson
     * can parse a JSON array into that set.
     */
    private val typeToken = object: TypeToken<Set<Credentials>>() {}

    /**
     * Property initializers and init blocks run in declaration order, so the account is set on
     * credential before the Drive client below is built with it.
     */
    init {
        credential.selectedAccount = googleAccount.account
    }

    private val driveIoHelper = DriveIoHelper(
        Drive.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory(), credential)
            .setApplicationName("ru.zalridex").build()
    )

    /**
     * Reads every JSON file returned by the query and turns each file name into HostData. Entries
     * whose name or content cannot be parsed are dropped. If two files map to the same HostData,
     * associate keeps the later one.
     */
    override fun allByContours(): LiveData<Resource<Map<HostData, List<Credentials>>>> = MutableLiveData<Resource<Map<HostData, List<Credentials>>>>().also { ld ->
        driveIoHelper.queryFiles(MIME_TYPE).addOnSuccessListener { list ->
            driveIoHelper.readAllFiles(list.files).addOnSuccessListener { maps ->
                ld.postValue(Resource.success(maps.filterNotNull().mapNotNull { entry ->
                    getHostDataFrom(entry.first)?.let { hostData ->
                        entry.second?.let(::parseCredentials)?.toList()?.let{ creds ->
                            hostData to creds.map(encoder::decrypt)
                        }
                    }
                }.associate { it}))
            }
        }.addOnFailureListener { e -> ld.postValue(e.driveIoError()) }
    }

    /**
     * Emails are matched ignoring case, and only the first stored match is decrypted and posted. A
     * missing file, content that cannot be parsed or no matching email all post code -2.
     */
    override fun byEmail(email: String): LiveData<Resource<Credentials>> = MutableLiveData<Resource<Credentials>>().also { ld ->
        driveIoHelper.searchFile(getFileName(), MIME_TYPE).addOnSuccessListener { id ->
            if (id == null ||
                driveIoHelper.readFile(id).addOnSuccessListener { (_, json) ->
                    parseCredentials(json)?.firstOrNull { it.email.equals(email, ignoreCase = true) }?.let { creds ->
                        ld.postValue(Resource.success(encoder.decrypt(creds)))
                    } ?: ld.postValue(Resource.error(null, -2, null))
                }.addOnFailureListener { e -> ld.postValue(e.driveIoError()) } == null) ld.postValue(Resource.error(null, -2, null)) // no file with given name result
        }.addOnFailureListener { e ->
            ld.postValue(e.driveIoError())
        }
    }

    /**
     * Adds to the current host's file when it exists, and otherwise creates the file with a single
     * entry.
     */
    override fun saveCredentials(credentials: Credentials): LiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>().also { ld ->
        driveIoHelper.searchFile(getFileName(), MIME_TYPE).addOnSuccessListener { id ->
            if (id != null)
                addCredentialsToFile(id, credentials, ld)
            else
                createNewCredentialsFile(credentials, ld)
        }.addOnFailureListener { e -> ld.postValue(e.driveIoError()) }
    }

    override fun saveAllCredentials(credentials: Map<HostData, List<Credentials>>): LiveData<Resource<Unit>> =
        throw NotImplementedError("Function is not needed yet")

    private fun createNewCredentialsFile(
        credentials: Credentials,
        liveData: MutableLiveData<Resource<Unit>>
    ) {
        val filename = getFileName()
        // Creating the file and writing its content are two separate Drive calls, and a failure in
        // either one posts a -1 error.
        driveIoHelper.createFile(filename, MIME_TYPE).addOnSuccessListener { id ->
            driveIoHelper.saveFile(
                resourceId = id,
                name = filename,
                mimeType = MIME_TYPE,
                content = gson.toJson(setOf(encoder.encrypt(credentials)), typeToken.type)
            ).addOnSuccessListener { liveData.postValue(Resource.success(Unit)) }
                .addOnFailureListener { e -> liveData.postValue(e.driveIoError()) }
        }.addOnFailureListener { e -> liveData.postValue(e.driveIoError())
        }
    }

    private fun addCredentialsToFile(
        resourceId: String,
        credentials: Credentials,
        liveData: MutableLiveData<Resource<Unit>>
    ) {
        // The stored entries are decrypted first, so contains compares plain credentials with the
        // plain argument.
        updateCredentials(resourceId, liveData) {
            it.map(encoder::decrypt).toMutableList().apply {
                // A new entry goes to the front, and toSet keeps list order. For example, stored
                // [A, B] plus C becomes [C, A, B], while adding A again leaves [A, B].
                if (!contains(credentials)) add(0, credentials) }
                .map(encoder::encrypt).toSet()
        }
    }

    private fun updateCredentials(
        resourceId: String,
        liveData: MutableLiveData<Resource<Unit>>,
        updateFunction: (Set<Credentials>) -> Set<Credentials>
    ) {
        // This is a read-modify-write cycle. If the content cannot be parsed, it is treated as an
        // empty set, and the update then overwrites the file with only what updateFunction
        // returns.
        driveIoHelper.readFile(resourceId).addOnSuccessListener { (_, json) ->
            driveIoHelper.saveFile(
                resourceId = resourceId,
                name = getFileName(),
                mimeType = MIME_TYPE,
                content = gson.toJson(updateFunction(parseCredentials(json) ?: emptySet()), typeToken.type)
            ).addOnSuccessListener { liveData.postValue(Resource.success(Unit)) }
                .addOnFailureListener { e -> liveData.postValue(e.driveIoError()) }
        }.addOnFailureListener { e -> liveData.postValue(e.driveIoError()) }
    }

    /**
     * Any parsing exception, including one thrown by CredentialsParser for a missing field,
     * becomes null, and callers treat null as having no credentials.
     */
    private fun parseCredentials(json: String): Set<Credentials>? = try {
        gson.fromJson(json, typeToken.type)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.w(LOG_TAG, "Json parse failed: $Unit")
        null
    }

    /**
     * && binds tighter than ||, so the base name is used for a blank contour, or for contour
     * "EKMP" in any case with actor type exactly "android_gse_mobileapps". For example, contour
     * "TEST" with actor "x" gives "ru_zalridex_settings_TEST_x.json".
     */
    private fun getFileName(
        contourName: String = hostManager.hostName,
        actorType: String = hostManager.actorType
    ) = if (contourName.isBlank() || contourName.equals("EKMP", true) && actorType == "android_gse_mobileapps")
            "${FILE_NAME_BASE}$FILE_EXT"
        else
            "${FILE_NAME_BASE}_${contourName}_$actorType$FILE_EXT"

    private fun getHostDataFrom(fileName: String?) = fileName?.let {
        when {
            // This reverses getFileName for the base file only; it maps to blank contour and actor
            // type, and a null file name maps to null.
            it == "$FILE_NAME_BASE$FILE_EXT" -> HostData("", "")
            else -> try {
                // skip the "<base>_" prefix, leaving "<contour>_<actorType>.json"
                it.substring("${FILE_NAME_BASE}_".length, it.length).let {
                    // The contour is cut at the first underscore, so it cannot contain one, while
                    // the actor type may. For example, "ru_zalridex_settings_EKMP_android.json"
                    // yields "EKMP" and "android". Names that are too short or lack ".json" throw
                    // and map to null.
                    val name = it.substringBefore('_')
                    val type = it.substring(name.length + 1, it.indexOf(FILE_EXT))
                    HostData(name, type)
                }
            } catch (_: Exception) { null }
        }
    }

    /**
     * Wraps the exception and its message into an error Resource with code -1, typed for whichever
     * LiveData receives it.
     */
    private fun <T> Exception.driveIoError(): Resource<T> =
        Resource.error(null, -1, message, this)


    /**
     * Each entry is written as a JSON object with "code" and "email", plus a "debug" flag.
     */
    private class CredentialsParser: JsonSerializer<Credentials>, JsonDeserializer<Credentials> {
        override fun serialize(
            src: Credentials,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = JsonObject().apply {
            addProperty("code", src.code)
            addProperty("email", src.email)
            // "debug" is written only when it is true, that is, when codeShouldBeEncrypted is
            // false. A missing flag reads back as codeShouldBeEncrypted = true, so both values
            // survive a write followed by a read.
            if (!src.codeShouldBeEncrypted) addProperty("debug", true)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Credentials = json.asJsonObject.run {
            // If "code" or "email" is missing, get returns null and asString throws, which makes
            // parseCredentials return null for the whole file.
            Credentials(
                code = get("code").asString,
                email = get("email").asString,
                codeShouldBeEncrypted = get("debug")?.asBoolean?.not() ?:true
            )
        }
    }
}
