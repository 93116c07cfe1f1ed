package ru.obnovex.data.passengers.model

// True when no document other than OTHER has been added yet
fun isFirstDocument(documentTypes: List<DocumentType>): Boolean {
    if (documentTypes.isEmpty()) return true
    return documentTypes.all { it == DocumentType.OTHER }
}

/**
 * OTHER is not counted, so zero non-OTHER documents also returns true.
 */
fun isOnlyOneDocument(documentTypes: List<DocumentType>): Boolean {
    return documentTypes.filter { it != DocumentType.OTHER }.size <= 1
}
