/*
 * Hosts the app's three main screens (profile, calendar, settings) in a NavHostFragment, switched
 * through a bottom navigation bar, and shows a Yandex sticky banner once the ad container has been
 * laid out. The companion object holds the SharedPreferences and theme state that both this
 * activity and NoInternet use. They must assign sharedPreferences before calling setTheme, and
 * call setTheme before super.onCreate. While the "isFirst" preference reads true (its default when
 * absent), the app opens on the profile screen and the navigation listener refuses every tab
 * switch. selectedNavItemId records the tab currently shown, so each tap can pick the navigation
 * action that matches that source and the chosen target.
 */
package com.example.alfaworkingshift

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.alfaworkingshift.databinding.ActivityMainBinding
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.roundToInt

class MainActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate after super.onCreate; getAdSize and loadBannerAd read it, so they may
     * run only after inflation.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Receives the view returned by loadBannerAd, which is the same adContainerView from the
     * binding, not a separate instance.
     */
    private var mBannerAd: BannerAdView? = null

    /**
     * Converts the container width from pixels to dp for the sticky size. Before layout the width
     * is 0, so it falls back to the full screen width. Example: 1080 px at density 2.75 gives
     * 392.7, which rounds to 393 dp.
     */
    private fun getAdSize(): BannerAdSize {
        val displayMetrics = resources.displayMetrics
        var adWidthPixels = binding.adContainerView.width
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels
        }

        val adWidth = (adWidthPixels / displayMetrics.density).roundToInt()
        return BannerAdSize.stickySize(this, adWidth)
    }

    /**
     * Configures the container view itself as the banner: its size, the stickyRuStore unit id and
     * a listener are set first, then the request is sent. Returns that same container view.
     */
    private fun loadBannerAd(adSize: BannerAdSize): BannerAdView {
        binding.adContainerView.apply {
            setAdSize(adSize)
            setAdUnitId(stickyRuStore)

            // Every callback is empty, so load failures, clicks and impressions have no effect on
            // the app.
            setBannerAdEventListener(object : BannerAdEventListener {
                override fun onAdLoaded() {
                }
                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                }
                override fun onAdClicked() {
                }
                override fun onLeftApplication() {
                }
                override fun onReturnedToApplication() {
                }
                override fun onImpression(impressionData: ImpressionData?) {
                }
            })
        }
        // Runs only after the size and unit id are set; the request carries no extra parameters.
        binding.adContainerView.loadAd(AdRequest.Builder().build())

        return binding.adContainerView;
    }

    /**
     * Members here are static: they outlive any single activity instance and are shared with
     * NoInternet.
     */
    companion object {
        const val bannerHuawei = "YOUR_HUAWEI_BANNER_AD_UNIT_ID"
        const val bannerRuStore = "YOUR_RUSTORE_BANNER_AD_UNIT_ID"
        const val bannerXiaomi = "YOUR_XIAOMI_BANNER_AD_UNIT_ID"
        const val stickyHuawei = "YOUR_HUAWEI_STICKY_AD_UNIT_ID"
        const val stickyRuStore = "YOUR_RUSTORE_STICKY_AD_UNIT_ID"
        const val stickyXiaomi = "YOUR_XIAOMI_STICKY_AD_UNIT_ID"

        /**
         * Nullable and assigned in each activity's onCreate; setTheme and the navigation listener
         * dereference it with !!, so use before assignment throws NullPointerException.
         */
        @JvmField
        var sharedPreferences: SharedPreferences? = null
        /**
         * One-shot flag: when onCreate finds it true, it opens settings and clears it, so a later
         * recreation opens the calendar again.
         */
        @JvmField
        var themeChange = false

        /**
         * Holds a menu item id from the bottom bar; 0 matches no item. Being static, it keeps its
         * value when the activity is recreated.
         */
        private var selectedNavItemId = 0

        /**
         * Reads the "theme" preference (default "light") and applies the matching style, so a
         * missing key gives Theme_AlfaWorkShift. Any value outside the six listed leaves the
         * context's theme unchanged. It must run before views are inflated to affect them.
         */
        @JvmStatic
        fun setTheme(context: Context) {
            if (sharedPreferences!!.getString("theme", "light") == "light") {
                context.setTheme(R.style.Theme_AlfaWorkShift)
            } else if (sharedPreferences!!.getString("theme", "light") == "dark") {
                context.setTheme(R.style.Theme_AlfaWorkShiftDark)
            } else if (sharedPreferences!!.getString("theme", "light") == "green") {
                context.setTheme(R.style.ThemeGreen)
            } else if (sharedPreferences!!.getString("theme", "light") == "yellow") {
                context.setTheme(R.style.ThemeYellow)
            } else if (sharedPreferences!!.getString("theme", "light") == "blue") {
                context.setTheme(R.style.ThemeBlue)
            } else if (sharedPreferences!!.getString("theme", "light") == "red") {
                context.setTheme(R.style.ThemeRed)
            }
        }

        /**
         * Public view of selectedNavItemId; both accessors pass the value straight through.
         */
        var id: Int
            get() = selectedNavItemId
            set(newId) {
                selectedNavItemId = newId
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setTheme, which dereferences sharedPreferences with !!.
        sharedPreferences = getSharedPreferences(
            getString(R.string.shared_pref),
            Context.MODE_PRIVATE
        )
        setTheme(this)
        // super.onCreate runs after setTheme so that the chosen style is in place before any view
        // is created.
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Makes the status bar translucent, so content is drawn beneath it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        // The container's width is 0 until it has been measured, so the ad is requested only on
        // the first global layout, when getAdSize can use the real width.
        binding.adContainerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Remove the listener to prevent being called again
                    binding.adContainerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // After the listener removes itself, this runs once per activity creation.
                    mBannerAd = loadBannerAd(getAdSize())
                }
            })

        // Resets NoInternet's launch guard so its network callback can start this activity again
        // later.
        NoInternet.start = 0

        // Throws if the fragment container is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?
        val navController = navHostFragment!!.navController

        if (sharedPreferences!!.getBoolean("isFirst", true)) { // при первом запуске приложения открываем профиль
            // Stores the previous day's date as "notifSend", formatted day.month.year in the
            // default locale.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy")
            val calendar = GregorianCalendar()
            calendar.time = Calendar.getInstance().time
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val text = dateFormat.format(calendar.time)
            // Three separate editors, each committed asynchronously with apply(). Notifications
            // start enabled, with the time "06:00".
            sharedPreferences!!.edit().putString("notifSend", text).apply()
            sharedPreferences!!.edit().putBoolean("notifActive", true).apply()
            sharedPreferences!!.edit().putString("notifTime", "06:00").apply()
            // The selection is set before the listener is registered, so no listener runs for it;
            // navigation is done explicitly on the next line.
            binding.bottomNavigationView.selectedItemId = R.id.profile_button
            navController.navigate(R.id.action_calendar_to_profile)

            val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            builder.setTitle("Добро пожаловать!")
            builder.setMessage("Заполните профиль, чтобы начать работать с приложением!")
            builder.setCancelable(true)
            builder.setPositiveButton("OK") { dialogInterface, i ->
            }
            val dialog: AlertDialog = builder.create()
            dialog.setOnShowListener {
                // The dialog's buttons exist only once it is shown, so the colour is applied in
                // the show listener.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    resources.getColor(
                        R.color.black,
                        theme
                    )
                )
            }

            dialog.show()

        } else if (themeChange) { // при смене темы (открываем настройки)
            // Cleared here so the settings screen opens only on the first creation after the flag
            // is set.
            themeChange = false
            binding.bottomNavigationView.selectedItemId = R.id.settings_button
            navController.navigate(R.id.action_settings_self)
        } else {
            // The default path for a normal launch.
            binding.bottomNavigationView.selectedItemId = R.id.calendar_button
            navController.navigate(R.id.action_calendar_self)
        }

        // при каждом запуске приложения
        binding.bottomNavigationView.findViewById<View>(
            R.id.profile_button
        ).setOnLongClickListener { true }
        // Returning true consumes a long press on each of the three items, so no default
        // long-press handling runs.
        binding.bottomNavigationView.findViewById<View>(
            R.id.calendar_button
        ).setOnLongClickListener { true }
        binding.bottomNavigationView.findViewById<View>(
            R.id.settings_button
        ).setOnLongClickListener { true }

        // Seeded from the item selected above, so the first tap picks the right source-to-target
        // action.
        selectedNavItemId = binding.bottomNavigationView.selectedItemId
        // Each branch picks a navigation action from the current tab (selectedNavItemId) to the
        // tapped one. For example, calendar to settings uses action_calendar_to_settings. If the
        // current id matches no tab, nothing is navigated, but the id is still updated. Each
        // branch marks the item checked itself and returns false, telling the view not to apply
        // the selection.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
            if (menuItem.itemId == R.id.profile_button && !sharedPreferences!!.getBoolean("isFirst", true)) {
                if (selectedNavItemId == R.id.profile_button) {
                    navController.navigate(R.id.action_profile_self)
                } else if (selectedNavItemId == R.id.calendar_button) {
                    navController.navigate(R.id.action_calendar_to_profile)
                } else if (selectedNavItemId == R.id.settings_button) {
                    navController.navigate(R.id.action_settings_to_profile)
                }
                selectedNavItemId = R.id.profile_button
                menuItem.isChecked = true
                return@setOnNavigationItemSelectedListener false
            }
            if (menuItem.itemId == R.id.calendar_button && !sharedPreferences!!.getBoolean("isFirst", true)) {
                if (selectedNavItemId == R.id.profile_button) {
                    navController.navigate(R.id.action_profile_to_calendar)
                }
                else if (selectedNavItemId == R.id.calendar_button) {
                    navController.navigate(R.id.action_calendar_self)
                } else if (selectedNavItemId == R.id.settings_button) {
                    navController.navigate(R.id.action_settings_to_calendar)
                }
                selectedNavItemId = R.id.calendar_button
                menuItem.isChecked = true
                return@setOnNavigationItemSelectedListener false
            }
            if (menuItem.itemId == R.id.settings_button && !sharedPreferences!!.getBoolean("isFirst", true)) {
                if (selectedNavItemId == R.id.profile_button) {
                    navController.navigate(R.id.action_profile_to_settings)
                } else if (selectedNavItemId == R.id.calendar_button) {
                    navController.navigate(R.id.action_calendar_to_settings)
                } else if (selectedNavItemId == R.id.settings_button) {
                    navController.navigate(R.id.action_settings_self)
                }
                selectedNavItemId = R.id.settings_button
                menuItem.isChecked = true
                return@setOnNavigationItemSelectedListener false
            }

            // при первом запуске приложения
            val builder = AlertDialog.Builder(this, R.style.MyDialogThemeException)
            builder.setTitle("Заполните профиль!")
            builder.setMessage("Заполните все поля профиля и нажмите на кнопку 'OK', чтобы перейти на другие страницы!")
            builder.setCancelable(true)
            builder.setPositiveButton("OK") { dialogInterface, i ->
            }
            val dialog: AlertDialog = builder.create()
            // This dialog uses MyDialogThemeException and a white button, unlike the black button
            // on the welcome dialog.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    resources.getColor(
                        R.color.white,
                        theme
                    )
                )
            }
            dialog.show()

            // Reached only while "isFirst" is true (or for an unknown item id); returning false
            // leaves the current tab selected.
            false
        }
    }

    /**
     * Releasing Back finishes this activity and every activity below it in the task, rather than
     * popping the navigation back stack, and returns true to consume the key. Other keys get the
     * default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAffinity()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }
}
