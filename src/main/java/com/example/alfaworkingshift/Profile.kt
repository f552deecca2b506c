/*
 * Lets the user enter a salary per shift, two period values and an end date, and stores them in
 * the shared preferences held by MainActivity's companion. onCreateView inflates the binding and
 * asks for notification permission on Android 13 and later. It wires a calendar that can be
 * toggled open and closed and writes the picked date into the end field, then fills the fields
 * from preferences once the "isFirst" flag is cleared. Saving checks for empty fields, stores each
 * value and shows a one-time instruction dialog. It then cancels the AlarmReceiver broadcast and
 * removes "alarmAt".
 */
package com.example.alfaworkingshift

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.example.alfaworkingshift.MainActivity.Companion.sharedPreferences
import com.example.alfaworkingshift.databinding.FragmentProfileBinding
import com.google.android.material.snackbar.Snackbar

class Profile : Fragment() {

    private lateinit var binding: FragmentProfileBinding
    private var mParam1: String? = null
    private var mParam2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance puts both keys into the arguments; when no arguments are attached, both
        // values stay null.
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }

    }

    /**
     * The annotation limits callers to API 33, and the body still checks SDK_INT before asking for
     * the permission.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentProfileBinding.inflate(inflater, container, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request goes through the host activity, so the result callback arrives at
                // the activity rather than at this fragment.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(POST_NOTIFICATIONS), 101
                )
            }
        }

        // Tapping the end field acts like the date button, so either control toggles the calendar.
        binding.endEditText.setOnClickListener {
            binding.selectDateButton.performClick()
        }

        binding.selectDateButton.setOnClickListener {
            Calendar.click(binding.selectDateButton)
            if(binding.calendar.visibility == View.GONE){
                binding.calendar.visibility = View.VISIBLE
            }else{
                binding.calendar.visibility = View.GONE
            }
            hideKeyboard(activity)
        }
        // Setting maxDate to the current moment stops future days from being picked.
        binding.calendarView.maxDate = java.util.Calendar.getInstance().timeInMillis

        // Writes the picked date as dd.MM.yyyy
        binding.calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            binding.endEditText.setText(((if(dayOfMonth<10) "0$dayOfMonth" else dayOfMonth.toString()) + "." + (if(month+1<10) "0${month+1}" else (month+1).toString()) + "." + year.toString()))

            // CalendarView months start at zero, hence month+1; for example day 5 and month 0
            // produce "05.01." followed by the year. Picking a date also closes the calendar.
            binding.calendar.visibility = View.GONE
        }

        // This reassigns the shared companion property every time the view is created, so code
        // that reads it afterwards uses this preferences file.
        sharedPreferences = requireContext().getSharedPreferences(
            getString(R.string.shared_pref),
            Context.MODE_PRIVATE
        )

        // "isFirst" defaults to true, so the fields stay blank and the button reads "OK" until the
        // instruction dialog has been confirmed. After that, the stored values are shown, with 0
        // or an empty string for any key that is missing.
        if (sharedPreferences!!.getBoolean("isFirst", true)) {
            binding.saveChanges.text = "OK"
        } else {
            binding.salaryPerSmena.setText(sharedPreferences!!.getInt("salary", 0).toString())
            binding.periodEditText.setText(sharedPreferences!!.getInt("period", 0).toString())
            binding.periodVacationEditText.setText(sharedPreferences!!.getInt("period_vacation", 0).toString())
            binding.endEditText.setText(sharedPreferences!!.getString("end", ""))
        }


        binding.saveChanges.setOnClickListener {
            Calendar.click(binding.saveChanges)
            // Only a completely empty field raises the warning; text made only of spaces passes
            // this check.
            if (binding.salaryPerSmena.text.toString()=="" || binding.endEditText.text.toString()=="" || binding.periodEditText.text.toString()=="" || binding.periodVacationEditText.text.toString()=="") {
                val builder = AlertDialog.Builder(
                    context,
                    R.style.MyDialogThemeException
                )
                builder.setTitle("Заполните все поля!")
                builder.setCancelable(true)

                builder.setPositiveButton(
                    "OK"
                ) { _, _ ->
                }

                val alertDialog = builder.create()
                alertDialog.setOnShowListener {
                    val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    okButton.setTextColor(resources.getColor(R.color.white, requireContext().theme))
                }

                alertDialog.show()

            } else {

                // Each value is written through its own editor and its own asynchronous apply.
                sharedPreferences!!.edit().putInt("salary", binding.salaryPerSmena.text.toString().toInt()).apply()
                sharedPreferences!!.edit().putInt("period", binding.periodEditText.text.toString().toInt()).apply()
                sharedPreferences!!.edit().putInt("period_vacation", binding.periodVacationEditText.text.toString().toInt()).apply()
                sharedPreferences!!.edit().putString("end", binding.endEditText.text.toString()).apply()

                // The instruction dialog comes back after every save until its OK button is
                // pressed, because only that handler clears "isFirst". Dismissing it by cancelling
                // leaves the flag set.
                if(sharedPreferences!!.getBoolean("isFirst", true)){
                    val builder = AlertDialog.Builder(
                        context,
                        R.style.MyDialogTheme
                    )
                    builder.setTitle("Прочитайте инструкцию!")
                    builder.setMessage("Перед началом пользования приложением настоятельно рекомендуем изучить интрукцию по приложению во избежание недопонимания!")
                    builder.setCancelable(true)

                    builder.setPositiveButton(
                        "OK"
                    ) { dialog, _ ->
                        sharedPreferences!!.edit().putBoolean("isFirst", false).apply()
                    }

                    val alertDialog = builder.create()
                    alertDialog.setOnShowListener {
                        val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        okButton.setTextColor(resources.getColor(R.color.black, requireContext().theme))
                    }

                    alertDialog.show()
                }

                // Cancel the scheduled alarm broadcast
                val am = (requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                // Cancelling matches on the same intent component and request code 0 that the
                // alarm was registered with; with a different match, cancel would find no
                // PendingIntent.
                val intent = Intent(requireActivity(), AlarmReceiver::class.java)
                val pi = PendingIntent.getBroadcast(
                    requireActivity(),
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
                am.cancel(pi)
                // The stored "alarmAt" entry is removed together with the cancelled alarm.
                sharedPreferences!!.edit().remove("alarmAt").apply()

                // The Snackbar is anchored to profileTxt inside the activity's layout.
                Snackbar.make(requireActivity(), binding.profileTxt, "Данные профиля успешно изменены!", Snackbar.LENGTH_SHORT).show()

            }
        }


        // Focusing any of the four inputs also calls Calendar.click with that view, the same as a
        // tap on the buttons.
        binding.salaryPerSmena.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) Calendar.click(binding.salaryPerSmena)
        }

        binding.periodEditText.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) Calendar.click(binding.periodEditText)
        }

        binding.periodVacationEditText.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) Calendar.click(binding.periodVacationEditText)
        }

        binding.endEditText.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) Calendar.click(binding.endEditText)
        }



        return binding.root
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both parameters go into the arguments bundle that onCreate reads back under the same
         * keys.
         */
        fun newInstance(param1: String?, param2: String?): Profile {
            val fragment = Profile()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        /**
         * activity must not be null, because it is dereferenced with !! before any other step.
         */
        fun hideKeyboard(activity: Activity?) {
            val imm: InputMethodManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view: View? = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                // With nothing focused, a new View stands in so that hideSoftInputFromWindow still
                // gets a token to use.
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
