/*
 * Drives a fragment's loading, content, error and empty states from a stream of Resource values.
 * Subclasses set up their view model in createViewModel and attach a ResourceObserver. For every
 * non-null resource, its onChanged updates the content, the content visibility, the progress view,
 * the error display and the stub view, in that order. Two strategies, chosen by overriding
 * errorDisplayMode and emptyDisplayMode, decide how errors and empty data are shown. Errors can be
 * ignored, shown in an alert, shown in a snackbar or placed in the shared stub view, and empty
 * data can show the stub or only a spinner. The view fields are filled in onViewCreated and read
 * by the observer.
 */
package ru.obnovex.feature.abs.resource

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.checkDebug
import ru.obnovex.core.network.ErrorCode
import ru.obnovex.core.ui.GuiUtils
import ru.obnovex.core.ui.snackbar.SnackbarData
import ru.obnovex.feature.abs.main.AbsFragment

abstract class AbsResourceFragment : AbsFragment() {

    companion object {
        /**
         * Key passed to both showSnackbar and hideSnackbar, so an error snackbar shown for one
         * resource can be dismissed when a later one arrives.
         */
        private const val SNACKBAR_ERROR = "AbsResourceFragment.SNACKBAR_ERROR"
    }

    /**
     * The view fields stay null when the layout lacks the matching id, and every reader of them
     * null-checks before use.
     */
    protected var rootProgress: View? = null

    protected var rootContent: View? = null

    protected var rootEmptyData: View? = null

    protected var emptyDataTitle: TextView? = null

    protected var emptyDataMessage: TextView? = null

    protected var emptyDataImage: ImageView? = null

    /**
     * Subclasses can point the content root at a different id in their own layout.
     */
    protected open val rootContentId = R.id.resourceContent

    /**
     * Decides only whether an error is placed in the stub view; showing an alert or a snackbar is
     * handled separately in displayErrorIfNeed.
     */
    enum class ErrorDisplayMode {
        IGNORE {
            override fun stubViewVisible(resource: Resource<*>): Boolean = false

        }, ALERT {
            override fun stubViewVisible(resource: Resource<*>): Boolean = false

        }, SNACKBAR {
            override fun stubViewVisible(resource: Resource<*>): Boolean = false

        }, STUB_VIEW {
            // An ERROR with code NETWORK_OFFLINE is excluded, so for that case the stub falls back
            // to the empty-data rule.
            override fun stubViewVisible(resource: Resource<*>): Boolean =
                resource.status == Status.ERROR && resource.code != ErrorCode.NETWORK_OFFLINE
        };

        abstract fun stubViewVisible(resource: Resource<*>): Boolean
    }

    /**
     * Decides what replaces the content when isEmptyData reports that there is no data.
     */
    sealed class EmptyDisplayMode {
        abstract fun stubViewVisible(resource: Resource<*>, isEmptyData: Boolean): Boolean

        class StubView(private val alwaysDisplayOnEmptyData: Boolean) : EmptyDisplayMode() {
            /**
             * With alwaysDisplayOnEmptyData false, LOADING with null data hides the stub, while
             * ERROR or SUCCESS with null data shows it. With true, the stub also shows while
             * loading.
             */
            override fun stubViewVisible(resource: Resource<*>, isEmptyData: Boolean): Boolean {
                return isEmptyData && (alwaysDisplayOnEmptyData || resource.status != Status.LOADING)
            }
        }

        /**
         * Never shows the stub; instead, updateStubView asks progressViewVisible whether the
         * spinner should show.
         */
        object Progress : EmptyDisplayMode() {
            override fun stubViewVisible(resource: Resource<*>, isEmptyData: Boolean): Boolean {
                return false
            }

