/*
 * Pins down the app's LiveData operators by pushing values into MutableLiveData sources and
 * comparing, in order, what a forever observer of the derived LiveData receives.
 */
package ru.obnovex.core.common.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveDataExtensionsTest {

    /**
     * Observing forever makes the derived LiveData active without a lifecycle owner; the returned
     * list keeps filling as values arrive, nulls included.
     */
    private fun <T> LiveData<T>.record(): List<T?> {
        val values = mutableListOf<T?>()
        observeForever { values.add(it) }
        return values
    }

    @Test
    fun filterPassesOnlyMatchingValues() {
        val source = MutableLiveData<Int>()
        val values = source.filter { it % 2 == 0 }.record()
        listOf(1, 2, 3, 4).forEach { source.value = it }

        assertEquals(listOf(2, 4), values)
    }

    @Test
    fun distinctDropsOnlyRepeatsInARow() {
        val source = MutableLiveData<String>()
        val values = source.distinct().record()
        listOf("a", "a", "b", "a").forEach { source.value = it }

        assertEquals(listOf("a", "b", "a"), values)
    }

    @Test
    fun onceTakesTheFirstValueOnly() {
        val source = MutableLiveData<Int>()
        val values = source.once().record()
        listOf(1, 2).forEach { source.value = it }

        assertEquals(listOf(1), values)
    }

    @Test
    fun skipDropsTheCurrentValueAndPassesLaterOnes() {
        val source = MutableLiveData(0)
        // The source starts at 0, and skip(1) drops that value; recharge then re-emits the current
        // 1, which passes again, giving two 1s.
        val values = source.skip(1).record()
        source.value = 1
        source.recharge()

        assertEquals(listOf(1, 1), values)
    }

    @Test
    fun unsubscribeIfLeavesTheSourceAfterTheMatchingValue() {
        val source = MutableLiveData<Int>()
        // The matching value, 2, is still delivered before the source is left, so 3 never arrives.
        val values = source.unsubscribeIf { it >= 2 }.record()
        listOf(1, 2, 3).forEach { source.value = it }

        assertEquals(listOf(1, 2), values)
    }

    @Test
    fun zipEmitsOnEachSourceWithNullForOneNotYetSet() {
        val first = MutableLiveData<Int>()
        val second = MutableLiveData<String>()
        // zip emits when either source changes and passes null for one never set: first=1 gives
        // "1null", then second="x" gives "1x".
        val values = AppTransformations.zip(first, second) { a, b -> "$a$b" }.record()
        first.value = 1
        second.value = "x"

        assertEquals(listOf("1null", "1x"), values)
    }

    @Test
    fun trueZipWaitsForEverySource() {
        val first = MutableLiveData<Int>()
        val second = MutableLiveData<Int>()
        // trueZip emits only once every source has a value, and then uses the latest ones: 1 is
        // replaced by 2 before second is set, so the only emission is 2 + 3 = 5.
        val values = AppTransformations.trueZip(listOf(first, second)) { it.sum() }.record()
        first.value = 1
        first.value = 2
        second.value = 3

        assertEquals(listOf(5), values)
    }
}
