/*
 * Binds note_layout, a ConstraintLayout root holding one MaterialCardView and three TextViews.
 * bind looks up the four ids in order and passes them to the private constructor. A missing id
 * stops the lookup and throws a NullPointerException that names it, so a returned binding always
 * holds all four views.
 */
package com.example.alfaworkingshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alfaworkingshift.R;
import com.google.android.material.card.MaterialCardView;

public final class NoteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final TextView iconNote;

  @NonNull
  public final TextView noteDesc;

  @NonNull
  public final TextView noteName;

  /**
   * Private and called only from bind after all lookups succeed; the three TextView parameters
   * share a type, so their order must match the call site.
   */
  private NoteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView2,
      @NonNull TextView iconNote, @NonNull TextView noteDesc, @NonNull TextView noteName) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.iconNote = iconNote;
    this.noteDesc = noteDesc;
    this.noteName = noteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches under the root, and a view of the wrong class with this id throws
      // ClassCastException when the result is assigned.
      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.icon_note;
      TextView iconNote = ViewBindings.findChildViewById(rootView, id);
      if (iconNote == null) {
        break missingId;
      }

      id = R.id.note_desc;
      TextView noteDesc = ViewBindings.findChildViewById(rootView, id);
      if (noteDesc == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView noteName = ViewBindings.findChildViewById(rootView, id);
      if (noteName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new NoteLayoutBinding((ConstraintLayout) rootView, cardView2, iconNote, noteDesc,
          noteName);
    }
    // Reached only after a break; the name reported is the first id in lookup order that was not
    // found, for example note_desc when both it and note_name are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
