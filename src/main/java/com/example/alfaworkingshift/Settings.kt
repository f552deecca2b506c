/*
 * Backs the settings screen, keeping the user's colour theme, notification switch and notification
 * time in shared preferences. Each view creation reassigns MainActivity's shared preferences
 * field, and every listener set up here writes through it with !!. Picking a theme saves its name,
 * sets MainActivity.themeChange and recreates the activity. The time is saved only when the typed
 * text is a full HH:MM time.
 */
package com.example.alfaworkingshift

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.alfaworkingshift.MainActivity.Companion.sharedPreferences
import com.example.alfaworkingshift.databinding.FragmentSettingsBinding

class Settings : Fragment() {

    private lateinit var binding: FragmentSettingsBinding

    // notifTime as Calendar reads it: HH:MM
    private val timeFormat = Regex("([01][0-9]|2[0-3]):[0-5][0-9]")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        // This line must run before any of the !! reads and writes below.
        sharedPreferences = requireContext().getSharedPreferences(
            getString(R.string.shared_pref),
            Context.MODE_PRIVATE
        )

        val themes = mapOf(
            binding.themeLight to "light",
            binding.themeDark to "dark",
            binding.themeGreen to "green",
            binding.themeYellow to "yellow",
            binding.themeBlue to "blue",
            binding.themeRed to "red"
        )
        // Each card writes its own theme name. themeChange is set before recreate() so it is
        // already true when the activity is rebuilt.
        for ((card, theme) in themes) {
            card.setOnClickListener {
                Calendar.click(card)
                sharedPreferences!!.edit().putString("theme", theme).apply()
                MainActivity.themeChange = true
                requireActivity().recreate()
            }
        }

        // Notifications count as on when the key was never stored, and every toggle is saved at
        // once.
        binding.checkBoxNotif.isChecked = sharedPreferences!!.getBoolean("notifActive", true)
        binding.checkBoxNotif.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences!!.edit().putBoolean("notifActive", isChecked).apply()
        }

        // The stored time, or 06:00 if none, is set before the watcher is added, so this first
        // fill is not written back.
        binding.time.setText(sharedPreferences!!.getString("notifTime", "06:00"))
        binding.time.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The whole text must match, so partial or out-of-range input such as "7:3",
                // "07:3" or "24:00" is not stored and the last valid time stays; typing on to
                // "07:30" stores it.
                if (timeFormat.matches(s)) {
                    sharedPreferences!!.edit().putString("notifTime", s.toString()).apply()
                }
            }
        })

        return binding.root
    }
}
