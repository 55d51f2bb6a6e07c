package com.solrodor.link;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown by SplashActivity when the app can't continue: it only says so.
 */
public class GoOutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_out);
    }
}
