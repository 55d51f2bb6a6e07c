/*
 * Shows the device's build details and offers two actions: open the system cast settings, or go to
 * the manual screen. A click stores the button id, then shows a loaded interstitial ad first if
 * one is ready. The ad listener runs the stored action when the ad closes and loads the next ad.
 * If no ad is ready, the action runs at once. The context saved in onCreateView is used for the ad
 * and for toasts afterwards.
 */
package com.solrodor.link.ui.connection;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.solrodor.link.R;

public class ConnectionFragment extends Fragment implements View.OnClickListener{

  public Context context;
  public TextView infoText;
  public Button castButton;
  public Button readFirstButton;
  public InterstitialAd interstitialAd;
  public NavController navController;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    navController = Navigation.findNavController(view);

    // Relies on context, which onCreateView sets before this method runs.
    interstitialAd = new InterstitialAd(context);
    interstitialAd.setAdUnitId(getString(R.string.inter_ad));
    interstitialAd.loadAd(new AdRequest.Builder().build());
    // onAdClosed() loads the next ad and then runs the action stored in selectedViewId.
    // onAdFailedToLoad() shows the error's message.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        handleButtonClick(selectedViewId);
      }

      @Override
      public void onAdFailedToLoad(LoadAdError error) {

        // The message is the ad error text with "Err" put in front and no space between them.
        Toast.makeText(getContext(),"Err"+error.getMessage(),Toast.LENGTH_LONG).show();

      }
    });

    castButton = view.findViewById(R.id.castbtn);
    readFirstButton = view.findViewById(R.id.readfirst);
    infoText = view.findViewById(R.id.txtinfo);
    // Each value is formatted with %s, so the integer SDK level prints as its decimal number.
    infoText.setText(String.format(
            "Your Device Information:\n"
                    + "Manufacturer: %s\n"
                    + "Brand: %s\n"
                    + "Model: %s\n"
                    + "Device ID: %s\n"
                    + "Sdk: %s\n"
                    + "Version Code: %s\n"
                    + "Type: %s\n"
                    + "Host: %s\n",
            Build.MANUFACTURER,
            Build.BRAND,Build.MODEL,
            Build.ID,
            Build.VERSION.SDK_INT,
            Build.VERSION.RELEASE,
            Build.TYPE,Build.HOST));
    castButton.setOnClickListener(this);
    readFirstButton.setOnClickListener(this);

  }

  @Override
  public void onClick(View view) {
    // Stored before the ad is shown so that onAdClosed() can run the same action later.
    selectedViewId = view.getId();
    // Show the interstitial only when it has finished loading
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      handleButtonClick(selectedViewId);
    }

  }

  /**
   * Starts at 0, which matches no button id, so handleButtonClick does nothing until a button has
   * been clicked.
   */
  public int selectedViewId = 0;

  public final void handleButtonClick(int viewId) {
    switch (viewId) {
      case R.id.castbtn:
        try {
          // The cast settings action exists only from Lollipop on, so older devices get a toast
          // instead.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
          } else {
            Toast.makeText(context, "Something went wrong (OS version old)", Toast.LENGTH_LONG).show();
          }
        } catch (Exception er) {
          String errorMsgCast = "Something went wrong: " + er.getMessage();
          Toast.makeText(context, errorMsgCast, Toast.LENGTH_LONG).show();
        }
        break;
      case R.id.readfirst:
        navController.navigate(R.id.nav_manual);
        break;
      default:
        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    View castView = inflater.inflate(R.layout.fragment_cast, container, false);
    // Taken from the parent container and kept for the ad and for toasts in later callbacks.
    context = container.getContext();
    return castView;
  }
}
