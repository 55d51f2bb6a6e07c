/*
 * Binds the activity_radio_list layout, whose root is itself the list, so there are no child
 * lookups: bind checks the root for null, casts it to ListView and stores it in both fields.
 */
package com.solrodor.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrodor.link.R;

public final class ActivityRadioListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * The same ListView as rootView.
   */
  @NonNull
  public final ListView listRadios;

  private ActivityRadioListBinding(@NonNull ListView rootView, @NonNull ListView listRadios) {
    this.rootView = rootView;
    this.listRadios = listRadios;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioListBinding bind(@NonNull View rootView) {
    // Checks at run time what @NonNull only declares, so a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException; apart from the null check, this is the
    // only way bind can fail.
    ListView listRadios = (ListView) rootView;

    return new ActivityRadioListBinding((ListView) rootView, listRadios);
  }
}
