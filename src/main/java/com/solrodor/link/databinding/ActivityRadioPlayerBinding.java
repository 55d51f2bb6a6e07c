/*
 * Binds the activity_radio_player layout, a LinearLayout root with four required children. inflate
 * passes the new root to bind. bind looks up the children by id in declaration order and throws a
 * NullPointerException naming the first one that is absent. The private constructor runs only once
 * every lookup has succeeded.
 */
package com.solrodor.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrodor.link.R;

public final class ActivityRadioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlayPause;

  @NonNull
  public final Spinner spStations;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityRadioPlayerBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlayPause,
      @NonNull Spinner spStations, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.spStations = spStations;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not parent, goes to bind; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_radio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Nothing casts the root before these lookups, so its class is not checked until
      // construction.
      id = R.id.btnPlayPause;
      // The generic lookup is cast to Button on assignment; a view of another class under this id
      // throws ClassCastException.
      Button btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.spStations;
      Spinner spStations = ViewBindings.findChildViewById(rootView, id);
      if (spStations == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast is here, a root that is not a LinearLayout fails with ClassCastException
      // only after all four children were found. With a child missing, the NullPointerException
      // below comes first.
      return new ActivityRadioPlayerBinding((LinearLayout) rootView, btnPlayPause, spStations,
          tvStatus, tvTitle);
    }
    // Only the first missing id gets here; lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
