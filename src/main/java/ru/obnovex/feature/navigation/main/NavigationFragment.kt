/*
 * Hosts a view pager of pages below a navigation bar, with a back button, a progress overlay and a
 * blocking progress layer, all driven by view models scoped to the activity. onActivityCreated
 * subscribes to each view model's LiveData. onViewCreated wires the navigation bar into the page
 * view model, so a bar tap sets the page, and the page observer then moves the pager and selects
 * the bar item. Each smooth state of the navigation bar or progress runs an animation and then
 * posts the matching settled state, which the same observer handles again. Back presses are
 * consumed while progress is not cancelable and are otherwise forwarded to the current page's
 * fragment.
 */
package ru.obnovex.feature.navigation.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import ru.zalridex.R
import ru.obnovex.core.common.arch.setValueIfNew
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.utils.fadeInAnimation
import ru.obnovex.core.ui.utils.fadeOutAnimation
import ru.obnovex.core.ui.utils.slideDownAnimation
import ru.obnovex.core.ui.utils.slideUpAnimation
import ru.obnovex.core.ui.view.NavigationBarView
import ru.obnovex.core.ui.view.SwipeViewPager
import ru.obnovex.core.ui.view.progress.ParallaxImageView
import ru.obnovex.core.ui.view.progress.TrainProgressLayout
import ru.obnovex.feature.navigation.main.adapter.NavigationPagerAdapter

class NavigationFragment : Fragment(), OnBackPressListener {

    /**
     * Created in onViewCreated; until then it is null, and onBackPressed then finds no fragment
     * and returns false.
     */
    private var adapter: NavigationPagerAdapter? = null

    /**
     * Every view model below comes from requireActivity(), so other fragments in the same activity
     * see and change the same instances.
     */
    private lateinit var backgroundViewModel: PageBackgroundViewModel
    private lateinit var backgroundSuccessViewModel: PageBackgroundSuccessViewModel

