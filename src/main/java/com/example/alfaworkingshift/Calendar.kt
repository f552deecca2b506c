/*
 * Shows a month calendar for a rotating work-shift schedule, lets the user attach typed events to
 * days in the SQLite table Event, and sums up the shown month as a pie chart, a pay figure and a
 * wake-up alarm. onCreateView opens the database, builds the list of shift windows from the stored
 * cycle settings, wires the month arrows, the event-type cards and the add-event panel, then draws
 * the current month with addMonthDays. addMonthDays rebuilds the whole table in order: header rows
 * from addDaysNames, ten week rows of day cells tinted by shift windows and stored events, removal
 * of weeks outside the month, then a pass over the remaining cells that counts day kinds, sets
 * salaryDays and may schedule an alarm. Companion fields hold state shared with the Notes screen
 * and other callers, so the lists in them are cleared before they are refilled.
 */
package com.example.alfaworkingshift

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.TableRow
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.alfaworkingshift.databinding.FragmentCalendarBinding
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.roundToInt

class Calendar : Fragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null

    private lateinit var binding: FragmentCalendarBinding

    /**
     * Index of the chosen event-type card; it doubles as the index into eventNames and
     * eventIconIds, and 0 is the default selection.
     */
    private var selectedEventButtons = 0
    /**
     * Monday-first weekday headings, matching addMonthDays, which starts every week row on a
     * Monday.
     */
    private val days = arrayOf(
        "ПН",
        "ВТ",
        "СР",
        "ЧТ",
        "ПТ",
        "СБ",
        "ВС"
    )

    companion object {
        // Scratch calendars that onCreateView moves forward and then backward to produce the shift
        // windows; they are static, so their values are overwritten on every view creation.
        private val periodStart: java.util.Calendar = GregorianCalendar()
        private val periodEnd: java.util.Calendar = GregorianCalendar()
        // Exposed as a plain static field; onResume redraws the month when it is true and then
        // clears it.
        @JvmField
        var removeNote = false
        // When true at view creation, a snackbar with a stop action for the alarm ringtone is
        // shown.
        var isAlarm = false
        // The month being displayed; it starts as the current instant, so its time of day is
        // carried into every day cell that addMonthDays builds from it.
        private var currentMonth: java.util.Calendar? = null
        private var monthName: String? = null
        private var yearName: String? = null
        // Number of visible work days in the shown month whose date is not after today; recomputed
        // by each addMonthDays call.
        var salaryDays = 0

        // the icon of each event type, in the order of eventNames
        @JvmField
        val eventIconIds = intArrayOf(
            R.drawable.note,
            R.drawable.work_day,
            R.drawable.work_night,
            R.drawable.work_sun,
            R.drawable.work_hands,
            R.drawable.chair,
            R.drawable.vacation,
            R.drawable.conferention,
            R.drawable.training,
            R.drawable.repair,
            R.drawable.film,
            R.drawable.study,
            R.drawable.dentist,
            R.drawable.doctor,
            R.drawable.manicure,
            R.drawable.eyes,
            R.drawable.haircut,
            R.drawable.massage,
            R.drawable.shop,
            R.drawable.pet
        )
        // Index-aligned with eventIconIds and with the card tags set in onCreateView; the chosen
        // entry is stored in the Name column, and addMonthDays matches Name back against these
        // strings, so renaming an entry orphans existing rows.
        @JvmField
        var eventNames = arrayOf(
            "Заметка", "Рабочий день", "Ночная смена", "Дневная смена", "Подработка",
            "Выходной", "Отпуск", "Конференция", "Тренировка", "Ремонт", "Просмотр фильма",
            "Обучение", "Поход к зубному", "Поход к врачу", "Маникюр", "Ресницы и брови",
            "Стрижка", "Массаж", "Поход в магазин", "Прогулка с питомцем"
        )
        // Parallel lists filled by addMonthDays: index j holds the Name and Data columns of the
        // same Event row.
        var dates = ArrayList<String>()
        var noteNames = ArrayList<String>()
        // Day picked for a new event, in the day-cell tag format with dots turned into spaces;
        // exitEvent resets it to empty.
        var selectedDate = ""
        var selectedEvent = "Заметка"
        // Fallback note text used when the note field is empty; exitEvent restores this value.
        var selectedNote = "Без описания"
        // Day passed to the Notes screen on a long press, in the same space-separated form as
        // selectedDate.
        @JvmField
        var notesDate = ""
        // Parallel lists of shift windows: entry j runs from datesWorkStart[j] to datesWorkEnd[j],
        // and addMonthDays treats a day as work when it falls strictly between them.
        var datesWorkStart = ArrayList<Date>()
        var datesWorkEnd = ArrayList<Date>()

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        // Stores both parameters in the argument bundle so onCreate can read them back after the
        // fragment is recreated.
        fun newInstance(param1: String?, param2: String?): Calendar {
            val fragment = Calendar()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        // Scales by densityDpi over the 160 dpi baseline and rounds; for example 8 dp at 480 dpi
        // gives 8 × 3 = 24 px. A null context throws.
        fun convertDpToPixel(dp: Float, context: Context?): Int {
            return (dp * (context!!.resources
                .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
        }

        // Plays the press animation and, when it ends, the release animation on the same view,
        // giving a two-step tap effect.
        @JvmStatic
        fun click(v: View) {
            val clickAnim: Animation = AnimationUtils.loadAnimation(v.context, R.anim.click)
            val clickAnimOut: Animation = AnimationUtils.loadAnimation(v.context, R.anim.click_out)
            v.startAnimation(clickAnim)
            // The listener is attached after startAnimation; this still works because the end
            // callback runs later, during drawing.
            clickAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    v.startAnimation(clickAnimOut)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }


    /**
     * Built once per view from eventIconIds, so eventIcons[g] is the icon for eventNames[g].
     */
    private lateinit var eventIcons: Array<Drawable>
    private var eventsButtons = ArrayList<MaterialCardView>()
    /**
     * The helper is replaced on each onCreateView and reopened in onResume; mDb is the writable
     * handle all queries and inserts go through.
     */
    private var mDBHelper: DatabaseHelper? = null
    private var mDb: SQLiteDatabase? = null

    /**
     * Reads back the two arguments written by newInstance, if any were supplied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)

        }
    }

    /**
     * Loads a drawable without a theme.
     */
    private fun image(id: Int): Drawable {
        return resources.getDrawable(id, null)
    }

    /**
     * Builds the view: database first, since later steps read from it; then event-type cards, the
     * add-event handler, the shift windows, month navigation, the first month drawing, the
     * panel-close handler and the alarm snackbar.
     */
    @SuppressLint("RestrictedApi", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)

        // A previous helper from an earlier view of this fragment is closed before a new one is
        // made.
        mDBHelper?.close()
        mDBHelper = DatabaseHelper(requireContext())

        // An IOException while updating the database is turned into an Error, which stops the app
        // instead of drawing a calendar with no data.
        try {
            mDBHelper!!.updateDataBase()
        } catch (mIOException: IOException) {
            throw Error("UnableToUpdateDatabase")
        }

        mDb = mDBHelper!!.writableDatabase

        // Every theme, cycle, salary and alarm setting below is read from this shared instance.
        MainActivity.sharedPreferences =
            requireContext().getSharedPreferences(getString(R.string.shared_pref), MODE_PRIVATE)


        val animIn: Animation = AnimationUtils.loadAnimation(context, R.anim.show)
        val animOut: Animation = AnimationUtils.loadAnimation(context, R.anim.hide)

        // Lets the seven day columns shrink so a week row fits the table width.
        binding.calendarView.setShrinkAllColumns(true)

        // List order defines each card's index, so it must stay aligned with eventNames and
        // eventIconIds.
        eventsButtons = arrayListOf(
            binding.cv0,
            binding.cv1,
            binding.cv2,
            binding.cv3,
            binding.cv4,
            binding.cv5,
            binding.cv6,
            binding.cv7,
            binding.cv8,
            binding.cv9,
            binding.cv10,
            binding.cv11,
            binding.cv12,
            binding.cv13,
            binding.cv14,
            binding.cv15,
            binding.cv16,
            binding.cv17,
            binding.cv18,
            binding.cv19
        )

        // The first card, the note type, starts highlighted to match selectedEventButtons = 0.
        binding.cv0.setCardBackgroundColor(resources.getColor(R.color.red, null))
        var index = 0
        // Each card's tag is its position as a string; the click handler parses it back to an
        // index.
        for (cv in eventsButtons) {
            cv.tag = index++.toString()

            cv.setOnClickListener {

                // Clears the highlight on all cards using the theme's base color; a theme value
                // outside the six listed leaves the cards as they were.
                for (eventButton in eventsButtons) {
                    if (MainActivity.sharedPreferences!!.getString("theme", "light") == "light") {
                        eventButton.setCardBackgroundColor(resources.getColor(R.color.main, null))
                    } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "dark") {
                        eventButton.setCardBackgroundColor(resources.getColor(R.color.gray, null))
                    } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "green") {
                        eventButton.setCardBackgroundColor(resources.getColor(R.color.green, null))
                    } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "yellow") {
                        eventButton.setCardBackgroundColor(resources.getColor(R.color.yellow, null))
                    } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "blue") {
                        eventButton.setCardBackgroundColor(resources.getColor(R.color.blueblack, null))
                    } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "red") {
                        eventButton.setCardBackgroundColor(resources.getColor(R.color.redblack, null))
                    }
                }
                // Records the tapped card's index and marks only that card in red.
                selectedEventButtons = cv.tag.toString().toInt()
                cv.setCardBackgroundColor(resources.getColor(R.color.red, null))
            }
        }

        // Creates one drawable per event type so each icon can be reused by index when drawing
        // days.
        eventIcons = Array(eventIconIds.size) { image(eventIconIds[it]) }

        // Saves one Event row for the picked day and type, then closes the panel and resets the
        // card selection.
        binding.addEventBtn.setOnClickListener {

            click(binding.addEventBtn)
            // Timestamp appended to the note below, formatted as time first, then day, month and
            // year.
            val currentDateUsingCalendar =
                SimpleDateFormat("HH:mm:ss dd.MM.yyyy").format(java.util.Calendar.getInstance().time)

            // An empty field keeps the previous selectedNote, which is the fallback text unless a
            // value was kept from an earlier insert.
            if (binding.note.text.toString() != ""){
                selectedNote = binding.note.text.toString()
            }

            // Name comes from the selected card index rather than selectedEvent; Data holds the
            // space-separated day that addMonthDays compares against.
            val values = ContentValues()
            values.put("Name", eventNames[selectedEventButtons])
            values.put(
                "Note", "$selectedNote" +
                        "\n— $currentDateUsingCalendar —"
            )
            values.put("Data", selectedDate)
            mDb!!.insert("Event", null, values)

            // Reusing the close handler hides the panel, resets the selected values and redraws
            // the month, so the new event's icon shows at once.
            binding.exitEvent.performClick()
            // Same theme-based reset as the card click handler, followed by re-selecting the first
            // card.
            for (eventButton in eventsButtons) {
                if (MainActivity.sharedPreferences!!.getString("theme", "light") == "light") {
                    eventButton.setCardBackgroundColor(resources.getColor(R.color.main, null))
                } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "dark") {
                    eventButton.setCardBackgroundColor(resources.getColor(R.color.gray, null))
                } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "green") {
                    eventButton.setCardBackgroundColor(resources.getColor(R.color.green, null))
                } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "yellow") {
                    eventButton.setCardBackgroundColor(resources.getColor(R.color.yellow, null))
                } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "blue") {
                    eventButton.setCardBackgroundColor(resources.getColor(R.color.blueblack, null))
                } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "red") {
                    eventButton.setCardBackgroundColor(resources.getColor(R.color.redblack, null))
                }
            }
            selectedEventButtons = 0
            binding.cv0.setCardBackgroundColor(resources.getColor(R.color.red, null))
        }

        // Parses the stored cycle anchor, a date in day.month.year form that starts a work window.
        val sdf = SimpleDateFormat("dd.MM.yyyy")
        try {
            // With no stored "end" value the fixed default is used; a malformed value becomes a
            // RuntimeException.
            val date: Date = sdf.parse(MainActivity.sharedPreferences!!.getString("end", "12.12.2012")!!)!!
            periodStart.time = date
            periodEnd.time = periodStart.time
            // The first window spans "period" days from the anchor, so its end is the midnight
            // after its last work day.
            periodEnd.add(java.util.Calendar.DAY_OF_MONTH, MainActivity.sharedPreferences!!.getInt("period", 2))
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
        // The lists are static, so entries from an earlier view would otherwise pile up.
        datesWorkStart.clear()
        datesWorkEnd.clear()
        datesWorkStart.add(periodStart.time)
        datesWorkEnd.add(periodEnd.time)

        // One full cycle is the work length plus the off length; it is used as a modulus below, so
        // together they must be above zero.
        val periodVacationSize = MainActivity.sharedPreferences!!.getInt("period_vacation", 2)
        val periodSize = MainActivity.sharedPreferences!!.getInt("period", 2)
        val periodsSize = periodVacationSize + periodSize


        // Adds one window per cycle going forward; with period 2 and period_vacation 2,
        // periodsSize is 4 and i hits 0, 4, …, 728, giving 183 windows across 732 days, which
        // covers the one-year navigation limit.
        for (i in 0 until 730) {
            if (i % periodsSize == 0) {
                periodStart.add(java.util.Calendar.DAY_OF_MONTH, periodsSize)
                periodEnd.add(java.util.Calendar.DAY_OF_MONTH, periodsSize)
                datesWorkStart.add(periodStart.time)
                datesWorkEnd.add(periodEnd.time)
            }
        }


        // Resets to the anchor so the backward pass starts from the same first window rather than
        // from the end of the forward pass.
        try {
            val date: Date = sdf.parse(MainActivity.sharedPreferences!!.getString("end", "12.12.2012")!!)!!
            periodStart.time = date
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }

        periodEnd.time = periodStart.time
        periodEnd.add(java.util.Calendar.DAY_OF_MONTH, MainActivity.sharedPreferences!!.getInt("period", 2))



        // Mirrors the forward loop with negative steps; the anchor window itself was already added
        // once above.
        for (i in 0 until 730) {
            if (i % periodsSize == 0) {
                periodStart.add(java.util.Calendar.DAY_OF_MONTH, -periodsSize)
                periodEnd.add(java.util.Calendar.DAY_OF_MONTH, -periodsSize)
                datesWorkStart.add(periodStart.time)
                datesWorkEnd.add(periodEnd.time)
            }
        }



        // "LLLL" gives the standalone month name in the device locale, used for the header rather
        // than the in-date form.
        val monthFormat = SimpleDateFormat("LLLL", Locale.getDefault())
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        monthName = monthFormat.format(java.util.Calendar.getInstance().time)
        yearName = yearFormat.format(java.util.Calendar.getInstance().time)

        binding.currentMonthTxt.text = monthName
        binding.currentYearTxt.text = yearName

        // The navigation handlers shift this instance in place by whole months.
        currentMonth = java.util.Calendar.getInstance()

        // Moves one month back, but refuses to go before January of last year: the move is undone
        // and a dialog is shown instead of redrawing.
        binding.monthBack.setOnClickListener {

            click(binding.monthBack)

            currentMonth!!.add(java.util.Calendar.MONTH, -1)
            // For example, stepping back from January of last year yields December of the year
            // before, whose year is below earliestYear, so the step is reverted.
            val earliestYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1
            val shownYear = yearFormat.format(currentMonth!!.time).toInt()
            if (earliestYear > shownYear) {
                currentMonth!!.add(java.util.Calendar.MONTH, 1)
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    context,
                    R.style.MyDialogThemeException
                )
                builder.setTitle("Информация недоступна!")
                    .setCancelable(true)
                    .setPositiveButton("OK") { dialog, whichButton -> }
                val dialog: AlertDialog = builder.create()
                // Colors the OK button only once the dialog is shown, since getButton returns the
                // button only after that.
                dialog.setOnShowListener(DialogInterface.OnShowListener {
                    val mPosBtn: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    mPosBtn.setTextColor(
                        resources.getColor(R.color.white, requireContext().theme)
                    )
                })
                dialog.show()
            } else {
                monthName = monthFormat.format(currentMonth!!.time)
                binding.currentMonthTxt.text = monthName
                yearName = yearFormat.format(currentMonth!!.time)
                binding.currentYearTxt.text = yearName
                binding.calendarView.removeAllViews()
                addMonthDays(currentMonth)
            }
        }

        // Moves one month forward up to December of next year; unlike the back handler, it redraws
        // even after undoing the move, which repaints the same month.
        binding.monthForward.setOnClickListener {

            click(binding.monthForward)

            currentMonth!!.add(java.util.Calendar.MONTH, 1)
            val latestYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
            val shownYear = yearFormat.format(currentMonth!!.time).toInt()
            if (latestYear < shownYear) {
                currentMonth!!.add(java.util.Calendar.MONTH, -1)
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    context,
                    R.style.MyDialogThemeException
                )
                builder.setTitle("Информация недоступна!")
                    .setCancelable(true)
                    .setPositiveButton("OK") { dialog, whichButton -> }
                val dialog: AlertDialog = builder.create()
                dialog.setOnShowListener(DialogInterface.OnShowListener {
                    val mPosBtn: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    mPosBtn.setTextColor(
                        resources.getColor(R.color.white, requireContext().theme)
                    )
                })
                dialog.show()
            }
            // Refreshes the header and rebuilds the grid for the month now in currentMonth.
            monthName = monthFormat.format(currentMonth!!.time)
            binding.currentMonthTxt.text = monthName
            yearName = yearFormat.format(currentMonth!!.time)
            binding.currentYearTxt.text = yearName
            binding.calendarView.removeAllViews()
            addMonthDays(currentMonth)
        }

        // First drawing; it must follow the shift-window setup, since addMonthDays tints days from
        // those lists.
        addMonthDays(currentMonth)



        // Closes the add-event panel: re-enables navigation, fades the calendar back in, hides the
        // panel after its fade-out and clears the picked values.
        binding.exitEvent.setOnClickListener {
            click(binding.exitEvent)
            // The close button stays disabled until a day tap has finished showing the panel
            // again.
            binding.exitEvent.isEnabled = false
            binding.monthForward.isEnabled = true
            binding.monthBack.isEnabled = true

            binding.calendarView.visibility = VISIBLE
            binding.monthBack.visibility = VISIBLE
            binding.monthForward.visibility = VISIBLE
            binding.cardViewChance.visibility = VISIBLE

            binding.calendarView.startAnimation(animIn)
            binding.monthBack.startAnimation(animIn)
            binding.monthForward.startAnimation(animIn)
            binding.cardViewChance.startAnimation(animIn)
            binding.addEvent.startAnimation(animOut)

            // Hides the panel only after the current animation frame, so the fade-out can start
            // first.
            binding.addEvent.postOnAnimation {
                binding.addEvent.visibility = INVISIBLE
            }

            selectedNote = "Без описания"
            selectedEvent = "Заметка"
            selectedDate = ""
            binding.note.setText("")

            // addMonthDays itself clears the table and re-adds the headers, so the table ends up
            // in the same state either way.
            addDaysNames()
            addMonthDays(currentMonth)
        }

        binding.note.setOnClickListener{
            click(binding.note)
        }

        // Shown while the alarm ringtone is playing; the action stops it and clears the flag so
        // later view creations do not show it again.
        if (isAlarm) {
            val contextView = requireActivity().findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(contextView, "Нажмите для отмены будильника!", Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("OK") {
                AlarmReceiver.ringtone.stop()
                isAlarm = false
                snackbar.dismiss()
            }
            snackbar.show()
        }

        return binding.root
    }

    /**
     * Adds the weekday heading row and an 8 dp spacer row; these are always table children 0 and
     * 1, which is why the week scans in addMonthDays start at index 2.
     */
    private fun addDaysNames() {
        var row = TableRow(context)
        for (i in days.indices) {
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.text = days[i]
            cell.textSize = 25f
            cell.minimumWidth =
                convertDpToPixel(
                    40f,
                    context
                )
            val xcell = TableRow.LayoutParams()
            xcell.leftMargin =
                convertDpToPixel(
                    8f,
                    context
                )
            cell.layoutParams = xcell // set margin
            row.addView(cell)
        }

        row.gravity = Gravity.CENTER
        binding.calendarView.addView(row)

        row = TableRow(context)
        row.minimumHeight =
            convertDpToPixel(
                8f,
                context
            )
        binding.calendarView.addView(row)
    }

    /**
     * Releases the database helper together with the fragment.
     */
    override fun onDestroy() {
        mDBHelper?.close();
        super.onDestroy();
    }

    /**
     * Reopens the database each time the screen returns, and redraws when another screen has set
     * removeNote after deleting an event.
     */
    override fun onResume() {
        mDBHelper!!.openDataBase()
        if (removeNote) {
            addMonthDays(currentMonth)
            removeNote = false
        }
        super.onResume()
    }

    /**
     * Rebuilds the table for the month of cal from scratch, reads every Event row, marks work,
     * side-work, vacation and free days, and then derives salaryDays, the pie chart and at most
     * one alarm from the visible cells.
     */
    @SuppressLint("SimpleDateFormat", "RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private fun addMonthDays(cal: java.util.Calendar?) {

        val animIn: Animation = AnimationUtils.loadAnimation(context, R.anim.show)
        val animOut: Animation = AnimationUtils.loadAnimation(context, R.anim.hide)

        // Reset here and again before counting; only the second reset matters for the result.
        salaryDays = 0
        var row = TableRow(context)
        binding.calendarView.removeAllViews()
        addDaysNames()

        dates.clear()
        noteNames.clear()

        // Loads every event once so each day cell can check for a match without its own query.
        var query = "SELECT * FROM Event"
        var cursor = mDb!!.rawQuery(query, null)

        cursor.moveToFirst()
        while (!cursor.isAfterLast) {

            // Column 1 is Name and column 3 is Data, per the insert in onCreateView, so the
            // table's column order must not change.
            noteNames.add(cursor.getString(1))
            dates.add(cursor.getString(3))
            cursor.moveToNext()
        }

        cursor.close()

        var vacationDaysSize = 0
        var extraDays = 0
        // Builds 70 cells, ten weeks: each pass finds the 1st of the month, moves to the Monday of
        // that week, then offsets by i − 29 days, so i = 1 is 28 days before that Monday, i = 29
        // is the Monday itself and i = 70 is 41 days after it.
        for (i in 1..70) {
            val dayCal: java.util.Calendar = GregorianCalendar()
            dayCal.time = cal!!.time
            dayCal.add(java.util.Calendar.DATE, 1 - dayCal[java.util.Calendar.DAY_OF_MONTH])
            dayCal[java.util.Calendar.DAY_OF_WEEK] = java.util.Calendar.MONDAY
            dayCal.add(java.util.Calendar.DATE, i - 29)

            // Each day is a CardView holding the tap button, the day number and, if the day has
            // events, an icon card; its tag records the day kind that the counting pass reads.
            val dayCont = CardView(requireActivity())
            dayCont.cardElevation = 0f
            dayCont.radius = 0f
            dayCont.setCardBackgroundColor(resources.getColor(R.color.empty, null))
            dayCont.minimumHeight =
                convertDpToPixel(
                    42f,
                    context
                )
            dayCont.minimumWidth =
                convertDpToPixel(
                    42f,
                    context
                )
            // A tap hides the calendar and opens the add-event panel for this day, disabling
            // navigation and the close button until the panel animation has been posted.
            val dayBtn = ImageButton(context).apply {
                setOnClickListener {
                    binding.exitEvent.isEnabled = false
                    binding.monthForward.isEnabled = false
                    binding.monthBack.isEnabled = false
                    binding.calendarView.startAnimation(animOut)
                    binding.monthBack.startAnimation(animOut)
                    binding.monthForward.startAnimation(animOut)
                    binding.cardViewChance.startAnimation(animOut)

                    binding.calendarView.postOnAnimation {
                        binding.calendarView.visibility = INVISIBLE
                        binding.monthBack.visibility = INVISIBLE
                        binding.monthForward.visibility = INVISIBLE
                        binding.cardViewChance.visibility = INVISIBLE
                    }
                    binding.addEvent.visibility = VISIBLE
                    binding.addEvent.startAnimation(animIn)

                    binding.addEvent.postOnAnimation {
                        binding.exitEvent.isEnabled = true
                    }

                    // The tag holds day, month name and year joined by dots; replacing the dots
                    // gives the form stored in the Data column.
                    selectedDate = tag.toString().replace('.', ' ')

                    binding.eventDateTxt.text = "Добавление события на $selectedDate" + "г."
                }
                // A long press opens the Notes screen for this day; it returns false, so the press
                // is not marked as consumed.
                setOnLongClickListener { view ->
                    notesDate = tag.toString().replace('.', ' ')
                    startActivity(Intent(activity, Notes::class.java))
                    Notes.adIsShow = false
                    false
                }
            }

            // Day-number label with a top margin, so it sits below the card's top edge.
            val day = TextView(context).apply {
                val cell = TableRow.LayoutParams()
                cell.topMargin =
                    convertDpToPixel(
                        20f,
                        this@Calendar.context
                    )
                layoutParams = cell
                textSize = 16f
            }

            dayBtn.setBackgroundColor(resources.getColor(R.color.empty, null))

            // Fresh drawables per cell, so the tint chosen for one day is not carried over to the
            // next.
            var dayPicture = resources.getDrawable(R.drawable.calendar_picture, requireContext().theme)
            var todayPicture = resources.getDrawable(R.drawable.current_day, requireContext().theme)

            // Default state is a free day: the tag is empty and the frame is tinted black on
            // light, green and yellow themes and whiteDark on any other theme.
            if (MainActivity.sharedPreferences!!.getString("theme", "light") == "light") {
                dayCont.tag = ""
                dayPicture?.setTint(resources.getColor(R.color.black, null))
                todayPicture?.setTint(resources.getColor(R.color.black, null))
            } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "green") {
                dayCont.tag = ""
                dayPicture?.setTint(resources.getColor(R.color.black, null))
                todayPicture?.setTint(resources.getColor(R.color.black, null))
            } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "yellow") {
                dayCont.tag = ""
                dayPicture?.setTint(resources.getColor(R.color.black, null))
                todayPicture?.setTint(resources.getColor(R.color.black, null))
            } else {
                dayCont.tag = ""
                dayPicture?.setTint(resources.getColor(R.color.whiteDark, null))
                todayPicture?.setTint(resources.getColor(R.color.whiteDark, null))
            }


            // Dims days before now; today also passes this check, because its cell carries the
            // earlier time taken from currentMonth, and the today branch below restores full
            // opacity.
            if (dayCal.time.before(java.util.Calendar.getInstance().time)) {
                dayCont.alpha = 0.50f
            }

            val sdf = SimpleDateFormat("dd.MMMM.yyyy")
            // The comparison is strict on both sides; the cell's time of day is normally after
            // midnight. With period 2 and a window starting at midnight of day S, days S and S+1
            // are inside, while S+2 equals the end plus that time and is not before it, so exactly
            // two days turn red.
            for (j in datesWorkEnd.indices) {
                if (dayCal.time.after(datesWorkStart[j]) && dayCal.time.before(datesWorkEnd[j])) {
                    dayPicture?.setTint(resources.getColor(R.color.red, null))
                    todayPicture?.setTint(resources.getColor(R.color.red, null))
                    dayCont.tag = "work"
                }
            }
            // Matches today by month, year, weekday and day of month through the Date getters;
            // only that cell gets the larger bold number and the today frame.
            if (dayCal.time.month == java.util.Calendar.getInstance().time.month && dayCal.time.year == java.util.Calendar.getInstance().time.year && dayCal.time.day == java.util.Calendar.getInstance().time.day && dayCal.time.date == java.util.Calendar.getInstance().time.date) {
                dayCont.alpha = 1f
                dayBtn.foreground = todayPicture
                val cell = TableRow.LayoutParams()
                cell.topMargin =
                    convertDpToPixel(
                        16f,
                        context
                    )
                day.layoutParams = cell
                day.setTypeface(resources.getFont(R.font.main_font), Typeface.BOLD)
                day.textSize = 20f
            } else {
                dayBtn.foreground = dayPicture
            }
            dayCont.addView(dayBtn)

            val xcell = TableRow.LayoutParams()
            xcell.leftMargin =
                convertDpToPixel(
                    8f,
                    context
                )
            dayCont.layoutParams = xcell // set margin


            // Shows the day of month as a plain number.
            day.text = "" + dayCal.time.date
            day.gravity = Gravity.CENTER
            dayCont.addView(day)
            day.elevation = 20f

            // Read later by the click handlers and by the counting pass, which parses it back with
            // the same pattern.
            dayBtn.tag = sdf.format(dayCal.time)

            // Walks the event rows from last to first and stops at the first match, so the icon
            // shown is that of the last row the query returned for this day.
            inner@ for (j in dates.size - 1 downTo 0) {
                if (dates[j] == dayBtn.tag.toString().replace('.', ' ')) {
                    val ico = CardView(requireContext())
                    val cellForIco = ImageButton(context)

                    val blackTint = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.black)
                    )
                    val whiteDarkTint = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.whiteDark)
                    )


                    cellForIco.setBackgroundColor(resources.getColor(R.color.empty))
                    // Picks the icon whose eventNames entry equals the row's Name; a Name not in
                    // that array leaves the icon view without a picture.
                    for (g in eventNames.indices) {
                        if (noteNames[j] == eventNames[g]) {


                            if (MainActivity.sharedPreferences!!.getString("theme", "light") == "light") {
                                cellForIco.setForegroundTintList(blackTint)
                            } else if (MainActivity.sharedPreferences!!.getString(
                                    "theme",
                                    "light"
                                ) == "green"
                            ) {
                                cellForIco.setForegroundTintList(blackTint)
                            } else if (MainActivity.sharedPreferences!!.getString(
                                    "theme",
                                    "light"
                                ) == "yellow"
                            ) {
                                cellForIco.setForegroundTintList(blackTint)
                            } else {
                                cellForIco.setForegroundTintList(whiteDarkTint)
                            }


                            cellForIco.foreground = eventIcons[g]
                        }
                    }

                    // An 18 dp icon with a 6 dp inset inside a 28 dp card pulled 4 dp up and left,
                    // placing the icon near the cell's top-left corner.
                    val cell1 = ConstraintLayout.LayoutParams(
                        convertDpToPixel(
                            18f,
                            context
                        ),
                        convertDpToPixel(
                            18f,
                            context
                        )
                    )
                    cell1.leftMargin =
                        convertDpToPixel(
                            6f,
                            context
                        )
                    cell1.topMargin =
                        convertDpToPixel(
                            6f,
                            context
                        )
                    cellForIco.layoutParams = cell1
                    // Not clickable and disabled, so the icon view does not take taps itself.
                    cellForIco.isClickable = false
                    cellForIco.isEnabled = false

                    val cellForCV = ConstraintLayout.LayoutParams(
                        convertDpToPixel(
                            28f,
                            context
                        ),
                        convertDpToPixel(
                            28f,
                            context
                        )
                    )
                    cellForCV.leftMargin =
                        convertDpToPixel(
                            -4f,
                            context
                        )
                    cellForCV.topMargin =
                        convertDpToPixel(
                            -4f,
                            context
                        )
                    ico.setCardElevation(0f)
                    ico.layoutParams = cellForCV
                    ico.addView(cellForIco)
                    // Reads every event for this day, not just the one whose icon is shown,
                    // because the tint depends on all of them.
                    val dayEvents = ArrayList<String>()

                    query = "SELECT * FROM Event WHERE Data = ?"
                    cursor = mDb!!.rawQuery(query, arrayOf(dates[j]))

                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        dayEvents.add(cursor.getString(1))
                        cursor.moveToNext()
                    }
                    cursor.close()

                    // Each recognised type overwrites the tag and tint, so the last one in query
                    // order wins: a day whose rows are "Отпуск" then "Рабочий день" ends up as
                    // work. A "Выходной" row can also clear a work tag set by the shift windows.
                    for (i in dayEvents.indices) {
                        if (dayEvents[i] == "Рабочий день" || dayEvents[i] == "Ночная смена" || dayEvents[i] == "Дневная смена") {
                            dayCont.tag = "work"

                            dayPicture?.setTint(resources.getColor(R.color.red, null))
                            todayPicture?.setTint(resources.getColor(R.color.red, null))
                        } else if (dayEvents[i] == "Подработка") {
                            dayPicture?.setTint(resources.getColor(R.color.orange, null))
                            todayPicture?.setTint(resources.getColor(R.color.orange, null))
                            dayCont.tag = "extrawork"
                        } else if (dayEvents[i] == "Отпуск") {
                            dayCont.tag = "vacation"
                            dayPicture?.setTint(resources.getColor(R.color.vacation, null))
                            todayPicture?.setTint(resources.getColor(R.color.vacation, null))
                        } else if (dayEvents[i] == "Выходной") {
                            dayCont.tag = ""

                            if (MainActivity.sharedPreferences!!.getString("theme", "light") == "light") {
                                dayPicture?.setTint(resources.getColor(R.color.black, null))
                                todayPicture?.setTint(resources.getColor(R.color.black, null))
                            } else if (MainActivity.sharedPreferences!!.getString(
                                    "theme",
                                    "light"
                                ) == "green"
                            ) {
                                dayPicture?.setTint(resources.getColor(R.color.black, null))
                                todayPicture?.setTint(resources.getColor(R.color.black, null))
                            } else if (MainActivity.sharedPreferences!!.getString(
                                    "theme",
                                    "light"
                                ) == "yellow"
                            ) {
                                dayPicture?.setTint(resources.getColor(R.color.black, null))
                                todayPicture?.setTint(resources.getColor(R.color.black, null))
                            } else {
                                dayPicture?.setTint(resources.getColor(R.color.whiteDark, null))
                                todayPicture?.setTint(resources.getColor(R.color.whiteDark, null))
                            }


                        }

                        if (dayCal.time.month == java.util.Calendar.getInstance().time.month && dayCal.time.year == java.util.Calendar.getInstance().time.year && dayCal.time.day == java.util.Calendar.getInstance().time.day && dayCal.time.date == java.util.Calendar.getInstance().time.date) {
                            dayBtn.foreground = todayPicture
                        } else {
                            dayBtn.foreground = dayPicture
                        }
                    }
                    dayCont.addView(ico)
                    break
                }
            }


            // Cells from neighbouring months stay in the row to keep weekday columns aligned, but
            // are hidden and disabled; the disabled flag is what the row removal below counts.
            if (dayCal.time.month != currentMonth!!.time.month || dayCal.time.year != currentMonth!!.time.year) {
                dayCont.isEnabled = false
                dayCont.visibility = INVISIBLE
            }

            row.addView(dayCont)

            row.gravity = Gravity.CENTER

            // Every seventh cell closes a week row and adds an 8 dp spacer row, so week rows sit
            // at even table indices from 2 up.
            if (i % 7 == 0) {
                binding.calendarView.addView(row)
                row = TableRow(context)
                row.minimumHeight =
                    convertDpToPixel(
                        8f,
                        context
                    )
                binding.calendarView.addView(row)

                row = TableRow(context)
            }
        }

        // Drop week rows (with their spacer rows) that contain no day of the shown month
        var i = 2
        // Steps over week rows only, each paired with the spacer after it; the bound leaves room
        // for that spacer. After a removal the index is reset to 2 and then advanced by 2.
        while (i < binding.calendarView.childCount - 1) {
            val checkRow = binding.calendarView.getChildAt(i) as TableRow
            val spacerRow = binding.calendarView.getChildAt(i + 1) as TableRow
            var hiddenDays = 0

            for (j in 0 until checkRow.childCount) {
                if (!checkRow.getChildAt(j).isEnabled) {
                    hiddenDays += 1
                }
            }

            if (hiddenDays == 7) {
                binding.calendarView.removeView(checkRow)
                binding.calendarView.removeView(spacerRow)
                i = 2
            }
            i += 2
        }
        // Repeats the same scan over the rows left after the first pass.
        var j = 2
        while (j < binding.calendarView.childCount - 1) {
            val checkRow = binding.calendarView.getChildAt(j) as TableRow
            val spacerRow = binding.calendarView.getChildAt(j + 1) as TableRow
            var hiddenDays = 0

            for (k in 0 until checkRow.childCount) {
                if (!checkRow.getChildAt(k).isEnabled) {
                    hiddenDays += 1
                }
            }

            if (hiddenDays == 7) {
                binding.calendarView.removeView(checkRow)
                binding.calendarView.removeView(spacerRow)
                j = 2
            }
            j += 2
        }


        // Counters for the four pie slices and for the pay figure, filled from the cells that
        // remain.
        salaryDays = 0
        var counterForWorkdays = 0
        var allFreeDays = 0
        // one alarm is pending at a time: the first coming work day's, set from the month that holds today,
        // or from a later month once the pending one has passed
        var alarmSet = cal!!.after(java.util.Calendar.getInstance()) &&
                MainActivity.sharedPreferences!!.getLong("alarmAt", 0) > System.currentTimeMillis()
        // Even indices from 2 are week rows; spacer rows have no children, and each child of a
        // week row is a day CardView.
        var l = 2
        while (l < binding.calendarView.childCount) {
            val checkRow = binding.calendarView.getChildAt(l) as TableRow

            for (j in 0 until checkRow.childCount) {
                var updatedDay = checkRow.getChildAt(j) as CardView


                if (updatedDay.tag != null) {

                    // Only visible cells count, so days of neighbouring months in kept rows are
                    // ignored.
                    if (updatedDay.tag == "work" && updatedDay.visibility == VISIBLE) {
                        counterForWorkdays++
                        for (q in 0 until updatedDay.childCount) {
                            if (updatedDay.getChildAt(q) is ImageButton) {
                                val dayFormat =
                                    SimpleDateFormat("dd.MMMM.yyyy")
                                var workDate: Date? = null

                                try {
                                    workDate = dayFormat.parse(
                                        updatedDay.getChildAt(q).tag.toString()
                                    )

                                    // The parsed tag is midnight of that day, so today's work day
                                    // already counts as before now and is included in salaryDays.
                                    if (workDate!!.before(java.util.Calendar.getInstance().time)) {
                                        salaryDays++
                                    }

                                    // The first future work day found in grid order, left to right
                                    // and row by row, is the earliest, so the alarm goes to that
                                    // day; today is never chosen because its midnight has already
                                    // passed.
                                    if (workDate.after(java.util.Calendar.getInstance().time) && !alarmSet) {
                                        if (MainActivity.sharedPreferences!!.getBoolean(
                                                "notifActive",
                                                true
                                            )
                                        ) {
                                            val calendar = java.util.Calendar.getInstance(
                                                Locale.getDefault()
                                            )
                                            calendar.time = workDate
                                            val notifTime: String =
                                                MainActivity.sharedPreferences!!.getString("notifTime", "06:00")!!
                                            // Expects a zero-padded "HH:mm" value: "06:00" yields
                                            // hour 6 and minute 0, while a one-digit hour such as
                                            // "7:30" makes toInt throw.
                                            val hours: String = notifTime.substring(0, 2)
                                            val minutes: String = notifTime.substring(
                                                notifTime.length - 2,
                                                notifTime.length
                                            )
                                            calendar.set(java.util.Calendar.HOUR_OF_DAY, hours.toInt())
                                            calendar.set(java.util.Calendar.MINUTE, minutes.toInt())
                                            calendar.set(java.util.Calendar.SECOND, 0)
                                            val alarmManager: AlarmManager =
                                                requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                                            val intent = Intent(
                                                requireActivity(),
                                                AlarmReceiver::class.java
                                            )
                                            // Same request code and same intent each time, so this
                                            // PendingIntent matches earlier ones and setting it
                                            // replaces any previously scheduled alarm.
                                            val pi = PendingIntent.getBroadcast(
                                                requireActivity(),
                                                0,
                                                intent,
                                                PendingIntent.FLAG_MUTABLE
                                            )
                                            alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                                                pi
                                            // Saves the trigger time so a later redraw of a future
                                            // month can see that an alarm is still pending.
                                            MainActivity.sharedPreferences!!.edit().putLong("alarmAt", calendar.timeInMillis).apply()
                                            alarmSet = true
                                        }
                                    }
                                } catch (e: ParseException) {
                                    throw RuntimeException(e)
                                }
                            }
                        }
                    } else if (updatedDay.tag == "" && updatedDay.visibility == VISIBLE) {
                        // An empty tag marks a free day, including days whose only recognised
                        // event is "Выходной".
                        allFreeDays++
                    } else if (updatedDay.tag == "extrawork" && updatedDay.visibility == VISIBLE) {
                        extraDays++
                    } else if (updatedDay.tag == "vacation" && updatedDay.visibility == VISIBLE) {
                        vacationDaysSize++
                    }
                }
            }

            l += 2
        }

        // Pay figure is the count of work days up to today times the stored per-day "salary", 0 if
        // unset; side-work days are not included.
        val allSal = salaryDays * MainActivity.sharedPreferences!!.getInt("salary", 0)
        binding.salary.text = "Заработано с начала месяца (без подработок): \n${allSal}₽"

        // Slice order must match the color list below: work, side work, free days, vacation.
        val pieEntries: List<PieEntry> = listOf(
            PieEntry(counterForWorkdays.toFloat(), "Рабочие дни"),
            PieEntry(extraDays.toFloat(), "Дни подработки"),
            PieEntry(allFreeDays.toFloat(), "Выходные дни"),
            PieEntry(vacationDaysSize.toFloat(), "Дни отпуска")
        )

        val pieDataSet = PieDataSet(pieEntries, "")


        pieDataSet.sliceSpace = 2f
        pieDataSet.setColors(
            listOf(
                color(R.color.red),
                color(R.color.orange),
                color(R.color.main),
                color(R.color.vacation)
            )
        )
        val data = PieData(pieDataSet)
        data.setValueTextSize(20f)
        data.setValueTypeface(resources.getFont(R.font.main_font))
        // Shows slice values as whole numbers, since they are day counts.
        val formatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        data.setValueFormatter(formatter)
        binding.pieChart.data = data

        // Styling is applied after the data is set, and ends with an invalidate that redraws the
        // chart.
        setDiagramChart(binding.pieChart)
    }

    /**
     * Looks up a color resource without a theme.
     */
    private fun color(id: Int): Int {
        return resources.getColor(id, null)
    }

    /**
     * Sets the chart hole to white on light, green and yellow themes and black on dark, blue and
     * red; any other value keeps the chart's default hole color.
     */
    private fun setDiagramChart(chart: PieChart) {
        if (MainActivity.sharedPreferences!!.getString("theme", "light") == "light") {
            chart.holeColor = color(R.color.white)
        } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "green") {
            chart.holeColor = color(R.color.white)
        } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "yellow") {
            chart.holeColor = color(R.color.white)
        } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "dark") {
            chart.holeColor = color(R.color.black)
        } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "blue") {
            chart.holeColor = color(R.color.black)
        } else if (MainActivity.sharedPreferences!!.getString("theme", "light") == "red") {
            chart.holeColor = color(R.color.black)
        }
        chart.animateXY(2000, 2000)
        chart.holeRadius = 30f
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        // Disables the chart, so the summary responds to no touch.
        chart.isEnabled = false
        chart.setEntryLabelTypeface(resources.getFont(R.font.main_font))
        chart.setEntryLabelColor(color(R.color.gray))
        chart.setEntryLabelTextSize(14f)
        chart.invalidate()
    }
}
