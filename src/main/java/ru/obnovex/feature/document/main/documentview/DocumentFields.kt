/*
 * Maps each document type to the ordered row of input boxes and fixed separators used to enter its
 * number. Each edit entry carries a hint, an Android keyboard type, a length, a regex for allowed
 * characters and a regex for the whole value. Where a number is split into two or more boxes, the
 * first box's pattern is anchored with ^ and the last box's with $.
 */
package ru.obnovex.feature.document.main.documentview

import android.text.InputType
import ru.obnovex.data.passengers.model.DocumentType

/**
 * The list is computed on each read, so every access builds a fresh one. The when is used as a
 * value with no else branch, so it must cover every DocumentType.
 */
val DocumentType.fields: List<DocumentField>
    get() {
        // Interpolated into the character classes below; for example, "[$russianChars]{2}" becomes
        // "[А-Яа-яёЁ]{2}".
        val russianChars = "А-Яа-яёЁ"
        return when (this) {
            DocumentType.PASSPORT_RF -> listOf(
                    DocumentFieldEdit("0000", InputType.TYPE_CLASS_PHONE, 4, "[0-9]*", "^[0-9]{4}"),
                    DocumentFieldEdit("000000", InputType.TYPE_CLASS_PHONE, 6, "[0-9]*", "[0-9]{6}$")
            )
            DocumentType.BIRTH_CERT -> listOf(
                    DocumentFieldEdit("VI", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 4, "[XVIxvi]*", "^[XVIxvi]{1,4}", 1),
                    DocumentFieldText("-"),
                    DocumentFieldEdit("АБ", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 2, "[$russianChars]*", "[$russianChars]{2}"),
                    DocumentFieldEdit("000000", InputType.TYPE_CLASS_PHONE, 6, "[0-9]*", "[0-9]{6}$")
            )
            DocumentType.INTERNATIONAL_PASSPORT -> listOf(
                    DocumentFieldEdit("00", InputType.TYPE_CLASS_PHONE, 2, "[0-9]*", "^[0-9]{2}"),
                    DocumentFieldEdit("0000000", InputType.TYPE_CLASS_PHONE, 7, "[0-9]*", "[0-9]{7}$")
            )
            // A single free box of up to 16 characters, with both regexes null.
            DocumentType.FOREIGN_DOC -> listOf(
                    DocumentFieldEdit("F00000000", InputType.TYPE_CLASS_TEXT, 16, null, null)
            )
            DocumentType.PASSPORT_USSR -> listOf(
                    DocumentFieldEdit("VI", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 4, "[IVXivx]*", "^[IVXivx]{1,4}", 1),
                    DocumentFieldText("-"),
                    DocumentFieldEdit("АБ", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 2, "[$russianChars]*", "[$russianChars]{2}"),
                    DocumentFieldEdit("000000", InputType.TYPE_CLASS_PHONE, 6, "[0-9]*", "[0-9]{6}$")
            )
            DocumentType.MILITARY_DOC -> listOf(
                    DocumentFieldEdit("АБ", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 2, "[А-Яа-я]*", "^[А-Яа-я]{2}"),
                    DocumentFieldEdit("0000000", InputType.TYPE_CLASS_PHONE, 7, "[0-9]*", "[0-9]{7}$")
            )
            // The series box accepts digits 1 to 9 as well as Cyrillic letters.
            DocumentType.SEAMAN_PASSPORT -> listOf(
                    DocumentFieldEdit("АБ", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 2, "[1-9А-Яа-яёЁ]*", "^[1-9А-Яа-яёЁ]{2}"),
                    DocumentFieldEdit("0000000", InputType.TYPE_CLASS_PHONE, 7, "[0-9]*", "[0-9]{7}$")
            )
            DocumentType.REGISTRATION -> listOf(
                    DocumentFieldEdit("АБ 0000000", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 16, null, null)
            )
            DocumentType.OTHER -> listOf(
                    DocumentFieldEdit("А0000000", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 40, null, null)
            )
        }
    }
