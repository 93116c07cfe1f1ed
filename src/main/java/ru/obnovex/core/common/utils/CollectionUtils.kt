/*
 * Order-insensitive collection comparison: two nulls are equal and a single null is not. Otherwise
 * the sizes must match and this collection must contain every element of the other.
 */
package ru.obnovex.core.common.utils

infix fun <T> Collection<T>?.contentEquals(collection: Collection<T>?):Boolean{
    return if(this == null || collection == null){
        this == null && collection == null
    }else{
        if(size == collection.size){
            containsAll(collection)
        }else{
            false
        }
    }
}

@JvmName("contentEqualsOf")
fun <T> contentEquals(first: Collection<T>?, second: Collection<T>?): Boolean = first contentEquals second
