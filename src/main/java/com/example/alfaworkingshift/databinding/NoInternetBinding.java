/*
 * Binds the no_internet layout: a ConstraintLayout root holding a CardView and an ImageView, both
 * required. inflate builds the layout and passes it to bind, which looks up both ids and throws if
 * either is missing.
 */
package com.example.alfaworkingshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alfaworkingshift.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgStartAppNoInet;

  @NonNull
  public final ImageView bgStartAppNoInetAnim;

  private NoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bgStartAppNoInet, @NonNull ImageView bgStartAppNoInetAnim) {
    this.rootView = rootView;
    this.bgStartAppNoInet = bgStartAppNoInet;
    this.bgStartAppNoInetAnim = bgStartAppNoInetAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from its layout
    // attributes, while adding it to the parent is left to the next step.
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are missing the error names bg_start_app_no_inet.
      id = R.id.bg_start_app_no_inet;
      CardView bgStartAppNoInet = ViewBindings.findChildViewById(rootView, id);
      if (bgStartAppNoInet == null) {
        break missingId;
      }

      id = R.id.bg_start_app_no_inet_anim;
      ImageView bgStartAppNoInetAnim = ViewBindings.findChildViewById(rootView, id);
      if (bgStartAppNoInetAnim == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new NoInternetBinding((ConstraintLayout) rootView, bgStartAppNoInet,
          bgStartAppNoInetAnim);
    }
    // id still holds the value that failed, which is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
