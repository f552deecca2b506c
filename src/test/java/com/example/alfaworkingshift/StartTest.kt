/*
 * Checks starting the app. Without a network, NoInternet shows a toast and its running animation
 * and waits. On the first network callback it opens MainActivity once and finishes, and it
 * unregisters its callback when destroyed. A first launch stores the notification defaults, opens
 * the profile with a welcome dialog and refuses the other tabs until a profile exists. A later
 * launch opens on the calendar above a banner sized to the screen width.
 */
package com.example.alfaworkingshift

import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mobile.ads.banner.BannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun offlineStartWarnsThenOpensMainActivityOnceANetworkComes() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is kept before it is cleared, to hand to the callback later.
        val network = connectivity.activeNetwork!!
        // Clearing the active network info makes the start screen see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(NoInternet::class.java).setup()
        val start = controller.get()
        assertEquals("Проверьте подключение к интернету", ShadowToast.getTextOfLatestToast())
        val animation = start.findViewById<ImageView>(R.id.bg_start_app_no_inet_anim).background as AnimationDrawable
        assertTrue(animation.isRunning)
        assertNull(shadowOf(start).nextStartedActivity)

        val callback = shadowOf(connectivity).networkCallbacks.single()
        callback.onAvailable(network)
        // The callback fires twice, yet only one MainActivity may be started.
        callback.onAvailable(network)
        val opened = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertNull(shadowOf(start).nextStartedActivity)
        assertTrue(start.isFinishing)
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        controller.destroy()
        // Destroying NoInternet leaves no network callback registered.
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun firstLaunchStoresDefaultsOpensProfileAndRefusesOtherTabs() {
        val main = launch().get()
        // notifSend starts at yesterday, so today's first alarm is not taken as already sent.
        assertEquals(dateOf(day(-1)), prefs.getString("notifSend", null))
        assertTrue(prefs.getBoolean("notifActive", false))
        assertEquals("06:00", prefs.getString("notifTime", null))
        assertEquals(R.id.profile, main.destination)
        assertEquals("Добро пожаловать!", dialogTitle())

        for (tab in listOf(R.id.calendar_button, R.id.settings_button)) {
            // Each refused tab adds exactly one dialog and leaves the profile shown.
            val shown = ShadowDialog.getShownDialogs().size
            main.tap(tab)
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
            assertEquals("Заполните профиль!", dialogTitle())
            assertEquals(R.id.profile, main.destination)
        }
    }

    @Test
    fun laterLaunchOpensOnCalendarUnderASizedBanner() {
        storeProfile(0)
        val main = launch().get()
        assertEquals(R.id.calendar, main.destination)
        assertEquals(R.id.calendar_button, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)

        val banner = main.findViewById<BannerAdView>(R.id.adContainerView)
        assertEquals(MainActivity.stickyRuStore, banner.adUnitId)
        assertTrue(banner.width > 0)
        // The ad size is the banner's width in dp: pixels divided by density, rounded. For
        // example, 720 px at density 2.0 gives 360.
        assertEquals((banner.width / main.resources.displayMetrics.density).roundToInt(), banner.adSize.width)
        assertNotNull(banner.bannerAdEventListener)
    }
}
