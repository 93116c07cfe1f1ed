/*
 * Builds the observer that reacts to pay-initialization results for InitPayFragment. On success it
 * stores the response on the fragment and then calls loadUrl. On error it shows an OK dialog with
 * the resource message and hands dismissal to ErrorDismissListener. Other statuses are ignored,
 * and neither branch acts once the fragment is no longer added.
 */
package ru.obnovex.feature.pay.init

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.GuiUtils
import ru.obnovex.data.pay.init.request.InitPayResponseData
import ru.obnovex.feature.abs.resource.AbsResourceFragment

// ResourceObserver is an inner class of AbsResourceFragment, so it is created with the fragment as receiver
fun InitPayFragment.initPayResourceObserver(): AbsResourceFragment.ResourceObserver<InitPayResponseData> {
    // Captures the receiver so the anonymous object's code can reach the fragment without a
    // labelled this.
    val fragment = this
    return object : AbsResourceFragment.ResourceObserver<InitPayResponseData>() {

        override fun updateContentView(resource: Resource<out InitPayResponseData>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    // Returns early when the fragment is not added, leaving initPayResponseData
                    // unchanged and skipping loadUrl.
                    if (!fragment.isAdded) return
                    fragment.initPayResponseData = resource.data as InitPayResponseData?
                    fragment.loadUrl()
                }
                Status.ERROR -> if (fragment.isAdded) {
                    GuiUtils.displayOkMessage(
                        fragment.activity,
                        resource.message,
                        ErrorDismissListener(fragment)
                    )
                }
                else -> {
                }
            }
        }
    }
}
