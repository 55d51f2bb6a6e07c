/*
 * Binds the views of the activity_my_garage layout to typed fields, so callers can reach them
 * without looking each one up. A caller either inflates the layout through an inflate method,
 * which passes the new root to bind, or calls bind on a hierarchy it already has. bind casts the
 * root to ConstraintLayout, then finds each required child by id in a fixed order. At the first
 * child that is absent, it throws a NullPointerException naming that view. Only when every lookup
 * succeeds does it call the private constructor, which fills final fields that never change
 * afterwards.
 */
package com.solrodor.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solrodor.link.R;

public final class ActivityMyGarageBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object as activityMyGarage.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind from the same cast as rootView, so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout activityMyGarage;

  /**
   * Every field from here to tvTitle holds a child found by id in bind. bind leaves before
   * construction if any lookup returns null, so a constructed binding has none of them null.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton btnINFO;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnToggleView;

  @NonNull
  public final AutoCompleteTextView ddTireFUnit;

  @NonNull
  public final AutoCompleteTextView ddTireRUnit;

  @NonNull
  public final TextInputEditText edDate;

  @NonNull
  public final TextInputEditText edEngineHours;

  @NonNull
  public final AutoCompleteTextView edFuelType;

  @NonNull
  public final AutoCompleteTextView edMake;

  @NonNull
  public final AutoCompleteTextView edModel;

  @NonNull
  public final TextInputEditText edNameShort;

  @NonNull
  public final TextInputEditText edNotes;

  @NonNull
  public final TextInputEditText edOdometer;

  @NonNull
  public final TextInputEditText edOilFilter;

  @NonNull
  public final TextInputEditText edPlate;

  @NonNull
  public final TextInputEditText edTireFSize;

  @NonNull
  public final TextInputEditText edTireRSize;

  @NonNull
  public final TextInputEditText edVin;

  @NonNull
  public final AutoCompleteTextView edYear;

  @NonNull
  public final ScrollView formScroll;

  @NonNull
  public final ImageButton navHome;

  @NonNull
  public final ImageButton navNavigation;

  @NonNull
  public final ImageButton navSettings;

  @NonNull
  public final RecyclerView recyclerCars;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate. Several neighbouring
   * parameters share a type, so swapping two arguments in bind would still compile and bind the
   * wrong views.
   */
  private ActivityMyGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMyGarage, @NonNull LinearLayout bottomBar,
      @NonNull ImageButton btnINFO, @NonNull com.google.android.material.button.MaterialButton btnSave,
      @NonNull com.google.android.material.button.MaterialButton btnToggleView,
      @NonNull AutoCompleteTextView ddTireFUnit, @NonNull AutoCompleteTextView ddTireRUnit,
      @NonNull TextInputEditText edDate, @NonNull TextInputEditText edEngineHours,
      @NonNull AutoCompleteTextView edFuelType, @NonNull AutoCompleteTextView edMake,
      @NonNull AutoCompleteTextView edModel, @NonNull TextInputEditText edNameShort,
      @NonNull TextInputEditText edNotes, @NonNull TextInputEditText edOdometer,
      @NonNull TextInputEditText edOilFilter, @NonNull TextInputEditText edPlate,
      @NonNull TextInputEditText edTireFSize, @NonNull TextInputEditText edTireRSize,
      @NonNull TextInputEditText edVin, @NonNull AutoCompleteTextView edYear,
      @NonNull ScrollView formScroll, @NonNull ImageButton navHome,
      @NonNull ImageButton navNavigation, @NonNull ImageButton navSettings,
      @NonNull RecyclerView recyclerCars, @NonNull LinearLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMyGarage = activityMyGarage;
    this.bottomBar = bottomBar;
    this.btnINFO = btnINFO;
    this.btnSave = btnSave;
    this.btnToggleView = btnToggleView;
    this.ddTireFUnit = ddTireFUnit;
    this.ddTireRUnit = ddTireRUnit;
    this.edDate = edDate;
    this.edEngineHours = edEngineHours;
    this.edFuelType = edFuelType;
    this.edMake = edMake;
    this.edModel = edModel;
    this.edNameShort = edNameShort;
    this.edNotes = edNotes;
    this.edOdometer = edOdometer;
    this.edOilFilter = edOilFilter;
    this.edPlate = edPlate;
    this.edTireFSize = edTireFSize;
    this.edTireRSize = edTireRSize;
    this.edVin = edVin;
    this.edYear = edYear;
    this.formScroll = formScroll;
    this.navHome = navHome;
    this.navNavigation = navNavigation;
    this.navSettings = navSettings;
    this.recyclerCars = recyclerCars;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built for the root, so the layout_ attributes on the root
   * element are dropped; the three-argument form keeps them.
   */
  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root, but attach is always false here:
    // inflating with true returns parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_my_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception comes from here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyGarageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The root is taken as passed, not looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is searched.
      ConstraintLayout activityMyGarage = (ConstraintLayout) rootView;

      // Each step stores the id before its lookup. If bottomBar is absent, the error names
      // bottomBar even when later views are missing too.
      id = R.id.bottomBar;
      // findChildViewById searches under rootView and is generic in its return type, so the cast
      // happens on assignment. A view with this id but another class throws ClassCastException
      // instead of breaking out.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnINFO;
      ImageButton btnINFO = ViewBindings.findChildViewById(rootView, id);
      if (btnINFO == null) {
        break missingId;
      }

      id = R.id.btnSave;
      com.google.android.material.button.MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnToggleView;
      com.google.android.material.button.MaterialButton btnToggleView = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleView == null) {
        break missingId;
      }

      // ddTireFUnit and ddTireRUnit have the same type, so only the id set in each step keeps them
      // apart; swapping the two ids would compile.
      id = R.id.ddTireFUnit;
      AutoCompleteTextView ddTireFUnit = ViewBindings.findChildViewById(rootView, id);
      if (ddTireFUnit == null) {
        break missingId;
      }

      id = R.id.ddTireRUnit;
      AutoCompleteTextView ddTireRUnit = ViewBindings.findChildViewById(rootView, id);
      if (ddTireRUnit == null) {
        break missingId;
      }

      id = R.id.edDate;
      TextInputEditText edDate = ViewBindings.findChildViewById(rootView, id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.edEngineHours;
      TextInputEditText edEngineHours = ViewBindings.findChildViewById(rootView, id);
      if (edEngineHours == null) {
        break missingId;
      }

      id = R.id.edFuelType;
      AutoCompleteTextView edFuelType = ViewBindings.findChildViewById(rootView, id);
      if (edFuelType == null) {
        break missingId;
      }

      id = R.id.edMake;
      AutoCompleteTextView edMake = ViewBindings.findChildViewById(rootView, id);
      if (edMake == null) {
        break missingId;
      }

      id = R.id.edModel;
      AutoCompleteTextView edModel = ViewBindings.findChildViewById(rootView, id);
      if (edModel == null) {
        break missingId;
      }

      id = R.id.edNameShort;
      TextInputEditText edNameShort = ViewBindings.findChildViewById(rootView, id);
      if (edNameShort == null) {
        break missingId;
      }

      id = R.id.edNotes;
      TextInputEditText edNotes = ViewBindings.findChildViewById(rootView, id);
      if (edNotes == null) {
        break missingId;
      }

      id = R.id.edOdometer;
      TextInputEditText edOdometer = ViewBindings.findChildViewById(rootView, id);
      if (edOdometer == null) {
        break missingId;
      }

      id = R.id.edOilFilter;
      TextInputEditText edOilFilter = ViewBindings.findChildViewById(rootView, id);
      if (edOilFilter == null) {
        break missingId;
      }

      id = R.id.edPlate;
      TextInputEditText edPlate = ViewBindings.findChildViewById(rootView, id);
      if (edPlate == null) {
        break missingId;
      }

      id = R.id.edTireFSize;
      TextInputEditText edTireFSize = ViewBindings.findChildViewById(rootView, id);
      if (edTireFSize == null) {
        break missingId;
      }

      id = R.id.edTireRSize;
      TextInputEditText edTireRSize = ViewBindings.findChildViewById(rootView, id);
      if (edTireRSize == null) {
        break missingId;
      }

      id = R.id.edVin;
      TextInputEditText edVin = ViewBindings.findChildViewById(rootView, id);
      if (edVin == null) {
        break missingId;
      }

      id = R.id.edYear;
      AutoCompleteTextView edYear = ViewBindings.findChildViewById(rootView, id);
      if (edYear == null) {
        break missingId;
      }

      id = R.id.formScroll;
      ScrollView formScroll = ViewBindings.findChildViewById(rootView, id);
      if (formScroll == null) {
        break missingId;
      }

      id = R.id.navHome;
      ImageButton navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navNavigation;
      ImageButton navNavigation = ViewBindings.findChildViewById(rootView, id);
      if (navNavigation == null) {
        break missingId;
      }

      id = R.id.navSettings;
      ImageButton navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.recyclerCars;
      RecyclerView recyclerCars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCars == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as activityMyGarage, both cast from the same view;
      // the argument order must follow the constructor's parameter list.
      return new ActivityMyGarageBinding((ConstraintLayout) rootView, activityMyGarage, bottomBar,
          btnINFO, btnSave, btnToggleView, ddTireFUnit, ddTireRUnit, edDate, edEngineHours,
          edFuelType, edMake, edModel, edNameShort, edNotes, edOdometer, edOilFilter, edPlate,
          edTireFSize, edTireRSize, edVin, edYear, formScroll, navHome, navNavigation, navSettings,
          recyclerCars, topBar, tvTitle);
    }
    // Converts the numeric id to its resource name so the message names the view, e.g. "Missing
    // required view with ID: com.solrodor.link:id/edVin".
    String missingId = rootView.getResources().getResourceName(id);
    // This reports a required view absent from the hierarchy, not a null argument. It is
    // unchecked, so callers of bind and inflate don't declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
