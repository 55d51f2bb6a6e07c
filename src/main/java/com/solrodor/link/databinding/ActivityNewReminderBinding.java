/*
 * Gives typed access to the views of the activity_new_reminder layout. inflate creates the
 * hierarchy and passes its root to bind. bind casts the root to ConstraintLayout and looks up each
 * required child by id in declaration order. On the first child that is absent, it throws a
 * NullPointerException naming it. The private constructor runs only after every lookup has
 * succeeded, so none of the final fields it fills is null.
 */
package com.solrodor.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.solrodor.link.R;

public final class ActivityNewReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the passed view once for this field and again as the
   * constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout activityNewReminder;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCreate;

  @NonNull
  public final TextInputEditText edDescription;

  @NonNull
  public final TextInputEditText edEndDate;

  @NonNull
  public final TextInputEditText edEndTime;

  @NonNull
  public final TextInputEditText edLocation;

  @NonNull
  public final TextInputEditText edReminderMinutes;

  @NonNull
  public final TextInputEditText edStartDate;

  @NonNull
  public final TextInputEditText edStartTime;

  @NonNull
  public final TextInputEditText edTitle;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialSwitch swAllDay;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * All eight ed fields share TextInputEditText, so only the argument order in bind keeps, for
   * example, edStartDate and edEndDate in the right fields.
   */
  private ActivityNewReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityNewReminder,
      @NonNull com.google.android.material.button.MaterialButton btnCreate,
      @NonNull TextInputEditText edDescription, @NonNull TextInputEditText edEndDate,
      @NonNull TextInputEditText edEndTime, @NonNull TextInputEditText edLocation,
      @NonNull TextInputEditText edReminderMinutes, @NonNull TextInputEditText edStartDate,
      @NonNull TextInputEditText edStartTime, @NonNull TextInputEditText edTitle,
      @NonNull ScrollView scroll, @NonNull MaterialSwitch swAllDay,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.activityNewReminder = activityNewReminder;
    this.btnCreate = btnCreate;
    this.edDescription = edDescription;
    this.edEndDate = edEndDate;
    this.edEndTime = edEndTime;
    this.edLocation = edLocation;
    this.edReminderMinutes = edReminderMinutes;
    this.edStartDate = edStartDate;
    this.edStartTime = edStartTime;
    this.edTitle = edTitle;
    this.scroll = scroll;
    this.swAllDay = swAllDay;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the ConstraintLayout root without a cast, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no LayoutParams are built for the root, so layout_ attributes on the root
   * element are ignored.
   */
  @NonNull
  public static ActivityNewReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the new root rather than parent. The attach
    // is done by hand below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_new_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view throws from here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout activityNewReminder = (ConstraintLayout) rootView;

      // The generic lookup is cast on assignment, so a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      id = R.id.btnCreate;
      com.google.android.material.button.MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edDescription;
      TextInputEditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.edEndDate;
      TextInputEditText edEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edEndDate == null) {
        break missingId;
      }

      id = R.id.edEndTime;
      TextInputEditText edEndTime = ViewBindings.findChildViewById(rootView, id);
      if (edEndTime == null) {
        break missingId;
      }

      id = R.id.edLocation;
      TextInputEditText edLocation = ViewBindings.findChildViewById(rootView, id);
      if (edLocation == null) {
        break missingId;
      }

      id = R.id.edReminderMinutes;
      TextInputEditText edReminderMinutes = ViewBindings.findChildViewById(rootView, id);
      if (edReminderMinutes == null) {
        break missingId;
      }

      id = R.id.edStartDate;
      TextInputEditText edStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edStartDate == null) {
        break missingId;
      }

      id = R.id.edStartTime;
      TextInputEditText edStartTime = ViewBindings.findChildViewById(rootView, id);
      if (edStartTime == null) {
        break missingId;
      }

      id = R.id.edTitle;
      TextInputEditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.swAllDay;
      MaterialSwitch swAllDay = ViewBindings.findChildViewById(rootView, id);
      if (swAllDay == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityNewReminderBinding((ConstraintLayout) rootView, activityNewReminder,
          btnCreate, edDescription, edEndDate, edEndTime, edLocation, edReminderMinutes,
          edStartDate, edStartTime, edTitle, scroll, swAllDay, topAppBar);
    }
    // Only the first missing view is named, because the block is left at the first null and later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
