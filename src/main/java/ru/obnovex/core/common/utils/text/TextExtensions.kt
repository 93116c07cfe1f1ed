/*
 * Null-tolerant string helpers for emptiness tests, fallback values, case-insensitive comparison
 * and capitalization. Three notions of empty are layered: Kotlin's null-or-empty and
 * null-or-blank, the app variant that also consults CoreTextUtils.isEmpty, and getItEmpty, which
 * also treats the literal text null as empty. Each coalesce function returns the fallback when the
 * receiver fails its matching test, and otherwise returns the receiver unchanged.
 */
package ru.obnovex.core.common.utils.text

fun CharSequence?.isNullOrAppBlank(): Boolean = this.isNullOrBlank() || CoreTextUtils.isEmpty(this)

fun String?.isNullOrAppBlank(): Boolean = this.isNullOrBlank() || CoreTextUtils.isEmpty(this)

fun CharSequence?.coalesceEmpty(defValue: CharSequence?) : CharSequence?{
    return if(this.isNullOrEmpty())
        defValue
    else
        this
}

fun String?.coalesceEmpty(defValue: String?) : String?{
    return if(this.isNullOrEmpty())
        defValue
    else
        this
}

fun CharSequence?.coalesceBlank(defValue: CharSequence?) : CharSequence?{
    return if(this.isNullOrBlank())
        defValue
    else
        this
}

fun String?.coalesceBlank(defValue: String?) : String?{
    return if(this.isNullOrBlank())
        defValue
    else
        this
}

infix fun CharSequence?.coalesceAppBlank(defValue: CharSequence?) : CharSequence?{
    return if(isNullOrAppBlank())
        defValue
    else
        this
}

/**
 * The !! cannot fail, because a null receiver already satisfies isNullOrAppBlank and returns
 * defValue.
 */
infix fun String?.coalesceAppBlankNN(defValue: CharSequence) : CharSequence{
    return if(isNullOrAppBlank())
        defValue
    else
        this!!
}

infix fun String?.coalesceAppBlank(defValue: String?) : String?{
    return if(isNullOrAppBlank())
        defValue
    else
        this
}

@JvmName("coalesceAppBlankOf")
fun coalesceAppBlank(value: String?, defValue: String?) : String? = value coalesceAppBlank defValue

infix fun String?.coalesceAppBlankNN(defValue: String) : String{
    return if(isNullOrAppBlank())
        defValue
    else
        this!!
}

/**
 * Blank text, or the word null in any case after trimming, counts as empty, so " NULL " gives
 * true.
 */
fun String?.getItEmpty(): Boolean =this.isNullOrBlank() || "null".equals(this?.trim(), ignoreCase = true)

@JvmName("itEmptyOf")
fun getItEmpty(str: String?): Boolean = str.getItEmpty()

val CharSequence?.itEmpty: Boolean
    get() = this?.toString().getItEmpty()

inline fun String?.doIfEmpty(listener: () -> Unit) {
    if (getItEmpty())
        listener()
}

inline fun String?.doIfNotEmpty(listener: () -> Unit) {
    if (!getItEmpty())
        listener()
}

infix fun String?.equalsIgnoreCase(s2: String?): Boolean {
    return when {
        // The same reference, including both null, is equal. Otherwise both sides are trimmed of
        // spaces and control characters before comparing.
        this === s2 -> true
        this == null || s2 == null -> false
        else -> this.trim { it <= ' ' }.equals(s2.trim { it <= ' ' }, ignoreCase = true)
    }
}

fun String?.containsIgnoreCase(searchTerm: String): Boolean {
    return when {
        // An empty receiver matches nothing, even an empty term, while an empty term matches any
        // other receiver.
        getItEmpty() -> false
        searchTerm.getItEmpty() -> true
        else -> this?.toLowerCase()?.contains(searchTerm.toLowerCase()) == true
    }
}


fun String.getCapFirstChar(): String {
    return if(this.isNotEmpty()){
        // Lowercases everything, then uppercases the first character, so "hELLO wORLD" becomes
        // "Hello world".
        this.toLowerCase().replaceFirst(this.toLowerCase().substring(0,1), this.toLowerCase().substring(0,1).toUpperCase())
    }else {
        this
    }
}

fun String.getCapWords(): String {
    if (this.isBlank()){
        return this
    }

    val lowerStr = this.toLowerCase()
    val chars = lowerStr.toCharArray()
    for (i in chars.indices) {
        if (chars[i].isLetter() && !chars[i].isUpperCase()) {
            // A letter is capitalized at the start or after a non-alphanumeric character, so
            // "o'neil-smith 2nd" becomes "O'Neil-Smith 2nd" and the n after the digit stays
            // lowercase.
            if (i == 0 || !chars[i - 1].isLetterOrDigit()) {
                chars[i] = chars[i].toUpperCase()
            }
        }
    }
    return String(chars)
}

val String.capWords: String
    @JvmName("capWords") get() = getCapWords()

@JvmName("capWordsOf")
fun getCapWords(str: String): String = str.getCapWords()
