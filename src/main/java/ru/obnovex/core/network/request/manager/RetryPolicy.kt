/*
 * A Volley retry policy that allows no retries: retry rethrows the error at once, the count stays
 * at zero, and the timeout never changes.
 */
package ru.obnovex.core.network.request.manager

import com.android.volley.VolleyError

/**
 * No retry policy.
 */
internal class RetryPolicy(private val timeout: Int) :
    com.android.volley.RetryPolicy {
    override fun retry(error: VolleyError) {
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return timeout
    }

    override fun getCurrentRetryCount(): Int {
        return 0
    }
}
