/*
 * Shows a screen inflated from the activity_info layout in onCreate, with no fields, listeners or
 * other lifecycle handling of its own.
 */
package com.solrodor.link.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solrodor.link.R;

/**
 * InfoActivity displays information about the app
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
