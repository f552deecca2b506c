/*
 * Holds typed references to the views of the fragment_settings layout so callers can reach each
 * one without their own id lookups and casts. Both inflate overloads build the layout and hand its
 * root to bind, which looks up every required id under that root in a fixed order. If all lookups
 * succeed, bind passes the views to the private constructor; if any fails, it throws instead of
 * returning a partial binding. The resulting object exposes the FrameLayout root through getRoot,
 * and its fields never change after construction, so one instance stays tied to one inflated
 * layout.
 */
package com.example.alfaworkingshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alfaworkingshift.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind calls the constructor only
   * after every lookup has returned a view. A field's name is the camelCase form of its layout id,
   * e.g. acCv holds R.id.ac_cv and textViewW holds R.id.textView_w.
   */
  @NonNull
  public final CardView ac;

  @NonNull
  public final MaterialCardView acCv;

  @NonNull
  public final CardView ad;

  @NonNull
  public final MaterialCardView adCv;

  @NonNull
  public final CardView calc;

  @NonNull
  public final MaterialCardView calcCv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewNotif;

  @NonNull
  public final CardView cc;

  @NonNull
  public final MaterialCardView ccCv;

  @NonNull
  public final CheckBox checkBoxNotif;

  @NonNull
  public final CardView contacts;

  @NonNull
  public final TextView contactsTxt;

  /**
   * Typed as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final CardView lib;

  @NonNull
  public final MaterialCardView libCv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView mit;

  @NonNull
  public final MaterialCardView mitCv;

  @NonNull
  public final TextView notifTimeTxt;

  @NonNull
  public final TextView notifTxt;

  @NonNull
  public final CardView ourPrograms;

  @NonNull
  public final TextView ourProgramsTxt;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewAc;

  @NonNull
  public final TextView textViewAd;

  @NonNull
  public final TextView textViewCalc;

  @NonNull
  public final TextView textViewCc;

  @NonNull
  public final TextView textViewLib;

  @NonNull
  public final TextView textViewMit;

  @NonNull
  public final TextView textViewTod;

  @NonNull
  public final TextView textViewW;

  @NonNull
  public final CardView tg;

  @NonNull
  public final CardView themeBlue;

  @NonNull
  public final CardView themeDark;

  @NonNull
  public final CardView themeGreen;

  @NonNull
  public final CardView themeLight;

  @NonNull
  public final CardView themeRed;

  @NonNull
  public final CardView themeYellow;

  @NonNull
  public final TextView themesTxt;

  /**
   * An EditText, so its text can change while the screen is shown; code that reads it must handle
   * whatever string is there, including an empty one.
   */
  @NonNull
  public final EditText time;

  @NonNull
  public final CardView tod;

  @NonNull
  public final MaterialCardView todCv;

  @NonNull
  public final CardView topViewCalendar;

  @NonNull
  public final CardView vk;

  @NonNull
  public final CardView w;

  @NonNull
  public final MaterialCardView wCv;

  /**
   * Reached only from bind. It stores the references it is given without checking or copying the
   * views. Several neighbouring parameters share the type CardView, so arguments passed in the
   * wrong order would still compile but bind the wrong views.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull CardView ac,
      @NonNull MaterialCardView acCv, @NonNull CardView ad, @NonNull MaterialCardView adCv,
      @NonNull CardView calc, @NonNull MaterialCardView calcCv, @NonNull CardView cardView,
      @NonNull CardView cardViewNotif, @NonNull CardView cc, @NonNull MaterialCardView ccCv,
      @NonNull CheckBox checkBoxNotif, @NonNull CardView contacts, @NonNull TextView contactsTxt,
      @NonNull View divider4, @NonNull CardView lib, @NonNull MaterialCardView libCv,
      @NonNull LinearLayout linearLayout, @NonNull CardView mit, @NonNull MaterialCardView mitCv,
      @NonNull TextView notifTimeTxt, @NonNull TextView notifTxt, @NonNull CardView ourPrograms,
      @NonNull TextView ourProgramsTxt, @NonNull TextView settingsTxt, @NonNull TextView textView,
      @NonNull TextView textViewAc, @NonNull TextView textViewAd, @NonNull TextView textViewCalc,
      @NonNull TextView textViewCc, @NonNull TextView textViewLib, @NonNull TextView textViewMit,
      @NonNull TextView textViewTod, @NonNull TextView textViewW, @NonNull CardView tg,
      @NonNull CardView themeBlue, @NonNull CardView themeDark, @NonNull CardView themeGreen,
      @NonNull CardView themeLight, @NonNull CardView themeRed, @NonNull CardView themeYellow,
      @NonNull TextView themesTxt, @NonNull EditText time, @NonNull CardView tod,
      @NonNull MaterialCardView todCv, @NonNull CardView topViewCalendar, @NonNull CardView vk,
      @NonNull CardView w, @NonNull MaterialCardView wCv) {
    this.rootView = rootView;
    this.ac = ac;
    this.acCv = acCv;
    this.ad = ad;
    this.adCv = adCv;
    this.calc = calc;
    this.calcCv = calcCv;
    this.cardView = cardView;
    this.cardViewNotif = cardViewNotif;
    this.cc = cc;
    this.ccCv = ccCv;
    this.checkBoxNotif = checkBoxNotif;
    this.contacts = contacts;
    this.contactsTxt = contactsTxt;
    this.divider4 = divider4;
    this.lib = lib;
    this.libCv = libCv;
    this.linearLayout = linearLayout;
    this.mit = mit;
    this.mitCv = mitCv;
    this.notifTimeTxt = notifTimeTxt;
    this.notifTxt = notifTxt;
    this.ourPrograms = ourPrograms;
    this.ourProgramsTxt = ourProgramsTxt;
    this.settingsTxt = settingsTxt;
    this.textView = textView;
    this.textViewAc = textViewAc;
    this.textViewAd = textViewAd;
    this.textViewCalc = textViewCalc;
    this.textViewCc = textViewCc;
    this.textViewLib = textViewLib;
    this.textViewMit = textViewMit;
    this.textViewTod = textViewTod;
    this.textViewW = textViewW;
    this.tg = tg;
    this.themeBlue = themeBlue;
    this.themeDark = themeDark;
    this.themeGreen = themeGreen;
    this.themeLight = themeLight;
    this.themeRed = themeRed;
    this.themeYellow = themeYellow;
    this.themesTxt = themesTxt;
    this.time = time;
    this.tod = tod;
    this.todCv = todCv;
    this.topViewCalendar = topViewCalendar;
    this.vk = vk;
    this.w = w;
    this.wCv = wCv;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller attaches it
    // later, for example by returning it as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout params for
    // the root from its layout attributes without adding it to the parent. With attachToRoot true,
    // inflate would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done by hand only on request; a true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the throw below can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, so only a fully bound object is ever returned.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. For example, if both ad and
      // tod are missing, the error names ad, because ad is checked earlier. The generic result is
      // cast to the declared type on assignment, so a view of another class with this id causes a
      // ClassCastException rather than a break.
      id = R.id.ac;
      CardView ac = ViewBindings.findChildViewById(rootView, id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.ac_cv;
      MaterialCardView acCv = ViewBindings.findChildViewById(rootView, id);
      if (acCv == null) {
        break missingId;
      }

      id = R.id.ad;
      CardView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_cv;
      MaterialCardView adCv = ViewBindings.findChildViewById(rootView, id);
      if (adCv == null) {
        break missingId;
      }

      id = R.id.calc;
      CardView calc = ViewBindings.findChildViewById(rootView, id);
      if (calc == null) {
        break missingId;
      }

      id = R.id.calc_cv;
      MaterialCardView calcCv = ViewBindings.findChildViewById(rootView, id);
      if (calcCv == null) {
        break missingId;
      }

      // cardView and cardViewNotif are separate ids, and each must be present on its own.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewNotif;
      CardView cardViewNotif = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotif == null) {
        break missingId;
      }

      id = R.id.cc;
      CardView cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.cc_cv;
      MaterialCardView ccCv = ViewBindings.findChildViewById(rootView, id);
      if (ccCv == null) {
        break missingId;
      }

      id = R.id.checkBoxNotif;
      CheckBox checkBoxNotif = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNotif == null) {
        break missingId;
      }

      id = R.id.contacts;
      CardView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_txt;
      TextView contactsTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactsTxt == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.lib;
      CardView lib = ViewBindings.findChildViewById(rootView, id);
      if (lib == null) {
        break missingId;
      }

      id = R.id.lib_cv;
      MaterialCardView libCv = ViewBindings.findChildViewById(rootView, id);
      if (libCv == null) {
        break missingId;
      }

      // Required like the others even though it is a container; bind does not check its children
      // beyond the ids looked up here.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mit;
      CardView mit = ViewBindings.findChildViewById(rootView, id);
      if (mit == null) {
        break missingId;
      }

      id = R.id.mit_cv;
      MaterialCardView mitCv = ViewBindings.findChildViewById(rootView, id);
      if (mitCv == null) {
        break missingId;
      }

      id = R.id.notif_time_txt;
      TextView notifTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifTimeTxt == null) {
        break missingId;
      }

      id = R.id.notif_txt;
      TextView notifTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifTxt == null) {
        break missingId;
      }

      id = R.id.our_programs;
      CardView ourPrograms = ViewBindings.findChildViewById(rootView, id);
      if (ourPrograms == null) {
        break missingId;
      }

      id = R.id.our_programs_txt;
      TextView ourProgramsTxt = ViewBindings.findChildViewById(rootView, id);
      if (ourProgramsTxt == null) {
        break missingId;
      }

      id = R.id.settings_txt;
      TextView settingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_ac;
      TextView textViewAc = ViewBindings.findChildViewById(rootView, id);
      if (textViewAc == null) {
        break missingId;
      }

      id = R.id.textView_ad;
      TextView textViewAd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAd == null) {
        break missingId;
      }

      id = R.id.textView_calc;
      TextView textViewCalc = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalc == null) {
        break missingId;
      }

      id = R.id.textView_cc;
      TextView textViewCc = ViewBindings.findChildViewById(rootView, id);
      if (textViewCc == null) {
        break missingId;
      }

      id = R.id.textView_lib;
      TextView textViewLib = ViewBindings.findChildViewById(rootView, id);
      if (textViewLib == null) {
        break missingId;
      }

      id = R.id.textView_mit;
      TextView textViewMit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMit == null) {
        break missingId;
      }

      id = R.id.textView_tod;
      TextView textViewTod = ViewBindings.findChildViewById(rootView, id);
      if (textViewTod == null) {
        break missingId;
      }

      id = R.id.textView_w;
      TextView textViewW = ViewBindings.findChildViewById(rootView, id);
      if (textViewW == null) {
        break missingId;
      }

      id = R.id.tg;
      CardView tg = ViewBindings.findChildViewById(rootView, id);
      if (tg == null) {
        break missingId;
      }

      // All six theme cards are required separately; removing any one of them from the layout
      // makes bind throw.
      id = R.id.theme_blue;
      CardView themeBlue = ViewBindings.findChildViewById(rootView, id);
      if (themeBlue == null) {
        break missingId;
      }

      id = R.id.theme_dark;
      CardView themeDark = ViewBindings.findChildViewById(rootView, id);
      if (themeDark == null) {
        break missingId;
      }

      id = R.id.theme_green;
      CardView themeGreen = ViewBindings.findChildViewById(rootView, id);
      if (themeGreen == null) {
        break missingId;
      }

      id = R.id.theme_light;
      CardView themeLight = ViewBindings.findChildViewById(rootView, id);
      if (themeLight == null) {
        break missingId;
      }

      id = R.id.theme_red;
      CardView themeRed = ViewBindings.findChildViewById(rootView, id);
      if (themeRed == null) {
        break missingId;
      }

      id = R.id.theme_yellow;
      CardView themeYellow = ViewBindings.findChildViewById(rootView, id);
      if (themeYellow == null) {
        break missingId;
      }

      id = R.id.themes_txt;
      TextView themesTxt = ViewBindings.findChildViewById(rootView, id);
      if (themesTxt == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tod;
      CardView tod = ViewBindings.findChildViewById(rootView, id);
      if (tod == null) {
        break missingId;
      }

      id = R.id.tod_cv;
      MaterialCardView todCv = ViewBindings.findChildViewById(rootView, id);
      if (todCv == null) {
        break missingId;
      }

      id = R.id.top_view_calendar;
      CardView topViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (topViewCalendar == null) {
        break missingId;
      }

      id = R.id.vk;
      CardView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.w;
      CardView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every id above was found.
      id = R.id.w_cv;
      MaterialCardView wCv = ViewBindings.findChildViewById(rootView, id);
      if (wCv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many
      // neighbouring arguments share a type.
      return new FragmentSettingsBinding((FrameLayout) rootView, ac, acCv, ad, adCv, calc, calcCv,
          cardView, cardViewNotif, cc, ccCv, checkBoxNotif, contacts, contactsTxt, divider4, lib,
          libCv, linearLayout, mit, mitCv, notifTimeTxt, notifTxt, ourPrograms, ourProgramsTxt,
          settingsTxt, textView, textViewAc, textViewAd, textViewCalc, textViewCc, textViewLib,
          textViewMit, textViewTod, textViewW, tg, themeBlue, themeDark, themeGreen, themeLight,
          themeRed, themeYellow, themesTxt, time, tod, todCv, topViewCalendar, vk, w, wCv);
    }
    // Reached only through a break. getResourceName turns the int id into a "package:type/name"
    // string, so a missing ac_cv yields a name ending in id/ac_cv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, so
    // callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
