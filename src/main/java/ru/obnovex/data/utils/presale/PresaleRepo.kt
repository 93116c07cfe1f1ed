package ru.obnovex.data.utils.presale

import androidx.lifecycle.LiveData
import java.util.Date
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.NetworkBoundResource
import ru.obnovex.data.SharedPrefsStorage

private const val TIMESTAMP_TAG = "presaleTimestamp"

private const val DAYS_TAG = "presaleDays"

private const val DATE_TAG = "presaleDate"

private const val DEFAULT_RANGE = 89

/**
 * Five minutes in milliseconds: 5*60*1000 = 300,000.
 */
private const val TIMESTAMP_RANGE = 5 * 60 * 1000

/**
 * Sale depth: how many days ahead tickets are sold and the last day on sale. The server's answer
 * is kept in the app preferences and asked again once it is older than TIMESTAMP_RANGE; until the
 * first answer the depth is DEFAULT_RANGE days from today.
 */
object PresaleRepo {

    /**
     * The last day on sale, also sent with an error, from what is stored.
     */
    val date: LiveData<Resource<Date>>
        get() = get().map { resource ->
            Resource.copyStatus(resource, resource.data?.let { lastDate(it) })
        }

    fun get(): LiveData<Resource<PresaleRangeResponse>> =
        object : NetworkBoundResource<PresaleRangeResponse, PresaleRangeResponse>() {
            override fun saveCallResult(item: PresaleRangeResponse) {
                SharedPrefsStorage.write()
                    .putInt(DAYS_TAG, item.days)
                    .putString(DATE_TAG, item.lastPresaleDate)
                    .putLong(TIMESTAMP_TAG, System.currentTimeMillis())
                    .apply()
            }

            override fun shouldFetch(data: PresaleRangeResponse?): Boolean =
                data == null || System.currentTimeMillis() - data.timestampServer > TIMESTAMP_RANGE

            override fun loadFromDb(): LiveData<PresaleRangeResponse> = just(stored())

            override fun createCall(): LiveData<Resource<PresaleRangeResponse>> =
                LiveDataCall(PresaleRangeRequest(), "PresaleRepo#get")
        }.asLiveData()

    /**
     * Reads the "dd.MM.yyyy" date the server sends; null when it is empty or does not parse.
     */
    fun convertLastPresaleDate(lastPresaleDate: String?): Date? =
        DateFormatUtils.getDateFromString(lastPresaleDate, DateFormatUtils.DEFAULT_DATE_PATTERN)

    /**
     * The stored answer; its timestamp is the local time it was received, 0 before the first one.
     */
    private fun stored(): PresaleRangeResponse {
        val prefs = SharedPrefsStorage.read()
        return PresaleRangeResponse(
            prefs.getInt(DAYS_TAG, DEFAULT_RANGE),
            prefs.getString(DATE_TAG, null) ?: "",
            prefs.getLong(TIMESTAMP_TAG, 0L)
        )
    }

    private fun lastDate(range: PresaleRangeResponse): Date =
        convertLastPresaleDate(range.lastPresaleDate) ?: DateFormatUtils.addDays(Date(), range.days)
}
