/*
 * Binds the profile layout's nine views to typed fields. inflate loads the layout and passes its
 * root to bind, which looks the views up one by one by id and builds the binding only if all are
 * present. Otherwise it stops at the first missing view and throws a NullPointerException naming
 * its resource. The root must be a FrameLayout, and the binding holds the views themselves, so it
 * stays tied to that one inflated view tree.
 */
package com.example.alfaworkingshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alfaworkingshift.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The CardView with id calendar is a separate view from the CalendarView held in calendarView.
   */
  @NonNull
  public final CardView calendar;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText endEditText;

  @NonNull
  public final EditText periodEditText;

  @NonNull
  public final EditText periodVacationEditText;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final EditText salaryPerSmena;

  @NonNull
  public final Button saveChanges;

  @NonNull
  public final ImageButton selectDateButton;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull CardView calendar,
      @NonNull CalendarView calendarView, @NonNull EditText endEditText,
      @NonNull EditText periodEditText, @NonNull EditText periodVacationEditText,
      @NonNull TextView profileTxt, @NonNull EditText salaryPerSmena, @NonNull Button saveChanges,
      @NonNull ImageButton selectDateButton) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarView = calendarView;
    this.endEditText = endEditText;
    this.periodEditText = periodEditText;
    this.periodVacationEditText = periodVacationEditText;
    this.profileTxt = profileTxt;
    this.salaryPerSmena = salaryPerSmena;
    this.saveChanges = saveChanges;
    this.selectDateButton = selectDateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the root is added afterwards only on request;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. The order
    // below decides which one is reported: if both end_edit_text and save_changes are missing, the
    // message names end_edit_text.
    missingId: {
      id = R.id.calendar;
      CardView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The layout ids are snake_case while the fields are camelCase, so end_edit_text fills
      // endEditText.
      id = R.id.end_edit_text;
      EditText endEditText = ViewBindings.findChildViewById(rootView, id);
      if (endEditText == null) {
        break missingId;
      }

      id = R.id.period_edit_text;
      EditText periodEditText = ViewBindings.findChildViewById(rootView, id);
      if (periodEditText == null) {
        break missingId;
      }

      id = R.id.period_vacation_edit_text;
      EditText periodVacationEditText = ViewBindings.findChildViewById(rootView, id);
      if (periodVacationEditText == null) {
        break missingId;
      }

      id = R.id.profile_txt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.salary_per_smena;
      EditText salaryPerSmena = ViewBindings.findChildViewById(rootView, id);
      if (salaryPerSmena == null) {
        break missingId;
      }

      id = R.id.save_changes;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.select_date_button;
      ImageButton selectDateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentProfileBinding((FrameLayout) rootView, calendar, calendarView,
          endEditText, periodEditText, periodVacationEditText, profileTxt, salaryPerSmena,
          saveChanges, selectDateButton);
    }
    // The message carries the full name, for example com.example.alfaworkingshift:id/save_changes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
