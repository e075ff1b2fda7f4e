/*
 * Shows one grammar lesson: a bundled HTML page in a WebView, chosen by the "id" intent extra,
 * under a toolbar titled from the "toolbar" extra, with a banner ad below. onCreate creates the
 * binding and the AppPrefs reader before setupWebView, because setupWebView reads the stored theme
 * to decide on forced dark rendering. Banner visibility is recomputed from network state on every
 * onStart and onResume, so it can change when the user returns to the screen.
 */
package com.privatix.english_grammar.activity.grammar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.views.ActivityDetailsLessonBinding;

import app.util.AdsManager;
import app.util.AppPrefs;
import app.util.AppUtils;

public class DetailsLesson extends AppCompatActivity {
    public ActivityDetailsLessonBinding binding;
    public AppPrefs themeManager;
    public AdsManager adHelper;

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        String htmlUrl = "file:///android_asset/lessons/g" + getIntent().getExtras().getInt("id") + ".html";
        binding.webView.loadUrl(htmlUrl);
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = binding.webView.getSettings();
        // Forced dark applies only for stored theme values 0, 2 and 3, and only on API 29 and
        // later, where setForceDark exists; any other value, or an older device, shows the page as
        // written.
        if ((themeManager.getDarkTheme() == 0 || themeManager.getDarkTheme() == 2 || themeManager.getDarkTheme() == 3) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
        }
    }
    
    public final void updateBannerVisibility() {
        boolean isConnected = AppUtils.isNetworkConnected(this);
        // GONE rather than INVISIBLE, so when offline the container gives its space back to the
        // layout.
        binding.bannerLayout.adContainerView.setVisibility(isConnected ? View.VISIBLE : View.GONE);
    }

    public final void setupToolbar() {
        // Full-screen is forced only on API 22 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setSupportActionBar(binding.incToolbar.toolbar);
        // getSupportActionBar() returns the toolbar that was just set, so setSupportActionBar must
        // come first.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayShowHomeEnabled(true);
        // The built-in title is hidden; onCreate writes the title into the toolbar's own TextView
        // instead.
        actionBar.setDisplayShowTitleEnabled(false);
        AppUtils.applyStatusBarTheme(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityDetailsLessonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        themeManager = new AppPrefs(this);
        setupToolbar();
        binding.incToolbar.title.setText(getIntent().getExtras().getString("toolbar"));
        adHelper = new AdsManager(this);
        // The banner is loaded once at creation; onStart and onResume then only toggle the
        // container's visibility.
        AdsManager.loadBanner(this, binding.bannerLayout.adContainerView);
        setupWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBannerVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateBannerVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
