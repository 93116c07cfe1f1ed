/*
 * Shows the main layout and, on a first creation only, hands an optional start page from the
 * launch intent to an activity-scoped PageViewModel. Back presses go first to fragments that
 * implement OnBackPressListener, and default handling runs only if none of them consumes the
 * press.
 */
package ru.obnovex.feature.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import ru.zalridex.R
import ru.obnovex.feature.activity.base.BaseActivity
import ru.obnovex.feature.navigation.main.OnBackPressListener
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.feature.navigation.main.PageViewModel

open class MainActivity: BaseActivity() {

    companion object {
        private const val ARG_PAGE = "ARG_START_PAGE"

        /**
         * The page is stored under ARG_PAGE, and onPostCreate reads it back with
         * getSerializableExtra and casts it to Page.
         */
        fun getStartIntent(context: Context, page: Page): Intent = Intent(context, MainActivity::class.java).putExtra(ARG_PAGE, page)
    }

    /**
     * Lazy, so the ViewModel is fetched from the activity-scoped provider only on first use.
     */
    private val viewModel: PageViewModel by lazy { ViewModelProviders.of(this).get(PageViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The start page is posted only on a fresh creation, not again after recreation.
        if (savedInstanceState == null) {
            if (intent.hasExtra(ARG_PAGE)) {
                val startPage: Page = intent.getSerializableExtra(ARG_PAGE) as Page
                // postValue queues the value for delivery on the main thread instead of setting it
                // immediately.
                viewModel.page.postValue(startPage)
            }
        }
    }

    override fun onBackPressed() {
        var handled = false
        // Fragments are asked in the order the fragment manager lists them, and the first one that
        // returns true stops the loop.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is OnBackPressListener) {
                handled = fragment.onBackPressed()
                if (handled) {
                    break
                }
            }
        }

        // Default handling runs if no listener exists or none returns true.
        if (!handled) {
            super.onBackPressed();
        }
    }
}
