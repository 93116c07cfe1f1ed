/*
 * Shared executors: diskIO runs tasks one at a time in submission order, networkIO runs up to
 * three tasks at once, and mainThread posts tasks to the main looper.
 */
package ru.obnovex.core.common.arch

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Пулы потоков для задач
 */
object AppExecutors {

    val diskIO: Executor = Executors.newSingleThreadExecutor()

    val networkIO: Executor = Executors.newFixedThreadPool(3)

    val mainThread: Executor = MainThreadExecutor()

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
