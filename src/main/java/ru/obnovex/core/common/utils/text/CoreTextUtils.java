/*
 * Static helpers for interface text: null-tolerant comparison, casing, grouping, phone and email
 * checks, span building and price formatting. Most checks go through isEmpty. getValidPhone
 * reduces phone input to ten national digits, which getFormattedPhoneNumber then lays out. Every
 * price overload ends in the five-argument formatPrice.
 */
package ru.obnovex.core.common.utils.text;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public class CoreTextUtils {

    /**
     * Any case of the literal "null" also counts as empty, e.g. "NULL"; the CharSequence form
     * applies the same rule.
     */
    public static boolean isEmpty(String str) {
        return (str == null || str.length() == 0) || "null".equalsIgnoreCase(str);
    }

    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0) || "null".equalsIgnoreCase(str.toString());
    }

    /**
     * Two empty values are equal, so null, "" and "null" all match each other; otherwise the
     * comparison is exact and null-safe.
     */
    public static boolean isEquals(String str1, String str2) {
        if (CoreTextUtils.isEmpty(str1) && CoreTextUtils.isEmpty(str2)) {
            return true;
        } else {
            return TextUtils.equals(str1, str2);
        }
    }

    /**
     * Same reference, including both null, is equal; otherwise both are trimmed, so " Abc" equals
     * "abc ".
     */
    public static boolean equalsIgnoreCase(String str1, String str2) {
        return str1 == str2 || (str1 != null && str2 != null && str1.trim().equalsIgnoreCase(str2.trim()));
    }

    /**
     * The second pass folds Ё/ё into Е/е, so "Ёлка" equals "елка".
     */
    public static boolean equalsIgnoreE(String str1, String str2) {
        if (equalsIgnoreCase(str1, str2)) {
            return true;
        }
        str1 = str1 != null ? str1.replaceAll("Ё", "Е").replaceAll("ё", "е") : null;
        str2 = str2 != null ? str2.replaceAll("Ё", "Е").replaceAll("ё", "е") : null;
        return equalsIgnoreCase(str1, str2);
    }

    public static String trim(String str) {
        return !isEmpty(str) ? str.trim() : str;
    }

    /**
     * An empty source contains nothing, not even an empty query; an empty query matches any
     * non-empty source.
     */
    public static boolean containsIgnoreCase(String src, String what) {
        if (isEmpty(src)) {
            return false;
        }
        if (isEmpty(what)) {
            return true;
        }
        return src.toLowerCase().contains(what.toLowerCase());
    }

    public static String emptyIfNull(String str) {
        return isEmpty(str) ? "" : str;
    }

    /**
     * The whole string is lower-cased first, so "iVAN" becomes "Ivan"; null throws.
     */
    public static String capFirstChar(String str) {
        if (str.length() > 0) {
            str = str.toLowerCase();
            String firstChar = str.substring(0, 1);
            str = firstChar.toUpperCase() + str.substring(1);
        }
        return str;
    }

    /**
     * Cuts runs of exactly number characters (DOTALL lets '.' match line breaks) and puts the
     * divider after or before each run. For "12345678", ' ', 4, after-mode yields "1234 5678 " and
     * trims it, and before-mode yields " 1234 5678" and drops its first char. A trailing part
     * shorter than number stays unmatched.
     */
    public static String insertDivider(String str, Character divider, int number, boolean dividerLast) {

        String strNumber = String.format(Locale.getDefault(), "(.{%d})", number);

        Pattern p = Pattern.compile(strNumber, Pattern.DOTALL);

        Matcher m;
        if (dividerLast) {
            m = p.matcher(str);
            return m.replaceAll("$1".concat(String.valueOf(divider))).trim();
        } else {

            String withDividerFront = p.matcher(str).replaceAll(String.valueOf(divider).concat("$1"));
            return str.length() < number ? str.trim() : withDividerFront.substring(1).trim();
        }
    }

    public static String removeQuotes(String str) {
        return str.replaceAll("\"", "");
    }

    public static boolean isUrlString(String str) {
        return Patterns.WEB_URL.matcher(str).matches();
    }

    /**
     * Each URLSpan becomes a ClickableSpan on the same range with the same flags, so a tap calls
     * the listener with the URL instead of default link handling.
     */
    public static CharSequence getTextWithLinksFromHtml(String html, OnUrlClickListener onUrlClickListener) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        int length = sequence.length();
        for (final URLSpan span : strBuilder.getSpans(0, length, URLSpan.class)) {

            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onUrlClickListener.onUrlClick(span.getURL());
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        return strBuilder;
    }

    /**
     * Matching ignores case, and only the first occurrence is coloured.
     */
    public static SpannableString highlightTextPart(String str, String partToHighlight, int color) {
        SpannableString spannableString = new SpannableString(str);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

        int indexStart = str.toLowerCase().indexOf(partToHighlight.toLowerCase());
        int indexEnd = indexStart + partToHighlight.length();
        if (indexStart >= 0) {
            spannableString.setSpan(foregroundColorSpan, indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Each style goes on the first case-insensitive occurrence of its text; absent texts are
     * skipped.
     */
    public static SpannableString setSpans(String str, Pair<String, CharacterStyle>... spanInfoPairs) {
        SpannableString spannableString = new SpannableString(str);

        for (Pair<String, CharacterStyle> spanInfo : spanInfoPairs) {

            int indexStart = str.toLowerCase().indexOf(spanInfo.getFirst().toLowerCase());
            int indexEnd = indexStart + spanInfo.getFirst().length();

            if (indexStart >= 0) {
                spannableString.setSpan(spanInfo.getSecond(), indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        return spannableString;
    }

    public static boolean isEmailValid(String email) {
        return FormatValidator.validate(email, FormatValidator.EMAIL_PATTERN);
    }

    public static boolean isPhoneValid(String phone) {
        return FormatValidator.validate(phone, FormatValidator.PHONE_PATTERN);
    }

    /**
     * Ten digits not starting with 7 stay. Eleven starting with 7 or 8 lose the first digit.
     * Longer ones starting with 7 or 8 lose it and keep the next ten. Shorter ones lose only it
     * ("79999" → "9999"), because the bound uses the length before removal. Other numbers over
     * eleven keep their last ten.
     */
    public static String getValidPhone(String phone) {
        String res = phone.replaceAll("\\D", "");

        if (res.length() == 10 && !res.startsWith("7")) { // 1111111111
        } else if (res.length() == 11 && (res.startsWith("7") || res.startsWith("8"))) { // 71111111111
            res = res.replaceFirst(res.substring(0, 1), "");
        } else if (res.length() > 11 && (res.startsWith("7") || res.startsWith("8"))) { // 712345678911
            res = res.replaceFirst(res.substring(0, 1), "").substring(0, 10);
        } else if (res.length() < 11 && (res.startsWith("7") || res.startsWith("8"))) { // 79999
            res = res.replaceFirst(res.substring(0, 1), "").substring(0, res.length() - 1);
        } else if (res.length() > 11) { // XX 111111111111111
            res = res.substring(res.length() - 10);
        }

        return res;
    }

    /**
     * mask is removed literally, so "+7 (916) 123-45-67" with mask "+7" gives "9161234567".
     */
    public static String getRawPhoneNumber(String str, String mask) {
        return str.replace(mask, "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("+", "");
    }

    /**
     * Only exactly ten digits are formatted. Inserting right to left keeps indices valid:
     * "9161234567" → "916123-45-67" → "+7 (916) 123-45-67".
     */
    public static String getFormattedPhoneNumber(String phone) {
        if (isEmpty(phone)) {
            return "";
        }
        if (!FormatValidator.validate(phone, FormatValidator.PHONE_PATTERN)) {
            return phone;
        }
        return new StringBuilder()
                .append(phone)
                .insert(8, "-")
                .insert(6, "-")
                .insert(3, ") ")
                .insert(0, "+7 (")
                .toString();
    }

    /**
     * Drops one leading zero, "05" → "5"; "" throws at charAt(0).
     */
    public static String getValidTimeNumberValue(String value) {
        if (value.charAt(0) == '0') {
            value = value.replaceFirst("0", "");
        }
        return value;
    }

    public static String formatPrice(double amount, boolean debug) {
        return formatPrice(amount, debug, PriceFormat.KOPEKS_IF_NONZERO);
    }

    public static String formatPrice(double amount, boolean debug, PriceFormat format, boolean filterDecimalsBySpace) {
        return formatPrice(amount, debug, format, null, filterDecimalsBySpace);
    }

    public static String formatPrice(double amount, boolean debug, PriceFormat format) {
        return formatPrice(amount, debug, format, null, false);
    }

    public static String formatPrice(double amount, boolean debug, String suffix) {
        return formatPrice(amount, debug, PriceFormat.KOPEKS_IF_NONZERO, suffix, false);
    }

    public static String formatPrice(double amount, boolean debug, PriceFormat format, String suffix) {
        return formatPrice(amount, debug, format, suffix, false);
    }

    /**
     * Zero or NaN gives null unless debug, which formats 0. Grouping is off in these patterns;
     * filterDecimalsBySpace turns it on, giving "1 234 567". The trunc, round and roundup modes
     * give 12, 13 and 13 for 12.5.
     */
    public static String formatPrice(double amount, boolean debug, PriceFormat format, String suffix, boolean filterDecimalsBySpace) {
        if (Double.isNaN(amount) || amount == 0) {
            if (!debug) {
                return null;
            }
            amount = 0;
        }

        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setGroupingSeparator(' ');
        otherSymbols.setDecimalSeparator(',');

        DecimalFormat df;
        if (format == PriceFormat.KOPEKS_TRUNC) {
            df = new DecimalFormat("#0", otherSymbols);
            df.setRoundingMode(RoundingMode.DOWN);
        } else if (format == PriceFormat.KOPEKS_ROUND) {
            df = new DecimalFormat("#0", otherSymbols);
            df.setRoundingMode(RoundingMode.HALF_UP);
        } else if (format == PriceFormat.KOPEKS_ROUNDUP) {
            df = new DecimalFormat("#0", otherSymbols);
            df.setRoundingMode(RoundingMode.UP);
        } else if (format == PriceFormat.KOPEKS_ALWAYS) {
            df = new DecimalFormat("#0.00", otherSymbols);
        } else if (format == PriceFormat.KOPEKS_TENS_IF_NON_ZERO) {
            // 12.46 → "12,5" keeps "#0.0"; 12.96 → "13,0" has diff 0, so it switches to "#0" and
            // prints "13".
            df = new DecimalFormat("#0.0", otherSymbols);
            df.setRoundingMode(RoundingMode.HALF_UP);

            // The formatted value uses ',' as decimal separator, which parseFloat does not accept
            String resultStr = df.format(amount).replace(',', '.');
            float diff = Float.parseFloat(resultStr) - (int) Float.parseFloat(resultStr);
            df.applyPattern(diff == 0 ? "#0" : "#0.0");
        } else { // KOPEKS_IF_NONZERO
            // Two decimals are tried first: 13.001 → "13,00" ends with "00" and is reformatted as
            // "13"; 12.5 stays "12,50".
            df = new DecimalFormat("#0.00", otherSymbols);
            String resultStr = df.format(amount);
            if (resultStr.endsWith("00")) {
                df = new DecimalFormat("#0", otherSymbols);
            }
        }

        if (filterDecimalsBySpace) {
            df.setGroupingSize(3);
            df.setGroupingUsed(true);
        }

        String str = df.format(amount);
        // A suffix that isEmpty accepts goes after one space.
        return !isEmpty(suffix) ? str.concat(" ").concat(suffix) : str;
    }

    /**
     * Splits on single spaces, so repeated spaces leave empty parts that are kept: "ivan  PETROV"
     * → "Ivan  Petrov".
     */
    public static String initCapsName(String name) {
        if (isEmpty(name)) {
            return name;
        }

        String res = "";

        String[] parts = name.split(" ");

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            builder.append(capFirstChar(part));
            if (i < parts.length - 1) {
                builder.append(" ");
            }
        }

        res = builder.toString();

        return res;
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }
}
