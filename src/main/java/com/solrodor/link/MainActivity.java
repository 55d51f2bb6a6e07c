package com.solrodor.link;

import a.a.b.a.a_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import b.b.k.h;
import b.b.k.k;
import b.b.k.s;
import b.b.k.v;
import b.r.i;
import b.r.j;
import b.r.k$a;
import b.r.w.b_2;
import b.r.w.c_2;
import b.r.w.d_2;
import b.r.w.e;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

/**
 * Hosts the navigation drawer and the navigation host. On create it installs the toolbar, wires
 * the drawer menu to the NavController, and counts this launch for the rating dialog.
 */
public class MainActivity extends h {

    public c_2 appBarConfiguration;
    public DrawerLayout drawerLayout;
    public NavController navController;

    @Override
    public void onBackPressed() {
        // 8388611 is Gravity.START
        View drawer = drawerLayout.e(8388611);
        // Back with the drawer open only closes it and never pops the back stack. Off the home
        // destination it also navigates to home. super.onBackPressed runs only when the drawer is
        // closed.
        if (drawer != null && drawerLayout.m(drawer)) {
            Log.e("MainActivity", "onBackPressed: drawer is open");
            drawerLayout.close();
            // requireNonNull throws if the controller has no current destination yet.
            if (Objects.requireNonNull(navController.d()).d != R.id.nav_home) {
                Log.e("MainActivity", "onBackPressed: drawer is open and not navhome ");
                navController.f(R.id.nav_home, null, null);
            }
        }
        else {
            Log.e("MainActivity", "onBackPressed: drawer is closed ");
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Use the toolbar as the support action bar
        k delegate = (k) o();
        // The toolbar is installed only when delegate.d is an Activity. Otherwise the action bar
        // set by the theme is left unchanged.
        if (delegate.d instanceof Activity) {
            delegate.G();
            b.b.k.a_2 actionBar = delegate.i_2;
            if (actionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Window window;
            Window.Callback callback;
            // With a toolbar, the window callback comes from the new s. Without one, i_2 is
            // cleared and g_3 is put back as the callback. The title is the activity title when
            // the host is an Activity, else delegate.k.
            if (toolbar != null) {
                Object host = delegate.d;
                s toolbarActionBar = new s(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_3);
                delegate.i_2 = toolbarActionBar;
                window = delegate.f_2;
                callback = toolbarActionBar.c;
            } else {
                delegate.i_2 = null;
                window = delegate.f_2;
                callback = delegate.g_3;
            }
            window.setCallback(callback);
            delegate.g();
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);


        a_2.Z(this, new c.b.b.a.a.x.c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 status) {

            }
        });

        // These three ids become appBarConfiguration.a. s() tests the current destination against
        // that set before calling drawerLayout.a() instead of navigating up.
        c_2.b_2 builder = new c_2.b_2(R.id.nav_home,
                R.id.nav_manual, R.id.nav_privacy);
        builder.b = drawerLayout;
        appBarConfiguration = new c_2(builder.a, drawerLayout, null, null);
        navController = a_2.E(this, R.id.nav_host_fragment);
        navController.a(new b_2(this, appBarConfiguration));

        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));
        WeakReference<NavigationView> reference = new WeakReference<>(navigationView);
        navController.a(new e(reference, navController));


        // Each menu id navigates and closes the drawer. Every item, including unmatched ids,
        // returns true and so counts as handled.
        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean a(MenuItem menuItem) {
                // Handle menu item selected
                switch (menuItem.getItemId()){
                    case R.id.nav_home:
                        navController.f(R.id.nav_home, null, null);
                        drawerLayout.close();
                        break;
                    case R.id.nav_manual:
                        navController.f(R.id.nav_manual, null, null);
                        drawerLayout.close();
                        break;
                    case R.id.nav_privacy:
                        navController.f(R.id.nav_privacy, null, null);
                        drawerLayout.close();
                        break;
                    // The market: scheme is tried first. If no app handles it, the https store
                    // page opens instead, and the drawer stays open on that path.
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
                return true;
            }
        });

        // Raises the navigation view above its siblings in drawing and touch order.
        navigationView.bringToFront();


        // Runs on every onCreate, including recreation after a configuration change, so each one
        // adds to the launch count.
        rate_last_again();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no items inflated.
        return true;
    }

    /**
     * Handles Up in three ways. At a destination in appBarConfiguration.a with a drawer present,
     * drawerLayout.a() runs. When e() is 1, a new task is built for the parent destination.
     * Otherwise h() runs. If none of these handles it, the fallback listener and then super.s()
     * are tried.
     */
    @Override
    public boolean s() {

        boolean handled = false;

        NavController navController = a_2.E(this, R.id.nav_host_fragment);
        final b.k.b.e drawerLayout = this.appBarConfiguration.b;
        j currentDestination = navController.d();
        Set<Integer> topLevelDestinations = this.appBarConfiguration.a;
        if (drawerLayout != null && currentDestination != null && a_2.k0(currentDestination, topLevelDestinations)) {
            drawerLayout.a();
            handled = true;
        } else if (navController.e() == 1) {
            // Find the nearest parent graph whose start destination is not the child it came from
            j upDestination = navController.d();
            b.r.k parent;
            int childId;
            do {
                childId = upDestination.d;
                parent = upDestination.c_4;
                upDestination = parent;
            } while (parent != null && parent.k == childId);
            // If the parent walk reaches null, nothing is launched and handled stays false.
            if (parent != null) {
                Bundle args = new Bundle();
                Activity activity = navController.b_4;
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    // The launch intent is attached only when it carries data. Any arguments its
                    // deep-link match extracts are merged into args.
                    if (intent != null && intent.getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                        j.a_2 deepLinkMatch = navController.d.j(new i(intent));
                        if (deepLinkMatch != null) {
                            args.putAll(deepLinkMatch.b.a(deepLinkMatch.c));
                        }
                    }
                }
                Context context = navController.a;
                Intent intent2;
                // An Activity context relaunches its own class. Otherwise the package's launch
                // intent is used, or an empty Intent when there is none.
                if (context instanceof Activity) {
                    intent2 = new Intent(context, context.getClass());
                } else {
                    intent2 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent2 == null) {
                        intent2 = new Intent();
                    }
                }
                // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000) |
                // FLAG_ACTIVITY_CLEAR_TASK (0x8000).
                intent2.addFlags(268468224);
                b.r.k mGraph = navController.d;
                if (mGraph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                // Breadth-first search through the graph and its nested graphs for the parent id,
                // stopping at the first match. An id that is never found throws.
                int destinationId = upDestination.d;
                ArrayDeque<j> hierarchy = new ArrayDeque<>();
                hierarchy.add(mGraph);
                j matchingDestination = null;
                while (!hierarchy.isEmpty() && matchingDestination == null) {
                    j destination = hierarchy.poll();
                    if (destination.d == destinationId) {
                        matchingDestination = destination;
                    } else if (destination instanceof b.r.k) {
                        b.r.k it = (b.r.k) destination;
                        k$a anAction = new k$a(it);
                        while (anAction.hasNext()) {
                            hierarchy.add((j) anAction.next());
                        }
                    }
                }
                if (matchingDestination == null) {
                    throw new IllegalArgumentException("Navigation destination " + j.i(context, destinationId) + " cannot be found in the navigation graph " + mGraph);
                }
                intent2.putExtra("android-support-nav:controller:deepLinkIds", matchingDestination.b());
                intent2.putExtra("android-support-nav:controller:deepLinkExtras", args);
                if (intent2.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                // Every queued intent carries intent2 as the deep-link intent. The current
                // activity finishes only after c() has run.
                b.i.d.j extraIntents = new b.i.d.j(context);
                extraIntents.a(new Intent(intent2));
                for (int index = 0; index < extraIntents.b_4.size(); index++) {
                    extraIntents.b_4.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent2);
                }
                extraIntents.c();
                Activity activity2 = navController.b_4;
                if (activity2 != null) {
                    activity2.finish();
                }
                handled = true;
            }
        } else {
            handled = navController.h();
        }

        // The fallback listener is consulted only when no branch above handled Up.
        if (!handled) {
            c_2.c_3 fallbackOnNavigateUpListener = this.appBarConfiguration.c;
            if (fallbackOnNavigateUpListener != null) {
                handled = fallbackOnNavigateUpListener.a();
            }
        }
        if (handled) {
            return true;
        }
        return super.s();
    }

    private void rate_last_again() {


        // The second null check inside the lock stops two threads from each creating an instance.
        if (d.a.a.a_2.g == null) {
            synchronized (d.a.a.a_2.class) {
                if (d.a.a.a_2.g == null) {
                    d.a.a.a_2.g = new d.a.a.a_2(this);
                }
            }
        }
        d.a.a.a_2 app_rater = d.a.a.a_2.g;

        // The dialog needs launch_times >= d, so with d = 3 it can first appear on the third
        // launch. Launches 1 and 2 never show it. c and e go to a() with the install date and the
        // remind interval.
        app_rater.c = 0;
        app_rater.d = 3;
        app_rater.e = 1;

        // An install date of 0 means none has been stored yet. The first launch records the
        // current time in milliseconds.
        boolean isFirstLaunch = app_rater.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0) == 0;
        if (isFirstLaunch) {
            SharedPreferences.Editor editor = app_rater.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        SharedPreferences.Editor editor = app_rater.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
        editor.putInt("android_rate_launch_times", app_rater.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1);
        editor.apply();

        d.a.a.a_2 rate = d.a.a.a_2.g;
        // Every condition must hold: f is false, the agree flag is set (true when absent), the
        // count reaches d, and both a() checks pass.
        boolean isShowDialog = !rate.f &&
                rate.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true) &&
                rate.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= rate.d &&
                d.a.a.a_2.a(rate.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0), rate.c) &&
                d.a.a.a_2.a(rate.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_remind_interval", 0), rate.e);

        if (isShowDialog) {
            d.a.a.a_2 instance = d.a.a.a_2.g;
            // No dialog is built while the activity is finishing.
            if (!(MainActivity.this.isFinishing())) {
                d.a.a.e config = instance.b;
                int sdkInt = Build.VERSION.SDK_INT;
                // API 21 and 22 use the library's Lollipop dialog style
                final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,
                        (sdkInt == 21 || sdkInt == 22) ? d.a.a.h.CustomLollipopDialogStyle : 0);
                // Each text uses the CharSequence from config when set, otherwise its string
                // resource id.
                CharSequence message = config.l;
                if (message == null) {
                    message = MainActivity.this.getString(config.g_3);
                }
                builder.setMessage(message);
                if (config.c) {
                    CharSequence title = config.k;
                    if (title == null) {
                        title = MainActivity.this.getString(config.f);
                    }
                    builder.setTitle(title);
                }
                builder.setCancelable(config.d_4);

                // Positive button
                message = config.m;
                if (message == null) {
                    message = MainActivity.this.getString(config.h);
                }
                builder.setPositiveButton(message, new d.a.a.b_2(config, MainActivity.this, null));

                // The positive button is always added. The neutral and negative buttons appear
                // only when config.a and config.b are set.
                if (config.a) {
                    // Neutral button
                    message = config.n;
                    if (message == null) {
                        message = MainActivity.this.getString(config.i_2);
                    }
                    builder.setNeutralButton(message, new d.a.a.c_2(MainActivity.this, null));
                }

                if (config.b) {
                    // Negative button
                    message = config.o;
                    if (message == null) {
                        message = MainActivity.this.getString(config.j);
                    }
                    builder.setNegativeButton(message, new d.a.a.d_2(MainActivity.this, null));
                }
                builder.create().show();
            }
        }

    }



}
