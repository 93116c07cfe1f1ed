/*
 * Checks that PhoneEditTextView shows ten raw digits in the "(916) 123-45-67" mask, while
 * getTextRaw and the raw change listener still give the bare digits.
 */
package ru.obnovex.core.ui.view

import android.view.ContextThemeWrapper
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneEditTextViewTest {

    /**
     * Wrapping the application in R.style.AppTheme gives the view a themed context to inflate
     * with.
     */
    private val view = PhoneEditTextView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    private val field = view.findViewById<EditText>(R.id.edit_field_phone)

    @Test
    fun digitsAreShownMaskedAndReportedRaw() {
        var reported = ""
        view.rawTextChangeListener = { reported = it }

        view.setTextRaw("9161234567")

        assertEquals("(916) 123-45-67", field.text.toString())
        assertEquals("9161234567", view.getTextRaw())
        assertEquals("9161234567", reported)
    }
}
