/*
 * Back action that wraps the fragment's onBackPressed in a block and hands it to the fragment's
 * keyboardChecker via doAfterKeyboard.
 */
package ru.obnovex.feature.passenger

class LeftClickAction(private val fragment: PassengerFragment) : () -> Unit {
    override fun invoke() {
        fragment.keyboardChecker.doAfterKeyboard {
            fragment.onBackPressed()
        }
    }
}
