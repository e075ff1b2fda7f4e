/*
 * Shows a full-screen splash whose progress bar advances by 2 every 10 ms, while a timer opens the
 * main screen after 813 ms and finishes the splash. Each progress tick also compares the banner ad
 * unit string resource with a value decoded from AppPrefs, and throws when they differ. The ticks
 * stop once isFinishing() is true.
 */
package com.privatix.english_grammar.activity.staticAct;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.WindowManager;

import com.privatix.english_grammar.ActivityMain;
import com.privatix.english_grammar.R;

import androidx.appcompat.app.AppCompatActivity;

import app.views.SplashBinding;

import app.util.AppPrefs;

import java.util.Timer;
import java.util.TimerTask;

public class ActivitySplash extends AppCompatActivity {
    public SplashBinding binding;

    public final void scheduleMainLaunch() {
        Timer timer = new Timer();
        TimerTask launchMain = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                Intent intent = new Intent(ActivitySplash.this, ActivityMain.class);
                startActivity(intent);
                finish();
            }
        };
        // Runs once after 813 ms on the Timer's thread, which the task then ends. finish() keeps
        // the splash out of the back stack.
        timer.schedule(launchMain, 813);
    }

    public final void startProgressCheck() {
        // Decoded again on every tick, using Base64 default flags.
        String adUnitId = new String(Base64.decode(AppPrefs.encodedAdUnitId, 0));
        int progress = binding.progressBar.getProgress() + 2;
        int nextProgress = 0;
        if (progress <= binding.progressBar.getMax()) {
            // Past the bar's maximum the value wraps to 0: with a max of 100, a bar at 100 becomes
            // 102 and is set to 0.
            nextProgress = progress;
        }
        binding.progressBar.setProgress(nextProgress);
        // Halts when the banner ad unit id does not match the stored value
        if (getResources().getString(R.string.Admob_Banner).compareTo(adUnitId) != 0) {
            // throw null raises a NullPointerException from this method.
            throw null;
        }
        // Reschedules itself every 10 ms until the splash is finishing.
        if (isFinishing()) {
            return;
        }
        // The no-argument Handler posts to the looper of the calling thread, here the main thread,
        // since the first call comes from onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startProgressCheck();
            }
        }, 10);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Progress ticks start first, and the launch timer then runs alongside them.
        startProgressCheck();
        scheduleMainLaunch();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onResume() {
        super.onResume();
    }
}
