/*
 * Binds the views of the fragment_calendar layout to typed, non-null fields, so callers can reach
 * each widget without doing their own ID lookups. A caller either calls inflate, which inflates
 * the layout and passes its root to bind, or calls bind directly on a view tree already inflated
 * from that layout. bind looks up every required ID in a fixed order. Only when all of them are
 * found does it pass them to the private constructor, which stores them in final fields. The first
 * missing ID instead ends in a NullPointerException that names it, and getRoot later returns the
 * FrameLayout that was bound.
 */
package com.example.alfaworkingshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alfaworkingshift.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so that generic code can reach the bound root through getRoot. Because
 * the constructor is private, instances come only from bind, so each child field is set once and
 * has already passed bind's null check.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object that was passed to bind, cast to FrameLayout, and the
   * value getRoot hands back.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView addEvent;

  @NonNull
  public final Button addEventBtn;

  @NonNull
  public final TextView calendarTxt;

  /**
   * One of two TableLayout fields, together with eventsList; the binding only stores the reference
   * and never adds or reads rows.
   */
  @NonNull
  public final TableLayout calendarView;

  @NonNull
  public final CardView cardViewChance;

  @NonNull
  public final CardView cardViewSalary;

  /**
   * commonIcon is an ImageButton while commonIconLast is an ImageView; bind enforces each declared
   * class for its own ID, so swapping the widget classes in the layout breaks binding.
   */
  @NonNull
  public final ImageButton commonIcon;

  @NonNull
  public final ImageView commonIconLast;

  @NonNull
  public final TextView commonTxt;

  @NonNull
  public final TextView currentMonthTxt;

  @NonNull
  public final TextView currentYearTxt;

  /**
   * First of twenty MaterialCardView fields, cv0 through cv19, bound from IDs cv_0 through cv_19.
   * They are declared and looked up in text order, not numeric order, so cv10 to cv19 fall between
   * cv1 and cv2.
   */
  @NonNull
  public final MaterialCardView cv0;

  @NonNull
  public final MaterialCardView cv1;

  @NonNull
  public final MaterialCardView cv10;

  @NonNull
  public final MaterialCardView cv11;

  @NonNull
  public final MaterialCardView cv12;

  @NonNull
  public final MaterialCardView cv13;

  @NonNull
  public final MaterialCardView cv14;

  @NonNull
  public final MaterialCardView cv15;

  @NonNull
  public final MaterialCardView cv16;

  @NonNull
  public final MaterialCardView cv17;

  @NonNull
  public final MaterialCardView cv18;

  @NonNull
  public final MaterialCardView cv19;

  @NonNull
  public final MaterialCardView cv2;

  @NonNull
  public final MaterialCardView cv3;

  @NonNull
  public final MaterialCardView cv4;

  @NonNull
  public final MaterialCardView cv5;

  @NonNull
  public final MaterialCardView cv6;

  @NonNull
  public final MaterialCardView cv7;

  @NonNull
  public final MaterialCardView cv8;

  @NonNull
  public final MaterialCardView cv9;

  @NonNull
  public final TextView daysDiagramTv;

  /**
   * Typed as plain View, so any view class under the divider ID binds without a cast failure;
   * divider2 is handled the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView eventDateTxt;

  @NonNull
  public final TableLayout eventsList;

  @NonNull
  public final ImageButton exitEvent;

  @NonNull
  public final ImageView extraworkingIcon;

  @NonNull
  public final TextView extraworkingTxt;

  /**
   * First of twenty ImageButton fields, ib0 through ib19, bound from IDs ib_0 through ib_19 in the
   * same text order as the cv fields. Nothing in this class links an ib field to the cv field with
   * the same number.
   */
  @NonNull
  public final ImageButton ib0;

  @NonNull
  public final ImageButton ib1;

  @NonNull
  public final ImageButton ib10;

  @NonNull
  public final ImageButton ib11;

  @NonNull
  public final ImageButton ib12;

  @NonNull
  public final ImageButton ib13;

  @NonNull
  public final ImageButton ib14;

  @NonNull
  public final ImageButton ib15;

  @NonNull
  public final ImageButton ib16;

  @NonNull
  public final ImageButton ib17;

  @NonNull
  public final ImageButton ib18;

  @NonNull
  public final ImageButton ib19;

  @NonNull
  public final ImageButton ib2;

  @NonNull
  public final ImageButton ib3;

  @NonNull
  public final ImageButton ib4;

  @NonNull
  public final ImageButton ib5;

  @NonNull
  public final ImageButton ib6;

  @NonNull
  public final ImageButton ib7;

  @NonNull
  public final ImageButton ib8;

  @NonNull
  public final ImageButton ib9;

  /**
   * monthBack and monthForward are both ImageButtons, with the CardView monthCont declared between
   * them; the binding attaches no listeners to any of them.
   */
  @NonNull
  public final ImageButton monthBack;

  @NonNull
  public final CardView monthCont;

  @NonNull
  public final ImageButton monthForward;

  /**
   * The only editable text field bound here; the binding neither reads nor writes its content.
   */
  @NonNull
  public final EditText note;

  /**
   * Chart view from the MPAndroidChart library. The view under R.id.pieChart must be this class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView salary;

  @NonNull
  public final CardView topViewCalendar;

  @NonNull
  public final ImageView vacationIcon;

  @NonNull
  public final TextView vacationTxt;

  @NonNull
  public final ImageView workingIcon;

  @NonNull
  public final TextView workingTxt;

  /**
   * Arguments arrive by position, and many neighbouring parameters share a type: twenty
   * MaterialCardViews in a row, then twenty ImageButtons. Any reordering here that bind's call
   * does not mirror still compiles but silently stores the wrong view in a field.
   */
  private FragmentCalendarBinding(@NonNull FrameLayout rootView, @NonNull CardView addEvent,
      @NonNull Button addEventBtn, @NonNull TextView calendarTxt,
      @NonNull TableLayout calendarView, @NonNull CardView cardViewChance,
      @NonNull CardView cardViewSalary, @NonNull ImageButton commonIcon,
      @NonNull ImageView commonIconLast, @NonNull TextView commonTxt,
      @NonNull TextView currentMonthTxt, @NonNull TextView currentYearTxt,
      @NonNull MaterialCardView cv0, @NonNull MaterialCardView cv1, @NonNull MaterialCardView cv10,
      @NonNull MaterialCardView cv11, @NonNull MaterialCardView cv12,
      @NonNull MaterialCardView cv13, @NonNull MaterialCardView cv14,
      @NonNull MaterialCardView cv15, @NonNull MaterialCardView cv16,
      @NonNull MaterialCardView cv17, @NonNull MaterialCardView cv18,
      @NonNull MaterialCardView cv19, @NonNull MaterialCardView cv2, @NonNull MaterialCardView cv3,
      @NonNull MaterialCardView cv4, @NonNull MaterialCardView cv5, @NonNull MaterialCardView cv6,
      @NonNull MaterialCardView cv7, @NonNull MaterialCardView cv8, @NonNull MaterialCardView cv9,
      @NonNull TextView daysDiagramTv, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView eventDateTxt, @NonNull TableLayout eventsList,
      @NonNull ImageButton exitEvent, @NonNull ImageView extraworkingIcon,
      @NonNull TextView extraworkingTxt, @NonNull ImageButton ib0, @NonNull ImageButton ib1,
      @NonNull ImageButton ib10, @NonNull ImageButton ib11, @NonNull ImageButton ib12,
      @NonNull ImageButton ib13, @NonNull ImageButton ib14, @NonNull ImageButton ib15,
      @NonNull ImageButton ib16, @NonNull ImageButton ib17, @NonNull ImageButton ib18,
      @NonNull ImageButton ib19, @NonNull ImageButton ib2, @NonNull ImageButton ib3,
      @NonNull ImageButton ib4, @NonNull ImageButton ib5, @NonNull ImageButton ib6,
      @NonNull ImageButton ib7, @NonNull ImageButton ib8, @NonNull ImageButton ib9,
      @NonNull ImageButton monthBack, @NonNull CardView monthCont, @NonNull ImageButton monthForward,
      @NonNull EditText note, @NonNull PieChart pieChart, @NonNull TextView salary,
      @NonNull CardView topViewCalendar, @NonNull ImageView vacationIcon,
      @NonNull TextView vacationTxt, @NonNull ImageView workingIcon, @NonNull TextView workingTxt) {
    // Plain field stores only; the constructor does no lookups or checks of its own and relies on
    // bind to supply non-null views.
    this.rootView = rootView;
    this.addEvent = addEvent;
    this.addEventBtn = addEventBtn;
    this.calendarTxt = calendarTxt;
    this.calendarView = calendarView;
    this.cardViewChance = cardViewChance;
    this.cardViewSalary = cardViewSalary;
    this.commonIcon = commonIcon;
    this.commonIconLast = commonIconLast;
    this.commonTxt = commonTxt;
    this.currentMonthTxt = currentMonthTxt;
    this.currentYearTxt = currentYearTxt;
    this.cv0 = cv0;
    this.cv1 = cv1;
    this.cv10 = cv10;
    this.cv11 = cv11;
    this.cv12 = cv12;
    this.cv13 = cv13;
    this.cv14 = cv14;
    this.cv15 = cv15;
    this.cv16 = cv16;
    this.cv17 = cv17;
    this.cv18 = cv18;
    this.cv19 = cv19;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.cv6 = cv6;
    this.cv7 = cv7;
    this.cv8 = cv8;
    this.cv9 = cv9;
    this.daysDiagramTv = daysDiagramTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.eventDateTxt = eventDateTxt;
    this.eventsList = eventsList;
    this.exitEvent = exitEvent;
    this.extraworkingIcon = extraworkingIcon;
    this.extraworkingTxt = extraworkingTxt;
    this.ib0 = ib0;
    this.ib1 = ib1;
    this.ib10 = ib10;
    this.ib11 = ib11;
    this.ib12 = ib12;
    this.ib13 = ib13;
    this.ib14 = ib14;
    this.ib15 = ib15;
    this.ib16 = ib16;
    this.ib17 = ib17;
    this.ib18 = ib18;
    this.ib19 = ib19;
    this.ib2 = ib2;
    this.ib3 = ib3;
    this.ib4 = ib4;
    this.ib5 = ib5;
    this.ib6 = ib6;
    this.ib7 = ib7;
    this.ib8 = ib8;
    this.ib9 = ib9;
    this.monthBack = monthBack;
    this.monthCont = monthCont;
    this.monthForward = monthForward;
    this.note = note;
    this.pieChart = pieChart;
    this.salary = salary;
    this.topViewCalendar = topViewCalendar;
    this.vacationIcon = vacationIcon;
    this.vacationTxt = vacationTxt;
    this.workingIcon = workingIcon;
    this.workingTxt = workingTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout stored at construction on every call; it never re-inflates or
    // re-binds.
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout attributes are not resolved
    // against any container. Use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so this call returns
    // the layout's own root rather than the parent. Passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the lookup that failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path. The label and the later String missingId share a name,
    // which Java allows because labels have their own namespace.
    missingId: {
      // Every step sets id before its lookup so that id names the failing ID on a break.
      // findChildViewById searches the tree below rootView and returns null when nothing matches.
      // Its result goes into a typed local, so a view of the wrong class throws ClassCastException
      // at the assignment instead of breaking out.
      id = R.id.add_event;
      CardView addEvent = ViewBindings.findChildViewById(rootView, id);
      if (addEvent == null) {
        break missingId;
      }

      // Must be a Button; an ImageButton here would fail the cast, since ImageButton does not
      // extend Button.
      id = R.id.add_event_btn;
      Button addEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (addEventBtn == null) {
        break missingId;
      }

      id = R.id.calendar_txt;
      TextView calendarTxt = ViewBindings.findChildViewById(rootView, id);
      if (calendarTxt == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      TableLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardViewChance;
      CardView cardViewChance = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChance == null) {
        break missingId;
      }

      id = R.id.cardViewSalary;
      CardView cardViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSalary == null) {
        break missingId;
      }

      id = R.id.common_icon;
      ImageButton commonIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonIcon == null) {
        break missingId;
      }

      id = R.id.common_icon_last;
      ImageView commonIconLast = ViewBindings.findChildViewById(rootView, id);
      if (commonIconLast == null) {
        break missingId;
      }

      id = R.id.common_txt;
      TextView commonTxt = ViewBindings.findChildViewById(rootView, id);
      if (commonTxt == null) {
        break missingId;
      }

      id = R.id.current_month_txt;
      TextView currentMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthTxt == null) {
        break missingId;
      }

      id = R.id.current_year_txt;
      TextView currentYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentYearTxt == null) {
        break missingId;
      }

      // Lookups follow field order, so cv_10 to cv_19 are checked before cv_2. This order matters
      // only for which ID the error names when several are missing.
      id = R.id.cv_0;
      MaterialCardView cv0 = ViewBindings.findChildViewById(rootView, id);
      if (cv0 == null) {
        break missingId;
      }

      id = R.id.cv_1;
      MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_10;
      MaterialCardView cv10 = ViewBindings.findChildViewById(rootView, id);
      if (cv10 == null) {
        break missingId;
      }

      id = R.id.cv_11;
      MaterialCardView cv11 = ViewBindings.findChildViewById(rootView, id);
      if (cv11 == null) {
        break missingId;
      }

      id = R.id.cv_12;
      MaterialCardView cv12 = ViewBindings.findChildViewById(rootView, id);
      if (cv12 == null) {
        break missingId;
      }

      id = R.id.cv_13;
      MaterialCardView cv13 = ViewBindings.findChildViewById(rootView, id);
      if (cv13 == null) {
        break missingId;
      }

      id = R.id.cv_14;
      MaterialCardView cv14 = ViewBindings.findChildViewById(rootView, id);
      if (cv14 == null) {
        break missingId;
      }

      id = R.id.cv_15;
      MaterialCardView cv15 = ViewBindings.findChildViewById(rootView, id);
      if (cv15 == null) {
        break missingId;
      }

      id = R.id.cv_16;
      MaterialCardView cv16 = ViewBindings.findChildViewById(rootView, id);
      if (cv16 == null) {
        break missingId;
      }

      id = R.id.cv_17;
      MaterialCardView cv17 = ViewBindings.findChildViewById(rootView, id);
      if (cv17 == null) {
        break missingId;
      }

      id = R.id.cv_18;
      MaterialCardView cv18 = ViewBindings.findChildViewById(rootView, id);
      if (cv18 == null) {
        break missingId;
      }

      id = R.id.cv_19;
      MaterialCardView cv19 = ViewBindings.findChildViewById(rootView, id);
      if (cv19 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      MaterialCardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv_3;
      MaterialCardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv_4;
      MaterialCardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv_5;
      MaterialCardView cv5 = ViewBindings.findChildViewById(rootView, id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.cv_6;
      MaterialCardView cv6 = ViewBindings.findChildViewById(rootView, id);
      if (cv6 == null) {
        break missingId;
      }

      id = R.id.cv_7;
      MaterialCardView cv7 = ViewBindings.findChildViewById(rootView, id);
      if (cv7 == null) {
        break missingId;
      }

      id = R.id.cv_8;
      MaterialCardView cv8 = ViewBindings.findChildViewById(rootView, id);
      if (cv8 == null) {
        break missingId;
      }

      id = R.id.cv_9;
      MaterialCardView cv9 = ViewBindings.findChildViewById(rootView, id);
      if (cv9 == null) {
        break missingId;
      }

      id = R.id.days_diagram_tv;
      TextView daysDiagramTv = ViewBindings.findChildViewById(rootView, id);
      if (daysDiagramTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.event_date_txt;
      TextView eventDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTxt == null) {
        break missingId;
      }

      id = R.id.events_list;
      TableLayout eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.exit_event;
      ImageButton exitEvent = ViewBindings.findChildViewById(rootView, id);
      if (exitEvent == null) {
        break missingId;
      }

      id = R.id.extraworking_icon;
      ImageView extraworkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraworkingIcon == null) {
        break missingId;
      }

      id = R.id.extraworking_txt;
      TextView extraworkingTxt = ViewBindings.findChildViewById(rootView, id);
      if (extraworkingTxt == null) {
        break missingId;
      }

      // Same text ordering as the cv lookups: ib_10 to ib_19 are checked before ib_2.
      id = R.id.ib_0;
      ImageButton ib0 = ViewBindings.findChildViewById(rootView, id);
      if (ib0 == null) {
        break missingId;
      }

      id = R.id.ib_1;
      ImageButton ib1 = ViewBindings.findChildViewById(rootView, id);
      if (ib1 == null) {
        break missingId;
      }

      id = R.id.ib_10;
      ImageButton ib10 = ViewBindings.findChildViewById(rootView, id);
      if (ib10 == null) {
        break missingId;
      }

      id = R.id.ib_11;
      ImageButton ib11 = ViewBindings.findChildViewById(rootView, id);
      if (ib11 == null) {
        break missingId;
      }

      id = R.id.ib_12;
      ImageButton ib12 = ViewBindings.findChildViewById(rootView, id);
      if (ib12 == null) {
        break missingId;
      }

      id = R.id.ib_13;
      ImageButton ib13 = ViewBindings.findChildViewById(rootView, id);
      if (ib13 == null) {
        break missingId;
      }

      id = R.id.ib_14;
      ImageButton ib14 = ViewBindings.findChildViewById(rootView, id);
      if (ib14 == null) {
        break missingId;
      }

      id = R.id.ib_15;
      ImageButton ib15 = ViewBindings.findChildViewById(rootView, id);
      if (ib15 == null) {
        break missingId;
      }

      id = R.id.ib_16;
      ImageButton ib16 = ViewBindings.findChildViewById(rootView, id);
      if (ib16 == null) {
        break missingId;
      }

      id = R.id.ib_17;
      ImageButton ib17 = ViewBindings.findChildViewById(rootView, id);
      if (ib17 == null) {
        break missingId;
      }

      id = R.id.ib_18;
      ImageButton ib18 = ViewBindings.findChildViewById(rootView, id);
      if (ib18 == null) {
        break missingId;
      }

      id = R.id.ib_19;
      ImageButton ib19 = ViewBindings.findChildViewById(rootView, id);
      if (ib19 == null) {
        break missingId;
      }

      id = R.id.ib_2;
      ImageButton ib2 = ViewBindings.findChildViewById(rootView, id);
      if (ib2 == null) {
        break missingId;
      }

      id = R.id.ib_3;
      ImageButton ib3 = ViewBindings.findChildViewById(rootView, id);
      if (ib3 == null) {
        break missingId;
      }

      id = R.id.ib_4;
      ImageButton ib4 = ViewBindings.findChildViewById(rootView, id);
      if (ib4 == null) {
        break missingId;
      }

      id = R.id.ib_5;
      ImageButton ib5 = ViewBindings.findChildViewById(rootView, id);
      if (ib5 == null) {
        break missingId;
      }

      id = R.id.ib_6;
      ImageButton ib6 = ViewBindings.findChildViewById(rootView, id);
      if (ib6 == null) {
        break missingId;
      }

      id = R.id.ib_7;
      ImageButton ib7 = ViewBindings.findChildViewById(rootView, id);
      if (ib7 == null) {
        break missingId;
      }

      id = R.id.ib_8;
      ImageButton ib8 = ViewBindings.findChildViewById(rootView, id);
      if (ib8 == null) {
        break missingId;
      }

      id = R.id.ib_9;
      ImageButton ib9 = ViewBindings.findChildViewById(rootView, id);
      if (ib9 == null) {
        break missingId;
      }

      id = R.id.month_back;
      ImageButton monthBack = ViewBindings.findChildViewById(rootView, id);
      if (monthBack == null) {
        break missingId;
      }

      id = R.id.month_cont;
      CardView monthCont = ViewBindings.findChildViewById(rootView, id);
      if (monthCont == null) {
        break missingId;
      }

      id = R.id.month_forward;
      ImageButton monthForward = ViewBindings.findChildViewById(rootView, id);
      if (monthForward == null) {
        break missingId;
      }

      // An EditText is required under R.id.note; a plain TextView with that ID would throw
      // ClassCastException at this assignment.
      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The last library-specific class looked up; the remaining lookups use framework or CardView
      // types.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.top_view_calendar;
      CardView topViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (topViewCalendar == null) {
        break missingId;
      }

      id = R.id.vacation_icon;
      ImageView vacationIcon = ViewBindings.findChildViewById(rootView, id);
      if (vacationIcon == null) {
        break missingId;
      }

      id = R.id.vacation_txt;
      TextView vacationTxt = ViewBindings.findChildViewById(rootView, id);
      if (vacationTxt == null) {
        break missingId;
      }

      id = R.id.working_icon;
      ImageView workingIcon = ViewBindings.findChildViewById(rootView, id);
      if (workingIcon == null) {
        break missingId;
      }

      id = R.id.working_txt;
      TextView workingTxt = ViewBindings.findChildViewById(rootView, id);
      if (workingTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // FrameLayout, so calling bind on a view of another class throws ClassCastException here,
      // after all child lookups have passed.
      return new FragmentCalendarBinding((FrameLayout) rootView, addEvent, addEventBtn, calendarTxt,
          calendarView, cardViewChance, cardViewSalary, commonIcon, commonIconLast, commonTxt,
          currentMonthTxt, currentYearTxt, cv0, cv1, cv10, cv11, cv12, cv13, cv14, cv15, cv16, cv17,
          cv18, cv19, cv2, cv3, cv4, cv5, cv6, cv7, cv8, cv9, daysDiagramTv, divider, divider2,
          eventDateTxt, eventsList, exitEvent, extraworkingIcon, extraworkingTxt, ib0, ib1, ib10,
          ib11, ib12, ib13, ib14, ib15, ib16, ib17, ib18, ib19, ib2, ib3, ib4, ib5, ib6, ib7, ib8,
          ib9, monthBack, monthCont, monthForward, note, pieChart, salary, topViewCalendar,
          vacationIcon, vacationTxt, workingIcon, workingTxt);
    }
    // Reached only through a break, with id holding the first ID not found. getResourceName turns
    // it into a full resource name. For example, if the note view were absent, every lookup before
    // it would pass, id would equal R.id.note, and the message would end in a name of the form
    // package:id/note.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    // Binding stops at the first missing ID, and later IDs are not checked, so fixing one missing
    // view can reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
