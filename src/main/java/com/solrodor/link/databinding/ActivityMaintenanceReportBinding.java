/*
 * Binds the activity_maintenance_report layout, holding an AutoCompleteTextView, a
 * TextInputLayout, a RecyclerView and a share ImageButton, to typed fields. inflate produces a
 * detached root, optionally adds it to a parent, and passes it to bind. bind casts the root and
 * looks up six children in order before building the holder. Any absent child ends with a
 * NullPointerException naming that id, so a returned holder has no null fields.
 */
package com.solrodor.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solrodor.link.R;

public final class ActivityMaintenanceReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMaintenanceReport;

  @NonNull
  public final ImageButton btnShare;

  /**
   * Found by its own id from the root, not through tilCar, so that view must carry R.id.ddCar
   * itself.
   */
  @NonNull
  public final AutoCompleteTextView ddCar;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final TextInputLayout tilCar;

  /**
   * Typed as LinearLayout here, unlike the ConstraintLayout topBar of the other bindings, so a
   * topBar of another class makes the assignment from findChildViewById throw ClassCastException.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvHeader;

  private ActivityMaintenanceReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMaintenanceReport, @NonNull ImageButton btnShare,
      @NonNull AutoCompleteTextView ddCar, @NonNull RecyclerView rvMaintenance,
      @NonNull TextInputLayout tilCar, @NonNull LinearLayout topBar, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.activityMaintenanceReport = activityMaintenanceReport;
    this.btnShare = btnShare;
    this.ddCar = ddCar;
    this.rvMaintenance = rvMaintenance;
    this.tilCar = tilCar;
    this.topBar = topBar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind requires, and parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_maintenance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout activityMaintenanceReport = (ConstraintLayout) rootView;

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ddCar;
      AutoCompleteTextView ddCar = ViewBindings.findChildViewById(rootView, id);
      if (ddCar == null) {
        break missingId;
      }

      id = R.id.rvMaintenance;
      RecyclerView rvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintenance == null) {
        break missingId;
      }

      // Example: a layout without tilCar passes btnShare, ddCar and rvMaintenance, then leaves
      // with id set to R.id.tilCar; topBar and tvHeader are not searched.
      id = R.id.tilCar;
      TextInputLayout tilCar = ViewBindings.findChildViewById(rootView, id);
      if (tilCar == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityMaintenanceReportBinding((ConstraintLayout) rootView,
          activityMaintenanceReport, btnShare, ddCar, rvMaintenance, tilCar, topBar, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
