/*
 * Lists the passenger document kinds. Each one carries an id, a title resource, an age and a
 * priority, and overrides its own flags, validity pattern and formatter. Constants are declared in
 * falling priority, from 100 down to 0, while their ids are out of order. isValid checks a number
 * against the pattern, format rebuilds a display form from regex groups, and getById maps a stored
 * id back to a constant.
 */
package ru.obnovex.data.passengers.model

import androidx.annotation.StringRes
import com.obnovex.data.R
import java.io.Serializable

enum class DocumentType(
        val id: Int,
        @StringRes val titleRes: Int,
        private val age: Int,
        val priority: Int
): Serializable {
    PASSPORT_RF(id=1, titleRes=R.string.document_rus_passport, age=14, priority=100) {
        override val isSingle = true
        override val isForChild = false
        override val canChangeCountry = false
        override val validityRegExp = "^([0-9]{2})(\\s){0,}([0-9]{2})(\\s){0,}[0-9]{6}$"
        // Takes the first four characters and the last six, but only when they are all digits. For
        // example, 4506123456 becomes 4506 123456.
        override fun format(documentNumber: String): String {
            val group1 = "^[0-9]{4}".toRegex().find(documentNumber)?.value ?: ""
            val group2 = "[0-9]{6}$".toRegex().find(documentNumber)?.value ?: ""
            return "$group1 $group2"
        }
    },

    BIRTH_CERT(id=6, titleRes=R.string.document_birth_certificate, age=0, priority=90) {
        override val isSingle = true
        override val isForChild = true
        override val canChangeCountry = true
        override val validityRegExp = "^[XVIxvi]{1,4}[А-Яа-яёЁ]{2}[0-9]{6}$"
        override fun format(documentNumber: String): String {
            val group1 = "^[XVIxvi]{1,4}".toRegex().find(documentNumber)?.value ?: ""
            val group2 = "[А-Яа-яёЁ]{2}".toRegex().find(documentNumber)?.value ?: ""
            val group3 = "[0-9]{6}$".toRegex().find(documentNumber)?.value ?: ""
            // For example, IVАБ123456 becomes IV-АБ 123456.
            return "$group1-$group2 $group3"
        }
    },

    INTERNATIONAL_PASSPORT(id=3, titleRes=R.string.document_international_passport, age=0, priority=80) {
        override val isSingle = false
        override val isForChild = true
        override val canChangeCountry = false
        // Nine digits; any amount of whitespace may follow the first two.
        override val validityRegExp = "^([0-9]{2})(\\s){0,}[0-9]{7}$"
        override fun format(documentNumber: String): String {
            val group1 = "^[0-9]{2}".toRegex().find(documentNumber)?.value ?: ""
            val group2 = "[0-9]{7}$".toRegex().find(documentNumber)?.value ?: ""
            // For example, 123456789 becomes 12 3456789.
            return "$group1 $group2"
        }
    },

    FOREIGN_DOC(id=4, titleRes=R.string.document_foreign_passport, age=0, priority=70) {
        override val isSingle = false
        override val isForChild = true
        override val canChangeCountry = true
        // Since isValid uses a whole-string match, this accepts either 5 to 16 Latin letters, or 1
        // to 16 Latin or Cyrillic letters and digits containing at least one digit.
        override val validityRegExp = "^([a-zA-Z]{5,16})|(?=.*\\d)([a-zA-Zа-яА-ЯёЁ0-9]{1,16})$"
        override fun format(documentNumber: String): String {
            return documentNumber
        }
    },

    PASSPORT_USSR(id=2, titleRes=R.string.document_ussr_passport, age=14, priority=60) {
        override val isSingle = true
        override val isForChild = false
        override val canChangeCountry = true
        override val validityRegExp = "^[IVXivx]{1,4}[-\\s]{0,}[А-Яа-яёЁ]{2}[-\\s]{0,}[0-9]{6}$"
        override fun format(documentNumber: String): String {
            val group1 = "^[IVXivx]{1,4}".toRegex().find(documentNumber)?.value ?: ""
            val group2 = "[А-Яа-яёЁ]{2}".toRegex().find(documentNumber)?.value ?: ""
            val group3 = "[0-9]{6}$".toRegex().find(documentNumber)?.value ?: ""
            // Normalises separators, so XII АБ-123456 becomes XII-АБ 123456.
            return "$group1-$group2 $group3"
        }
    },

    MILITARY_DOC(id=7, titleRes=R.string.document_military, age=14, priority=50) {
        override val isSingle = true
        override val isForChild = false
        override val canChangeCountry = true
        // There is no ^, but the whole-string match still requires exactly two Cyrillic letters
        // (not ё) followed by seven digits.
        override val validityRegExp = "[А-Яа-я]{2}\\d{7}$"
        override fun format(documentNumber: String): String {
            val group1 = "^[А-Яа-я]{2}".toRegex().find(documentNumber)?.value ?: ""
            val group2 = "[0-9]{7}$".toRegex().find(documentNumber)?.value ?: ""
            return "$group1 $group2"
        }
    },

    SEAMAN_PASSPORT(id=5, titleRes=R.string.document_seaman_passport, age=14, priority=40) {
        override val isSingle = true
        override val isForChild = false
        override val canChangeCountry = true
        // Here \$ is a literal dollar sign in the Kotlin string, which makes it the regex end
        // anchor.
        override val validityRegExp = "^[1-9А-Яа-яёЁ]{2}[-\\s]{0,}[\\d]{7}\$"
        override fun format(documentNumber: String): String {
            val group1 = "^[1-9А-Яа-яёЁ]{2}".toRegex().find(documentNumber)?.value ?: ""
            val group2 = "[0-9]{7}$".toRegex().find(documentNumber)?.value ?: ""
            return "$group1 $group2"
        }
    },

    REGISTRATION(id=11, titleRes=R.string.document_registration, age=0, priority=5) {
        override val isSingle = true
        override val isForChild = true
        override val canChangeCountry = true
        // Accepts a non-empty number with no whitespace, hyphen or № that contains at least one
        // digit.
        override val validityRegExp = "^[^\\s\\-№]*\\d[^\\s\\-№]*$"
        override fun format(documentNumber: String): String {
            return documentNumber
        }
    },

    OTHER(id=99, titleRes=R.string.document_other, age=0, priority=0) {
        override val isSingle = false
        override val isForChild = false
        override val canChangeCountry = false
        // In Java regex, \w covers only ASCII letters, digits and underscore, so a Cyrillic number
        // fails.
        override val validityRegExp = "\\w*"
        override fun format(documentNumber: String): String {
            return documentNumber
        }
    };

    /**
     * Each constant sets these flags, but the enum itself never reads them.
     */
    abstract val isSingle: Boolean
    abstract val isForChild: Boolean
    abstract val canChangeCountry: Boolean
    abstract val validityRegExp: String

    /**
     * Compiles the pattern on every call and requires the whole input to match.
     */
    fun isValid(documentNumber: String) = validityRegExp.toRegex().matches(documentNumber)

    /**
     * Any group the regex does not find becomes empty while the separators stay. For example,
     * PASSPORT_RF turns 12 34 567890 into a space followed by 567890.
     */
    abstract fun format(documentNumber: String): String

    companion object {
        /**
         * Scans values() in a linear search and returns null for an unknown id, such as 8.
         */
        fun getById(id: Int) = values().find { docType -> docType.id == id }
    }
}
