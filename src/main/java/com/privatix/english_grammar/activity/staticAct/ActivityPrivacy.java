/*
 * Shows the privacy policy, a bundled HTML page loaded into a JavaScript-enabled WebView, under a
 * toolbar titled from the policy string. The WebView is destroyed in onDestroy before the base
 * class runs. The back key and the toolbar home button both close the screen with finish().
 */
package com.privatix.english_grammar.activity.staticAct;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;

import com.privatix.english_grammar.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.views.ActivityPrivacyBinding;

import app.util.AppUtils;

public class ActivityPrivacy extends AppCompatActivity {
    public ActivityPrivacyBinding binding;

    public final void setupToolbar() {
        // Full-screen is forced only on API 22 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The title goes into the toolbar's own TextView because the action bar title is switched
        // off below.
        binding.incToolbar.title.setText(getResources().getString(R.string.policy));
        setSupportActionBar(binding.incToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        AppUtils.applyStatusBarTheme(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("file:///android_asset/privacy/index.html");
        binding.webView.setHorizontalScrollBarEnabled(false);
    }

    @Override
    public void onDestroy() {
        WebView webView = binding.webView;
        if (webView != null) {
            // Releases the WebView before the activity itself is torn down.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection reaches the base class handler.
        return true;
    }
}
