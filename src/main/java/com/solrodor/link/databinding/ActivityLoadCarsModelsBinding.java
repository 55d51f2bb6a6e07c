/*
 * Wraps the activity_load_cars_models layout in a holder with one final field per view it needs,
 * from the buttons in the bottom bar to the progress widgets and the timer text. Callers inflate
 * through either overload, or call bind on an existing tree, then read views from the fields and
 * use getRoot as the content view. bind first casts the root, then resolves fifteen children in a
 * fixed order. The holder is built only once every lookup succeeds, so no field is ever null.
 */
package com.solrodor.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrodor.link.R;

public final class ActivityLoadCarsModelsBinding implements ViewBinding {
  /**
   * Also stored as activityMhl; both fields reference the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, not by an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout activityMhl;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton btnINFO;

  @NonNull
  public final Button btnLoadCars;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageButton navHome;

  @NonNull
  public final ImageButton navNavigation;

  @NonNull
  public final ImageButton navSettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtModelAdd;

  @NonNull
  public final TextView txtViewTimer;

  private ActivityLoadCarsModelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMhl, @NonNull FrameLayout adFrame,
      @NonNull LinearLayout bottomBar, @NonNull ImageButton btnINFO, @NonNull Button btnLoadCars,
      @NonNull ImageView headerImage, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout linearLayout2, @NonNull ImageButton navHome,
      @NonNull ImageButton navNavigation, @NonNull ImageButton navSettings,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvTitle, @NonNull TextView txtModelAdd, @NonNull TextView txtViewTimer) {
    this.rootView = rootView;
    this.activityMhl = activityMhl;
    this.adFrame = adFrame;
    this.bottomBar = bottomBar;
    this.btnINFO = btnINFO;
    this.btnLoadCars = btnLoadCars;
    this.headerImage = headerImage;
    this.layoutProgress = layoutProgress;
    this.linearLayout2 = linearLayout2;
    this.navHome = navHome;
    this.navNavigation = navNavigation;
    this.navSettings = navSettings;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.txtModelAdd = txtModelAdd;
    this.txtViewTimer = txtViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument overload: there is no parent, so the root is detached and its layout params
   * are not resolved against a container.
   */
  @NonNull
  public static ActivityLoadCarsModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadCarsModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself rather than parent;
    // attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.activity_load_cars_models, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadCarsModelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // any child lookup.
      ConstraintLayout activityMhl = (ConstraintLayout) rootView;

      // Each lookup searches the root's descendants, and id is set just before it so the throw
      // below can name it.
      id = R.id.ad_frame;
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

      id = R.id.btnLoadCars;
      Button btnLoadCars = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadCars == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      // Trace: if a tree has every view but progress_bar, the checks through navSettings pass and
      // id is left at R.id.progress_bar, so the message names that entry; topBar and the later
      // views are never looked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.txtModelAdd;
      TextView txtModelAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtModelAdd == null) {
        break missingId;
      }

      id = R.id.txtViewTimer;
      TextView txtViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTimer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast again for the
      // rootView field.
      return new ActivityLoadCarsModelsBinding((ConstraintLayout) rootView, activityMhl, adFrame,
          bottomBar, btnINFO, btnLoadCars, headerImage, layoutProgress, linearLayout2, navHome,
          navNavigation, navSettings, progressBar, topBar, tvTitle, txtModelAdd, txtViewTimer);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnLoadCars yields a
    // message ending in :id/btnLoadCars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
