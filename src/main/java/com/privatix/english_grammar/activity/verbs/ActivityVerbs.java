/*
 * Shows a searchable list of verbs with banner and interstitial ads, and opens a verb's details
 * when it is tapped. onCreate builds the view binding, opens the DatabaseHelper and sets up the
 * toolbar, ads and RecyclerView layout. No adapter is set until the SearchView's query-change
 * listener calls populateList. populateList decrypts a value from AppConfig, queries the database
 * with it and the query text, and swaps in a new adapter. Every few clicks, the interstitial is
 * shown before DetailsVerb opens.
 */
package com.privatix.english_grammar.activity.verbs;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privatix.english_grammar.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import database.DatabaseHelper;

import app.views.VerbsBinding;

import androidx.core.view.MenuItemCompat;

import model.Verb;

import app.util.AdsManager;
import app.util.AppConfig;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.CryptoHelper;

import adapter.VerbAdapter;

public class ActivityVerbs extends AppCompatActivity {

    public AdsManager adHelper;
    public DatabaseHelper loader;

    /**
     * Replaced on every populateList call; openVerb indexes into it, so click positions always
     * refer to the latest query result.
     */
    public List<Verb> verbs;
    public VerbAdapter adapter;
    public CryptoHelper cipher;
    public SearchView searchView;
    public VerbsBinding binding;
    public AppPrefs settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate binding first
        binding = VerbsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        settings = new AppPrefs(this);
        // The database must be open before any populateList query, so this runs in onCreate before
        // the menu can create the SearchView.
        initLoader();
        setupToolbar();

        // Toolbar title from intent
        final String title = getIntent().getExtras().getString("toolbar");
        binding.incToolbar.title.setText(title);

        // Ads
        adHelper = new AdsManager(this);
        AdsManager.loadBanner(this, binding.AdBanner.adContainerView);
        adHelper.loadInterstitial(this);

        // RecyclerView
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // A span count of 1 lays the verbs out as a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public final void updateAdVisibility() {
        // Called from onStart and onResume, so the banner container is hidden whenever the device
        // is offline as the screen comes back into view.
        if (AppUtils.isNetworkConnected(ActivityVerbs.this)) {
            binding.AdBanner.adContainerView.setVisibility(View.VISIBLE);
        } else {
            binding.AdBanner.adContainerView.setVisibility(View.GONE);
        }
    }

    public final void setupToolbar() {
        // Fullscreen window flags are set only on API 22 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
        setSupportActionBar(binding.incToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayShowHomeEnabled(true);
        // The action bar's own title is turned off because onCreate writes the title into the
        // binding's title TextView instead.
        actionBar.setDisplayShowTitleEnabled(false);
        AppUtils.applyStatusBarTheme(this);
    }

    public final void populateList(String query) {
        try {
            // One slice of AppConfig.encodedKey is Base64-decoded to build the CryptoHelper.
            // Another slice is decrypted with it, and the result goes to queryVerbs together with
            // the search text.
            String encodedCipherKey = AppUtils.trimString(0, 42, AppConfig.encodedKey);
            String cipherKey = AppUtils.decodeBase64(encodedCipherKey);
            cipher = new CryptoHelper(cipherKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String encryptedKey = AppUtils.trimString(42, 0, AppConfig.encodedKey);
        String decrypted = cipher.decrypt(encryptedKey);

        // Each query text change builds a new list and a new adapter instead of filtering the old
        // one.
        verbs = this.loader.queryVerbs(decrypted, query);
        adapter = new VerbAdapter(this, R.layout.item_verb, verbs);
        adapter.refresh();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnVerbClickListener(new VerbAdapter.OnVerbClickListener() {
            @Override
            public void onVerbClick(View view, final Verb obj, final int pos) {
                // AppConfig.counter is static, so it counts clicks across every list shown. With
                // interstitialInterval 3, clicks 3, 6 and 9 show the interstitial first.
                // interstitialInterval must not be zero.
                if (++AppConfig.counter % AppConfig.interstitialInterval == 0)
                {
                    // The position is captured at click time, so after the ad's callback, the verb
                    // that was tapped is the one opened.
                    adHelper.showInterstitial(ActivityVerbs.this, () -> runAfterAd(pos));
                } else {
                    openVerb(pos);
                }
            }

            private void runAfterAd(final int pos) {
                ActivityVerbs.this.openVerb(pos);
            }
        });
        // Runs after verbs is assigned, so the empty-result view matches the list just set.
        updateEmptyView();
    }

    public final void openVerb(final int pos) {
        Verb verb = verbs.get(pos);
        Intent intent = new Intent(this, DetailsVerb.class);
        // The whole Verb object is passed to DetailsVerb under the "data" key.
        intent.putExtra("data", verb);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void initLoader() {
        loader = new DatabaseHelper(this);
        loader.open();
    }

    public final void updateEmptyView() {
        // verbs must be non-null here. An empty result shows LyResult.
        if (verbs.isEmpty()) {
            binding.LyResult.setVisibility(View.VISIBLE);
        } else {
            binding.LyResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() after super makes sure this activity closes on Back.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_verbs, menu);


        // Associate searchable configuration with the SearchView
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        // The menu's search item must use the androidx SearchView as its action view, or this cast
        // fails.
        searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        TextView searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setTextColor(getResources().getColor(R.color.colorText));
        searchTextView.setHintTextColor(getResources().getColor(R.color.grey_2));
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Reload the list for the current query
                try {
                    // Any exception from populateList is swallowed, so a failed query leaves the
                    // previous list on screen.
                    ActivityVerbs.this.populateList(searchView.getQuery().toString());
                } catch (Exception e) {
                    // do nothing
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, which uses the
                // searchable info set above.
                return false;
            }
        });

        // Expands the search field as soon as the menu is created, so the user can type at once.
        searchView.onActionViewExpanded();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateAdVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ensure visibility is correct on resume
        updateAdVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
