/*
 * Shows a full-screen splash and, after a pause on a background thread, routes by stored state. A
 * saved profile with an empty or "0" age goes to profile editing, any other saved profile goes to
 * the main screen, and no profile goes to login. Routing waits until a device token is stored;
 * until then the activity relaunches itself every 2.5 seconds. Without network, only the
 * no-connection dialog appears. Back press interrupts the pending thread, and every resume clears
 * the app's notifications.
 */
package com.evvilix.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ActivitySplashBinding;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivityyy";
    /**
     * Kept so onBackPressed can interrupt whichever delay thread is running.
     */
    private Thread thread;
    private Intent mainIntent;
    private ActivitySplashBinding binding;
    PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Crash reporting is set up before the layout and routing logic run.
        Fabric.with(this, new Crashlytics());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        preferenceHelper = new PreferenceHelper(this);

        if (AndyUtils.isNetworkAvailable(this)) {
            normalFlow();
        } else {
            AndyUtils.DialogForNoInternetConnection(SplashActivity.this);
        }
    }

    private void normalFlow() {

        // Routing needs a stored device token. Without one, this activity starts a fresh copy of
        // itself after 2.5 seconds and finishes.
        if (!TextUtils.isEmpty(preferenceHelper.getDeviceToken())) {
            threadStart();
        } else {
            // No device token yet: relaunch the splash screen after a delay
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2500);
                        Intent intent = new Intent(SplashActivity.this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } catch (InterruptedException e) {
                        finish();
                    }
                }
            });
            thread.start();
        }
    }

    private void threadStart() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);

                    if (preferenceHelper.getProfileData() != null) {
                        // An empty or "0" age counts as an incomplete profile: isSocialLogin is
                        // set true and profile editing opens. For example, age "25" sets it false
                        // and opens MainActivity.
                        if (TextUtils.isEmpty(preferenceHelper.getProfileData().getAge()) || preferenceHelper.getProfileData().getAge().equalsIgnoreCase("0")) {
                            Manager.isSocialLogin = true;
                            mainIntent = new Intent(SplashActivity.this, EditProfileActivity.class);
                        } else {
                            Manager.isSocialLogin = false;
                            mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                        }
                    } else {
                        mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
                    }

                    startActivity(mainIntent);
                    finish();

                } catch (InterruptedException e) {
                    // An interrupt during the sleep, as sent by onBackPressed, finishes the splash
                    // without opening any screen.
                    finish();
                }
            }
        });
        thread.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Null until one of the delay threads has been created.
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs on each resume, dismissing every notification this app has posted.
        notificationManager.cancelAll();
    }
}
