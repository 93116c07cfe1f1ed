/*
 * Root type for the pieces a document number row is built from.
 */
package ru.obnovex.feature.document.main.documentview

sealed class DocumentField
