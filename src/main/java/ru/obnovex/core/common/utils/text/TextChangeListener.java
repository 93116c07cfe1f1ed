/*
 * Empty before/after callbacks, so subclasses of this TextWatcher implement only onTextChanged,
 * which stays abstract.
 */
package ru.obnovex.core.common.utils.text;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {}
}
