/*
 * Shows a searchable country list and returns the picked country to the screen that opened it.
 * Typed text goes to the view model's onSearch, whose resource LiveData is observed here to refill
 * the adapter and the empty-state label. Tapping a row waits until the keyboard is gone, hands the
 * item to onCountrySelected and navigates back. The view model is created in onCreate and the
 * keyboard checker in onViewCreated, so both exist before any click or text callback can run.
 */
package ru.obnovex.feature.document.country

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_document_country.view.*
import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.utils.KeyboardChecker
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.utils.hideKeyboard
import ru.obnovex.feature.abs.main.AbsFragment

class DocumentCountryFragment : AbsFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: DocumentCountryViewModel
    lateinit var keyboardChecker: KeyboardChecker

    @LayoutRes override fun getLayoutId() = R.layout.fragment_document_country

    /**
     * The adapter is built at construction, but its click lambda reads keyboardChecker and
     * viewModel only when a row is tapped, after both are set.
     */
    private val adapter = DocumentCountryAdapter {
        keyboardChecker.doAfterKeyboard {
            viewModel.onCountrySelected(it)
            Navigation.back(this@DocumentCountryFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[DocumentCountryViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyboardChecker = KeyboardChecker(view).also {
            view.hideKeyboard()
            lifecycle.addObserver(it)
        }
        requireView().toolbar.onLeftClickListener = { keyboardChecker.doAfterKeyboard { onBackPressed() } }

        requireView().recyclerView.adapter = adapter
        requireView().countrySearchView.onTextChangeListener = { viewModel.onSearch(it.orEmpty()) }
        viewModel.resource.observe(this, Observer { resource ->
            if (resource.status in arrayOf(Status.ERROR, Status.SUCCESS)) {
                adapter.updateData(resource.data?.list ?: listOf())
                requireView().countryEmptyView.visibility = if (adapter.itemCount == 0) VISIBLE else GONE
                // When there are rows the label is hidden anyway, but its text is reset to the
                // prompt.
                requireView().countryEmptyView.text = when (adapter.itemCount) {
                    0 -> resource.data?.emptyStub
                    else -> viewModel.enterCountryText
                }
            }
        })
        // Until the first result arrives, the label shows the enter-country prompt.
        requireView().countryEmptyView.text = viewModel.enterCountryText
        requireView().countryEmptyView.visibility = VISIBLE
    }

    override fun onBackPressed(): Boolean {
        requireView().hideKeyboard()
        return Navigation.back(this)
    }
}
