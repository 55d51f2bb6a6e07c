package com.solrodor.link;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public int splashDelay = 2000; // 2 seconds
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (AppClass.canContinue(SplashActivity.this)) {
            // Posts to the main thread's looper after splashDelay milliseconds; finish() removes
            // the splash so Back won't return to it. onDestroy cancels it if Back closed the
            // splash first.
            handler.postDelayed(() -> {
                // Start MainActivity
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish(); // Close SplashActivity
            }, splashDelay);
        }else{
            // This path skips the delay and redirects immediately.
            startActivity(new Intent(SplashActivity.this, GoOutActivity.class));
            finish(); // Close SplashActivity

        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
