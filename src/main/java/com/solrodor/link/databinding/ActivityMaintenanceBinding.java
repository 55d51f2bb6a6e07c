/*
 * Binds the activity_maintenance layout, including its four CardView entries, to typed fields.
 * inflate creates the tree detached, optionally adds it to a parent, and hands it to bind. bind
 * checks the root type, resolves thirteen children in order and builds the holder only when all
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.solrodor.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrodor.link.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from casting the root in bind, so it is the same view as rootView and as the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout activityMaintenance;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton btnINFO;

  @NonNull
  public final CardView cardCast;

  @NonNull
  public final CardView cardGarage;

  @NonNull
  public final CardView cardReminder;

  @NonNull
  public final CardView cardReport;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageButton navHome;

  @NonNull
  public final ImageButton navNavigation;

  @NonNull
  public final ImageButton navSettings;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMaintenance, @NonNull FrameLayout adFrame,
      @NonNull LinearLayout bottomBar, @NonNull ImageButton btnINFO, @NonNull CardView cardCast,
      @NonNull CardView cardGarage, @NonNull CardView cardReminder, @NonNull CardView cardReport,
      @NonNull ImageView headerImage, @NonNull ImageButton navHome,
      @NonNull ImageButton navNavigation, @NonNull ImageButton navSettings,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvTitle) {
    // Fields are final and set once here, so the holder never changes after bind returns.
    this.rootView = rootView;
    this.activityMaintenance = activityMaintenance;
    this.adFrame = adFrame;
    this.bottomBar = bottomBar;
    this.btnINFO = btnINFO;
    this.cardCast = cardCast;
    this.cardGarage = cardGarage;
    this.cardReminder = cardReminder;
    this.cardReport = cardReport;
    this.headerImage = headerImage;
    this.navHome = navHome;
    this.navNavigation = navNavigation;
    this.navSettings = navSettings;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the returned binding's root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before the id-based checks.
      ConstraintLayout activityMaintenance = (ConstraintLayout) rootView;

      id = R.id.ad_frame;
      // findChildViewById only searches below rootView, so an id placed on the root itself is not
      // matched.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnINFO;
      ImageButton btnINFO = ViewBindings.findChildViewById(rootView, id);
      if (btnINFO == null) {
        break missingId;
      }

      // The four cards are checked in declaration order; if only cardReminder is absent, cast and
      // garage pass, id stays R.id.cardReminder and cardReport is never searched.
      id = R.id.cardCast;
      CardView cardCast = ViewBindings.findChildViewById(rootView, id);
      if (cardCast == null) {
        break missingId;
      }

      id = R.id.cardGarage;
      CardView cardGarage = ViewBindings.findChildViewById(rootView, id);
      if (cardGarage == null) {
        break missingId;
      }

      id = R.id.cardReminder;
      CardView cardReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardReminder == null) {
        break missingId;
      }

      id = R.id.cardReport;
      CardView cardReport = ViewBindings.findChildViewById(rootView, id);
      if (cardReport == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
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

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as activityMaintenance.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, activityMaintenance,
          adFrame, bottomBar, btnINFO, cardCast, cardGarage, cardReminder, cardReport, headerImage,
          navHome, navNavigation, navSettings, topBar, tvTitle);
    }
    // id always holds the R.id value of the failed lookup at this point, so the name lookup
    // resolves to that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
