/*
 * Shows the image at the intent's data URI full screen with a back button, and closes when no URI
 * is given. onCreate gets the view model, lets the window draw past its limits, hands the content
 * frame to the FullscreenManager and loads the image. onResume hides the system bars again, and
 * onDestroy clears the window flag.
 */
package ru.obnovex.feature.imagepreview

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.feature.activity.base.BaseActivity

class ImagePreviewActivity : BaseActivity() {

    lateinit var viewModel: ImagePreviewViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_image_full_screen)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ImagePreviewViewModel::class.java]

        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        viewModel.fullscreenManager.apply {
            // Storing the view also hides the system bars at once.
            setFullscreenView(
                findViewById<FrameLayout>(R.id.content)
            )
        }

        intent?.data?.let {
            // The image is loaded at its original size, center-cropped, with disk caching turned
            // off.
            Glide.with(this)
                .load(intent.data)
                .override(Target.SIZE_ORIGINAL)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(findViewById<AppCompatImageView>(R.id.imageView))

            findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
            findViewById<AppCompatImageView>(R.id.backButton).apply {
                (layoutParams as ViewGroup.MarginLayoutParams).run {
                    // The window may draw under the status bar, so the back button's top margin
                    // grows by windowHelper.statusBarHeight to keep it clear of that bar.
                    topMargin += viewModel.windowHelper.statusBarHeight
                }
            }

        } ?: run {
            // Without a URI the activity closes before anything is shown.
            finish()
            return
        }

    }

    override fun onResume() {
        super.onResume()
        // The bars are hidden again each time the activity resumes.
        viewModel.fullscreenManager.hideUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    }
}
