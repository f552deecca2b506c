package com.example.alfaworkingshift

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStarts() {
        val activity = Robolectric.buildActivity(NoInternet::class.java).setup().get()
        assertEquals(false, activity.isFinishing)
    }
}
