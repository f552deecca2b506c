/*
 * Binds the notes layout: a ConstraintLayout root with a back ImageButton, three CardViews, two
 * TextViews and a ListView. The inflate overloads create the layout and call bind, which resolves
 * each id in turn. Either every view is found and a binding is built, or a NullPointerException
 * names the first missing id. The fields are final, so the binding stays tied to the one root it
 * was built from.
 */
package com.example.alfaworkingshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alfaworkingshift.R;

public final class NotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backToCalendar;

  @NonNull
  public final CardView cardViewDate;

  @NonNull
  public final CardView cardViewNotes;

  @NonNull
  public final TextView currentDateNoteTxt;

  /**
   * A ListView, so its rows come from whatever adapter the caller sets; the binding only finds the
   * view and does not fill it.
   */
  @NonNull
  public final ListView notesItem;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final CardView topViewNotes;

  private NotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backToCalendar,
      @NonNull CardView cardViewDate, @NonNull CardView cardViewNotes,
      @NonNull TextView currentDateNoteTxt, @NonNull ListView notesItem,
      @NonNull TextView notesTxt, @NonNull CardView topViewNotes) {
    this.rootView = rootView;
    this.backToCalendar = backToCalendar;
    this.cardViewDate = cardViewDate;
    this.cardViewNotes = cardViewNotes;
    this.currentDateNoteTxt = currentDateNoteTxt;
    this.notesItem = notesItem;
    this.notesTxt = notesTxt;
    this.topViewNotes = topViewNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.notes, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure; with back_to_calendar and notes_item both absent, only
      // back_to_calendar is reported.
      id = R.id.back_to_calendar;
      ImageButton backToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (backToCalendar == null) {
        break missingId;
      }

      id = R.id.cardViewDate;
      CardView cardViewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDate == null) {
        break missingId;
      }

      id = R.id.cardViewNotes;
      CardView cardViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotes == null) {
        break missingId;
      }

      id = R.id.current_date_note_txt;
      TextView currentDateNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentDateNoteTxt == null) {
        break missingId;
      }

      // As with every lookup here, a view with this id that is not a ListView throws
      // ClassCastException on assignment rather than breaking out of the block.
      id = R.id.notes_item;
      ListView notesItem = ViewBindings.findChildViewById(rootView, id);
      if (notesItem == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.top_view_notes;
      CardView topViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (topViewNotes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; arguments follow the constructor's parameter order,
      // and the three CardViews in it are easy to swap without a compile error.
      return new NotesBinding((ConstraintLayout) rootView, backToCalendar, cardViewDate,
          cardViewNotes, currentDateNoteTxt, notesItem, notesTxt, topViewNotes);
    }
    // Runs only after a break, when id still holds the failed lookup's value; getResourceName
    // makes it readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
