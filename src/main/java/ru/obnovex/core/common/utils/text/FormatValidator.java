/*
 * Checks whole-string regex matches for a phone of exactly ten digits and loosely shaped email
 * text.
 */
package ru.obnovex.core.common.utils.text;

import java.util.regex.Pattern;

public class FormatValidator {
    public static final String PHONE_PATTERN = "\\d{10}";
    public static final String EMAIL_PATTERN = ".+@.+[.].+";
    public static final String SHORT_PHONE_PATTERN_ONLY_DIGIT = "\\d{0,10}";

    public static boolean validate(String text, String pattern) {
        return Pattern.compile(pattern).matcher(text).matches();
    }
}
