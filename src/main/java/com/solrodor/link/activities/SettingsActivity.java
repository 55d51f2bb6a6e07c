package com.solrodor.link.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solrodor.link.R;

/**
 * Settings screen opened from the garage's bottom bar; it shows the activity_settings layout.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
