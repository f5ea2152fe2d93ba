/*
 * Shows the splash layout, then after 1500 milliseconds starts MainActivity through a handler on
 * the main thread.
 */
package com.vallador;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: shows the splash layout, then opens MainActivity and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing takes the splash off the back stack, so Back from MainActivity leaves the
            // app.
            finish();
        }, 1500);
    }
}
