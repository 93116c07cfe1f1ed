/*
 * Copies an input stream into a file and reports through LiveData: fractional progress while
 * copying, then one result pair of the target file with either the copied byte count or the thrown
 * error.
 */
package ru.obnovex.core.common.utils

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun InputStream.copyTo(target:File,
                       bufferSize: Int = DEFAULT_BUFFER_SIZE,
                       progressLiveData: MutableLiveData<Double>,
                       resultLiveData: MutableLiveData<Pair<File, Result<Long>>>){
    
    var output:FileOutputStream? = null
    var errorMsg: Throwable? = null
    var total = 0.0
    try {
        target.createNewFile()
        output = FileOutputStream(target)
        
        // available() is only an estimate of the remaining bytes. When it is zero no progress is
        // posted, and progress is capped at 1.0 if more bytes arrive than estimated.
        val blockSize = available().toDouble()
    
        val byteArray = ByteArray(bufferSize)
        var count = read(byteArray)
        while (count >= 0) {
            output.write(byteArray, 0, count)
    
            total += count
            if (blockSize > 0) progressLiveData.postValue((total / blockSize).coerceAtMost(1.0))
        
            //--- get next data ---
            count = read(byteArray)
        }
        
        
    }catch (t: Throwable){
        errorMsg = t
    }finally{
        // The nested finally closes both streams even if posting the failure throws.
        try {
            errorMsg?.let {
                (it as java.lang.Throwable).printStackTrace()
                resultLiveData.postValue(target to Result.failure<Long>(it))
            }
        }finally {
            close()
            output?.close()
        }
        
    }
    // Success is posted only after both streams are closed; a 3,000-byte copy posts the target
    // paired with success(3000).
    if (errorMsg == null) {
        resultLiveData.postValue(target to Result.success(total.toLong()))
    }
}
