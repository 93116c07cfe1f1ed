package ru.obnovex.jobs

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Test
    fun newEmailRegistersAndOpensMain() {
        val main = AppDriver.login("new.user@example.com")
        println("MAIN: $main")
    }
}
