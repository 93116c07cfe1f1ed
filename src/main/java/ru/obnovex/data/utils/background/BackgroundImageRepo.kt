/*
 * Serves the main-screen background image URL. A URL kept in shared preferences is reused for up
 * to a day. Otherwise it is fetched with BackgroundImageRequest, and each successful result is
 * stored together with the time it was received.
 */
package ru.obnovex.data.utils.background

import androidx.lifecycle.LiveData
import java.util.Date
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.data.SharedPrefsStorage

private const val DAY = 24 * 60 * 60 * 1000

private const val IMAGE_TIME_STAMP_TAG = "timeStamp"

private const val IMAGE_BACKGROUND_TAG = "mainBackgroundImage"

object BackgroundImageRepo {

	fun loadMain(): LiveData<Resource<String>> {
		val currentTime = Date().time
		val previousCallTime = SharedPrefsStorage.read().getLong(IMAGE_TIME_STAMP_TAG, 0)
		// With no stored timestamp the time reads as 0, so the age exceeds DAY and the network is
		// used; an age of exactly DAY still counts as fresh, and an empty stored URL also falls
		// through to the network.
		if ((currentTime - previousCallTime) <= DAY && SharedPrefsStorage.read().contains(IMAGE_BACKGROUND_TAG)) {
			val presaleRange = SharedPrefsStorage.read().getString(IMAGE_BACKGROUND_TAG, "")

			if (!CoreTextUtils.isEmpty(presaleRange)) {
				return just(Resource.success(presaleRange!!))
			}
		}
		return LiveDataCall(BackgroundImageRequest(), "${BackgroundImageRepo::class.java.simpleName}_main_image").mapSuccess {
			SharedPrefsStorage.write().putLong(IMAGE_TIME_STAMP_TAG, Date().time).apply()
			SharedPrefsStorage.write().putString(IMAGE_BACKGROUND_TAG, it).apply()
			return@mapSuccess it
		}
	}
}