            /**
             * The spinner shows while empty data is loading, taking the place of the empty stub.
             */
            fun progressViewVisible(resource: Resource<*>, isEmptyData: Boolean): Boolean {
                return resource.status == Status.LOADING && isEmptyData
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_resource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The condition fails only when SNACKBAR mode is chosen in a fragment whose
        // canDisplaySnackbar is false.
        checkDebug(errorDisplayMode() != ErrorDisplayMode.SNACKBAR || canDisplaySnackbar) {
            "Попытка использовать ErrorDisplayMode.SNACKBAR во фрагменте с canDisplaySnackbar == false"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootContent = view.findViewById(rootContentId)
        rootProgress = view.findViewById(R.id.progressRoot)

        rootEmptyData = view.findViewById(R.id.rootEmptyData)

        emptyDataTitle = view.findViewById(R.id.emptyDataTitle)
        emptyDataMessage = view.findViewById(R.id.emptyDataMessage)
        emptyDataImage = view.findViewById(R.id.emptyDataImage)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment lifecycle calls onViewCreated before onActivityCreated, so observers
        // registered in createViewModel find the view fields already set.
        createViewModel(savedInstanceState)
    }

    /**
     * By default, errors are not shown at all.
     */
    protected open fun errorDisplayMode(): ErrorDisplayMode = ErrorDisplayMode.IGNORE

    /**
     * By default, the stub appears for empty data only once loading has ended.
     */
    protected open fun emptyDisplayMode(): EmptyDisplayMode = EmptyDisplayMode.StubView(false)

    protected abstract fun createViewModel(savedInstanceState: Bundle?)

    /**
     * Declared as an inner class so it can read the fragment's view fields and display modes. Each
     * step is an open method, so a subclass can replace one step without changing the order in
     * onChanged. Null resources are ignored entirely.
     */
    abstract inner class ResourceObserver<T> : Observer<Resource<out T>?> {
        override fun onChanged(resource: Resource<out T>?) {
            if (resource != null) {
                updateContentView(resource)
                updateContentVisibility(resource, rootContent)
                // The order matters here. updateStubView runs afterwards, and when it hides the
                // stub it rewrites the progress visibility, so its choice wins over this one.
                updateProgressView(resource, rootProgress)
                displayErrorIfNeed(resource)
                updateStubView(
                    resource,
                    rootEmptyData,
                    emptyDataTitle,
                    emptyDataMessage,
                    emptyDataImage
                )
            }
        }

        protected abstract fun updateContentView(resource: Resource<out T>)

        // Null data counts as empty; a subclass can override this to also treat, for example, an
        // empty list as empty.
        protected open fun isEmptyData(resource: Resource<out T>?): Boolean {
            return resource?.data == null
        }

        protected open fun updateContentVisibility(resource: Resource<out T>, rootContent: View?) {
            // The content is hidden whenever the data is empty, whatever the status.
            rootContent?.isVisible = !isEmptyData(resource)
        }

        protected open fun updateProgressView(resource: Resource<out T>, rootProgress: View?) {
            rootProgress?.isVisible = resource.status == Status.LOADING
        }

        protected open fun displayErrorIfNeed(resource: Resource<out T>) {
            when (errorDisplayMode()) {
                ErrorDisplayMode.IGNORE, ErrorDisplayMode.STUB_VIEW -> Unit
                // On ERROR the snackbar carries the message, or an empty string when the message
                // is null, with reload as its action. Any other status hides it, so a following
                // LOADING or SUCCESS clears a stale error.
                ErrorDisplayMode.SNACKBAR -> {
                    if (resource.status == Status.ERROR) {
                        showSnackbar(
                            SNACKBAR_ERROR,
                            SnackbarData.error(getErrorDataMessage(resource) ?: "", ::reload),
                        )
                    } else {
                        hideSnackbar(SNACKBAR_ERROR)
                    }
                }
                ErrorDisplayMode.ALERT -> GuiUtils.displayOkMessage(
                    context,
                    getErrorDataMessage(resource)
                )
            }
        }

        // The error stub takes priority over the empty stub, and both share the same title,
        // message and image views.
        protected open fun updateStubView(
            resource: Resource<out T>,
            rootEmptyData: View?,
            emptyDataTitle: TextView?,
            emptyDataMessage: TextView?,
            emptyDataImage: ImageView?
        ) {
            // Without a stub root nothing below runs, including the progress override in the last
            // branch.
            if (rootEmptyData == null) {
                return
            }

            if (errorDisplayMode().stubViewVisible(resource)) {
                emptyDataTitle?.text = getErrorDataTitle(resource)
                emptyDataMessage?.text = getErrorDataMessage(resource)
                emptyDataImage?.setImageDrawable(getErrorDataImage(resource))
                rootEmptyData.isVisible = true
            } else if (emptyDisplayMode().stubViewVisible(
                    resource,
                    isEmptyData(resource)
                )
            ) {
                emptyDataTitle?.text = getEmptyDataTitle(resource)
                emptyDataMessage?.text = getEmptyDataMessage(resource)
                emptyDataImage?.setImageDrawable(getEmptyDataImage(resource))
                rootEmptyData.isVisible = true
            } else {
                rootEmptyData.isVisible = false

                // For example, in Progress mode a LOADING status with null data gives true, so the
                // spinner shows in place of the stub. In StubView mode the cast yields null, the
                // comparison gives false, and the spinner is hidden even if updateProgressView
                // showed it.
                rootProgress?.let {
                    val progressViewVisible = (emptyDisplayMode() as? EmptyDisplayMode.Progress)
                        ?.progressViewVisible(resource, isEmptyData(resource)) == true
                    it.isVisible = progressViewVisible
                }
            }

            // Each stub child is shown only when it has content. In the hidden branch the texts
            // keep the values from the last stub that was shown.
            emptyDataTitle?.isVisible = !TextUtils.isEmpty(emptyDataTitle?.text)
            emptyDataMessage?.isVisible = !TextUtils.isEmpty(emptyDataMessage?.text)
            emptyDataImage?.isVisible = emptyDataImage?.drawable != null
        }

        protected open fun getErrorDataTitle(resource: Resource<out T>): String {
            return getString(R.string.empty_description_apps)
        }

        // This message is also used for the snackbar and the alert, so overriding it changes the
        // text of all three error displays.
        protected open fun getErrorDataMessage(resource: Resource<out T>): String? {
            return resource.message
        }

        protected open fun getErrorDataImage(resource: Resource<out T>): Drawable? {
            return null
        }

        protected open fun getEmptyDataTitle(resource: Resource<out T>): String {
            return getString(R.string.empty_description_all)
        }

        protected open fun getEmptyDataMessage(resource: Resource<out T>): String? {
            return null
        }

        protected open fun getEmptyDataImage(resource: Resource<out T>): Drawable? {
            return null
        }
    }
}
