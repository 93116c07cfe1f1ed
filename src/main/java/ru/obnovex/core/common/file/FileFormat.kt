/*
 * Lists file formats, each pairing a MIME type with a short tag.
 */
package ru.obnovex.core.common.file

enum class FileFormat(val mime: String, val tag: String) {
    PDF("application/pdf", "pdf")
}