    private lateinit var pageViewModel: PageViewModel
    private lateinit var progressViewModel: PageProgressViewModel
    private lateinit var navigationBarViewModel: NavigationBarViewModel
    private lateinit var counterViewModel: CounterViewModel
    private lateinit var blockingProgressViewModel: BlockingProgressViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_navigation, container, false)
    }

    /**
     * Runs after onViewCreated, so the requireView() calls inside these observers have a view;
     * LiveData also redelivers its current value to a newly started observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        navigationBarViewModel = ViewModelProviders.of(requireActivity())
            .get(NavigationBarViewModel::class.java)
        navigationBarViewModel.stateLiveData.observe(this, Observer {
            onNavigationBarStateChanged(it)
        })

        progressViewModel = ViewModelProviders.of(requireActivity())
            .get(PageProgressViewModel::class.java)
        progressViewModel.stateLiveData.observe(this, Observer {
            onPageProgressStateChanged(it)
        })

        backgroundViewModel = ViewModelProviders.of(requireActivity())
            .get(PageBackgroundViewModel::class.java)
        backgroundViewModel.mainBackgroundImage.observe(this, Observer {
            onImageLoaded(it)
        })

        backgroundSuccessViewModel = ViewModelProviders.of(requireActivity())
            .get(PageBackgroundSuccessViewModel::class.java)

        pageViewModel = ViewModelProviders.of(requireActivity())
            .get(PageViewModel::class.java)
        pageViewModel.page.observe(this, Observer {
            onPageChanged(it)
        })

        counterViewModel = ViewModelProviders.of(requireActivity())
            .get(CounterViewModel::class.java)
        counterViewModel.counter.observe(this, Observer {
            requireView().findViewById<NavigationBarView>(R.id.navigationBar).setCounter(it)
        })

        blockingProgressViewModel = ViewModelProviders.of(requireActivity())
            .get(BlockingProgressViewModel::class.java)
        blockingProgressViewModel.visibilityLiveData.observe(this, Observer {
            // Only an explicit true shows the blocking layer; false or null hides it.
            requireView().findViewById<FrameLayout>(R.id.blockingProgressContainerLayout)
                .visibility = if (it == true) View.VISIBLE else View.GONE
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = NavigationPagerAdapter(childFragmentManager)
        requireView().findViewById<SwipeViewPager>(R.id.pager).adapter = adapter
        // Setting the limit to the page count keeps every page fragment alive, so switching pages
        // does not recreate them; with 4 pages the limit is 4.
        requireView().findViewById<SwipeViewPager>(R.id.pager).offscreenPageLimit =
            adapter?.count ?: 0

        // With swiping off, the pager changes page only through setCurrentItem in onPageChanged.
        requireView().findViewById<SwipeViewPager>(R.id.pager).isSwipeEnabled = false
        // The bar's selection goes into the page view model rather than straight to the pager, and
        // the page observer then moves the pager.
        requireView().findViewById<NavigationBarView>(R.id.navigationBar).onPageChangedListener = {
            pageViewModel.page.setValueIfNew(it)
        }

        // Runs the same logic as a system back press; the returned flag is ignored here.
        requireView().findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
    }

    private fun onPageChanged(page: Page?) {
        if (page != null) {

            // The enum ordinal is used as the pager index, so Page constants must be declared in
            // the adapter's page order; the third constant, with ordinal 2, shows item 2. Passing
            // false jumps without a scroll animation.
            requireView().findViewById<SwipeViewPager>(R.id.pager).setCurrentItem(page.ordinal, false)
            requireView().findViewById<NavigationBarView>(R.id.navigationBar).select(page)

            Log.d(
                NavigationFragment::class.java.simpleName,
                page.name
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // While progress is not cancelable the press is reported as handled, so nothing else
        // reacts to it.
        if (progressViewModel.isCancelable().not()) {
            return true
        } else {
            // Asks the adapter for the fragment at the pager's current index and returns that
            // fragment's own answer.
            val fragment = adapter?.getItem(requireView().findViewById<SwipeViewPager>(R.id.pager).currentItem)
            val listener = fragment as OnBackPressListener?
            if (listener != null) {
                return listener.onBackPressed()
            }
        }
        return false
    }

    private fun onNavigationBarStateChanged(state: NavigationBarState?) {
        when (state) {
            NavigationBarState.UP -> {
                requireView().findViewById<NavigationBarView>(R.id.navigationBar).visibility = View.VISIBLE
            }
            // The bar is made visible before sliding so the animation can be seen. When it ends,
            // UP is posted and this method runs again, keeping the bar visible.
            NavigationBarState.UP_SMOOTHLY -> {
                requireView().findViewById<NavigationBarView>(R.id.navigationBar).visibility = View.VISIBLE
                requireView().findViewById<NavigationBarView>(R.id.navigationBar).slideUpAnimation {
                    navigationBarViewModel.stateLiveData.postValue(NavigationBarState.UP)
                }
            }
            NavigationBarState.DOWN -> {
                requireView().findViewById<NavigationBarView>(R.id.navigationBar).visibility = View.GONE
            }
            // The bar stays visible while it slides down and becomes GONE only when the posted
            // DOWN state arrives.
            NavigationBarState.DOWN_SMOOTHLY -> {
                requireView().findViewById<NavigationBarView>(R.id.navigationBar).visibility = View.VISIBLE
                requireView().findViewById<NavigationBarView>(R.id.navigationBar).slideDownAnimation {
                    navigationBarViewModel.stateLiveData.postValue(NavigationBarState.DOWN)
                }
            }
            // No state yet is treated like UP.
            null -> {
                requireView().findViewById<NavigationBarView>(R.id.navigationBar).visibility = View.VISIBLE
            }
        }
    }

    private fun onImageLoaded(resource: Resource<String>?) {
        // Only SUCCESS and ERROR act. A null resource or any other status leaves the background as
        // it is.
        when (resource?.status) {
            Status.SUCCESS -> {
                // Glide.with(this) ties the request to this fragment's lifecycle.
                // DiskCacheStrategy.RESOURCE caches the decoded, transformed image on disk rather
                // than the source data.
                Glide.with(this)
                    .load(resource.data)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(object : CustomTarget<Drawable>() {

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            requireView().findViewById<ParallaxImageView>(R.id.backgroundImageView).visibility = View.VISIBLE
                            requireView().findViewById<ParallaxImageView>(R.id.backgroundImageView).setImageDrawable(resource)
                            // Reports the outcome through a separate view model. postValue
                            // delivers it on the main thread later, not at once.
                            backgroundSuccessViewModel.success.postValue(true)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            requireView().findViewById<ParallaxImageView>(R.id.backgroundImageView).visibility = View.GONE
                            backgroundSuccessViewModel.success.postValue(false)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}

                    })
            }

            Status.ERROR -> {
                requireView().findViewById<ParallaxImageView>(R.id.backgroundImageView).visibility = View.GONE
                backgroundSuccessViewModel.success.postValue(false)
            }

            else -> {
            }
        }
    }

    /**
     * The back button and the progress data are refreshed for every state, null included, before
     * the layout switch.
     */
    private fun onPageProgressStateChanged(state: PageProgressState?) {

        // The back button shows only when progress can be cancelled, the same check onBackPressed
        // uses to decide whether to swallow the press.
        requireView().findViewById<AppCompatImageView>(R.id.backButton).visibility =
            if (progressViewModel.isCancelable())
                View.VISIBLE
            else
                View.GONE

        requireView().findViewById<TrainProgressLayout>(R.id.progressLayout).setData(progressViewModel.progressData)

        // The plain UP and DOWN states swap the pager and the progress container at once. The
        // smooth states animate the pager and then post the plain state.
        when (state) {
            PageProgressState.UP -> {
                requireView().findViewById<FrameLayout>(R.id.progressContainerLayout).visibility = View.GONE
                requireView().findViewById<SwipeViewPager>(R.id.pager).visibility = View.VISIBLE
            }
            PageProgressState.UP_SMOOTHLY -> {

                requireView().findViewById<SwipeViewPager>(R.id.pager).visibility = View.VISIBLE
                // The slide distance is the pager's measured height, which is 0 before the first
                // layout pass. When the slide ends, UP is posted and that branch hides the
                // progress container.
                requireView().findViewById<SwipeViewPager>(R.id.pager).slideUpAnimation(height = requireView().findViewById<SwipeViewPager>(R.id.pager).measuredHeight) {
                    progressViewModel.stateLiveData.postValue(PageProgressState.UP)
                }
                requireView().findViewById<FrameLayout>(R.id.progressContainerLayout).fadeInAnimation()
            }
            PageProgressState.DOWN -> {
                requireView().findViewById<FrameLayout>(R.id.progressContainerLayout).visibility = View.VISIBLE
                requireView().findViewById<SwipeViewPager>(R.id.pager).visibility = View.GONE
            }
            PageProgressState.DOWN_SMOOTHLY -> {
                requireView().findViewById<SwipeViewPager>(R.id.pager).visibility = View.VISIBLE
                // The pager stays visible during the slide. The posted DOWN then shows the
                // progress container and sets the pager to GONE.
                requireView().findViewById<SwipeViewPager>(R.id.pager).slideDownAnimation(height = requireView().findViewById<SwipeViewPager>(R.id.pager).measuredHeight) {
                    progressViewModel.stateLiveData.postValue(PageProgressState.DOWN)
                }
                requireView().findViewById<FrameLayout>(R.id.progressContainerLayout).fadeOutAnimation()
            }
            // No state yet gives the same layout as UP: the pager is shown and the progress
            // container hidden.
            null -> {
                requireView().findViewById<FrameLayout>(R.id.progressContainerLayout).visibility = View.GONE
                requireView().findViewById<SwipeViewPager>(R.id.pager).visibility = View.VISIBLE
            }
        }
    }
}
