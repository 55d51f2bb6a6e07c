/*
 * Hosts the app's navigation: a toolbar, a side drawer and a navigation host whose screens are
 * switched through a NavController. onCreate wires these together, starts the ads SDK and
 * registers the app-rating check. The drawer fields set in onCreate are later read by
 * onBackPressed and the drawer item listener. Drawer items either navigate to one of three screens
 * or open the store page for this package. Back presses and Up clicks are routed through the same
 * controller and AppBarConfiguration.
 */
package com.solrodor.link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

import hotchemi.android.rate.AppRate;

/**
 * Single activity whose fields are filled in onCreate and must be set before any back press, Up
 * click or drawer selection uses them.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Built in onCreate and reused by onSupportNavigateUp so both agree on which screens count as
     * top-level.
     */
    public AppBarConfiguration appBarConfiguration;
    public DrawerLayout drawerLayout;
    public NavController navController;

    @Override
    public void onBackPressed() {
        // With the drawer open, Back closes it and also returns to home. For example, Back on the
        // manual screen with the drawer open closes the drawer and opens home.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            Log.e("MainActivity", "onBackPressed: drawer is open");
            drawerLayout.close();
            // requireNonNull throws a NullPointerException if the controller has no current
            // destination yet.
            if (Objects.requireNonNull(navController.getCurrentDestination()).getId() != R.id.nav_home) {
                Log.e("MainActivity", "onBackPressed: drawer is open and not navhome ");
                navController.navigate(R.id.nav_home);
            }
        }
        else {
            Log.e("MainActivity", "onBackPressed: drawer is closed ");
            // Only with the drawer closed does Back get the default handling.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Use the toolbar as the support action bar
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);


        // The completion callback is empty, so nothing waits on the ads SDK finishing its setup.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        // These three destinations are top-level: they show the drawer icon instead of an Up
        // arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_home,
                R.id.nav_manual, R.id.nav_privacy).setOpenableLayout(drawerLayout).build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);


        // NavigationView keeps a single item listener, so this one replaces the listener installed
        // on the previous line. Every item click therefore goes through this switch.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Handle menu item selected
                switch (menuItem.getItemId()){
                    case R.id.nav_home:
                        navController.navigate(R.id.nav_home);
                        drawerLayout.close();
                        break;
                    case R.id.nav_manual:
                        navController.navigate(R.id.nav_manual);
                        drawerLayout.close();
                        break;
                    case R.id.nav_privacy:
                        navController.navigate(R.id.nav_privacy);
                        drawerLayout.close();
                        break;
                    // Opens the store app for this package. If no app handles the market scheme,
                    // it falls back to the web store page.
                    case R.id.out_rateus:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            drawerLayout.close();
                            return true;
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                            return true;
                        }
                }
                // Unhandled item ids are still reported as handled.
                return true;
            }
        });

        // Raises the navigation view above the drawer layout's other children so it is drawn on
        // top and gets touches.
        navigationView.bringToFront();


        rate_last_again();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated, so the action bar gets no options.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Falls back to the default Up handling when the controller cannot go up, such as on a
        // top-level destination.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    private void rate_last_again() {
        // The dialog can first appear on the third launch. Launches 1 and 2 never show it.
        AppRate.with(this).setInstallDays(0).setLaunchTimes(3).setRemindInterval(1).monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
    }
}
