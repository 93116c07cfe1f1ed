/*
 * Base for a tab page that stacks child fragments, each in its own full-size FrameLayout added
 * over rootLayout, so the newest child is drawn on top. Opening a child makes a container with a
 * fresh view id, records the id in containerIds and adds the fragment there, sliding it up unless
 * it is opened instantly. Closing finds the container by the fragment's id, removes both and
 * forgets the id. The ids are saved in the state bundle and rebuilt as empty containers in
 * onViewCreated, and back presses go to the topmost child first.
 */
package ru.obnovex.feature.navigation.pager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.zalridex.R
import ru.obnovex.core.ui.utils.slideDownAnimation
import ru.obnovex.core.ui.utils.slideUpAnimation
import ru.obnovex.feature.navigation.main.OnBackPressListener

abstract class PageFragment : Fragment(), OnBackPressListener {

    private lateinit var rootLayout: FrameLayout

    // Ids of the stacked child containers, bottom first, so they can be rebuilt with a new view.
    private val containerIds = mutableListOf<Int>()

    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ids come back in the order they were saved, so the stacking order survives re-creation.
        savedInstanceState?.getIntArray(KEY_CONTAINER_IDS)?.let { containerIds.addAll(it.toList()) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putIntArray(KEY_CONTAINER_IDS, containerIds.toIntArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootLayout = view.findViewById(R.id.rootLayout)

        // The containers must exist under their old ids before restored children attach, and
        // adding them in list order keeps the last-opened container on top.
        for (containerId in containerIds) {
            val fragmentLayout = FrameLayout(view.context).apply {
                id = containerId
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }

            lockTouch(fragmentLayout)
            rootLayout.addView(fragmentLayout)
        }
    }

    fun openChildFragment(fragment: Fragment) {
        // generateViewId returns an id that cannot clash with aapt-generated ids from the layout.
        val layoutId = View.generateViewId()
        val fragmentLayout = FrameLayout(context!!).apply {
            id = layoutId
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        lockTouch(fragmentLayout)
        rootLayout.addView(fragmentLayout)
        containerIds.add(layoutId)

        // The slide-up waits for the child's view: the callback is registered before the commit,
        // fires for each child view created, acts only for this fragment and then unregisters
        // itself.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)

                    if (f == fragment) {
                        fragmentLayout.slideUpAnimation(rootLayout.measuredHeight)
                        childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    }
                }
            },
            false
        )

        childFragmentManager.beginTransaction().add(layoutId, fragment).commit()
    }

    fun openChildFragmentInstantly(fragment: Fragment) {
        val layoutId = View.generateViewId()
        val fragmentLayout = FrameLayout(context!!).apply {
            id = layoutId
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        lockTouch(fragmentLayout)
        rootLayout.addView(fragmentLayout)
        containerIds.add(layoutId)

        childFragmentManager.beginTransaction().add(layoutId, fragment).commit()
    }

    fun closeChildFragment(fragment: Fragment): Boolean {
        // A child's id is the id of the container it was added to, so this finds its FrameLayout;
        // null means the fragment is not stacked here and false is returned.
        val fragmentLayout = rootLayout.findViewById<FrameLayout>(fragment.id)

        return if (fragmentLayout != null) {
            // Removal happens inside the lambda passed to slideDownAnimation, while true is
            // returned right away.
            fragmentLayout.slideDownAnimation {
                childFragmentManager.beginTransaction().remove(fragment).commit()
                rootLayout.removeView(fragmentLayout)
                containerIds.remove(fragmentLayout.id)
            }

            true
        } else
            false
    }

    fun closeChildFragmentInstantly(fragment: Fragment): Boolean {
        val fragmentLayout = rootLayout.findViewById<FrameLayout>(fragment.id)

        return if (fragmentLayout != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
            rootLayout.removeView(fragmentLayout)
            containerIds.remove(fragmentLayout.id)

            true
        } else
            false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun lockTouch(view: View) {
        // Consuming every touch keeps taps from falling through a container to the layers below
        // it.
        view.setOnTouchListener { _, _ -> true }
    }

    override fun onBackPressed(): Boolean {
        // With no view yet or an empty rootLayout, the press is left to the caller.
        if (!this::rootLayout.isInitialized || rootLayout.childCount == 0) return false

        val fragment =
            childFragmentManager.findFragmentById(rootLayout.getChildAt(rootLayout.childCount - 1).id)

        if (fragment is OnBackPressListener) {
            // A child that returns true has handled back itself; otherwise it is closed. Either
            // way the press counts as handled, while a top child that is not an
            // OnBackPressListener stays open and false is returned.
            if (!fragment.onBackPressed()) closeChildFragment(fragment)

            return true
        }

        return false
    }

    private companion object {
        const val KEY_CONTAINER_IDS = "containerIds"
    }
}
