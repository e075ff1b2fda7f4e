/*
 * Shows the details of one verb. The Verb passed in the launching intent under "data" supplies the
 * name, the base form and every text the spinner shows. A row read through DatabaseHelper, with a
 * net.sqlcipher Cursor, supplies the definition, three examples and the French and Arabic
 * meanings. onCreate loads the data, then sets up the toolbar, the banner and interstitial ads,
 * and the views. Each spinner selection writes one Verb field into a shared result view and
 * advances the static AppConfig.counter, so some selections show an interstitial before the text
 * changes. The database and cursor stay open for the activity's life and are closed in onDestroy.
 */
package com.privatix.english_grammar.activity.verbs;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privatix.english_grammar.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import database.DatabaseHelper;
import model.Verb;
import app.util.AdsManager;
import app.util.AppConfig;
import app.util.AppUtils;
import app.util.CryptoHelper;
import app.views.DetailsVerbsBinding;

import net.sqlcipher.Cursor;

public class DetailsVerb extends AppCompatActivity {
    /**
     * Filled from columns 1 to 7 of the first query row in loadVerbData. Column order differs from
     * declaration order: meaningAr comes from column 6 and meaningFr from column 7.
     */
    public String verbTitle, verbDescription, exampleOne, exampleTwo, exampleThree, meaningFr, meaningAr;
    public DetailsVerbsBinding binding;


    /**
     * Comes from the intent extra and is the source of the toolbar title, the query argument and
     * every text the spinner shows.
     */
    public Verb verb;
    public DatabaseHelper database;
    /**
     * Kept as a field so onDestroy can close it; only its first row is read.
     */
    public Cursor cursor;
    /**
     * Built from AppConfig.encodedKey in loadVerbData and used once, to decrypt the first query
     * argument.
     */
    public CryptoHelper cipher;

    /**
     * Spinner labels from R.array.Temps. The listener maps positions 0 to 22 by index, so the
     * label order must match the branch order in onItemSelected.
     */
    public String[] temps;

    /**
     * Created in setupAdsAndViews before populateViews installs the listener that calls
     * showInterstitial on it.
     */
    public AdsManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailsVerbsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order matters. binding must exist before loadVerbData, which may hide VerbInfo.
        // loadVerbData must run before setupUI and setupAdsAndViews, because they read verb and
        // the fields it sets.
        loadVerbData();
        setupToolbar();
        setupUI();
        setupAdsAndViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both recheck connectivity, so the banner shows or hides to match
        // the network state whenever the user returns to this screen.
        updateBannerVisibility();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupToolbar closes this screen instead of navigating to a
        // parent.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The cursor is closed before the database that produced it.
        cursor.close();
        database.close();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBannerVisibility();
    }

    public final void updateBannerVisibility() {
        boolean isOnline = AppUtils.isNetworkConnected(this);
        // GONE rather than INVISIBLE, so the layout reclaims the banner's space while offline.
        binding.AdBanner.adContainerView.setVisibility(isOnline ? View.VISIBLE : View.GONE);
    }
    public final void setupToolbar() {
        // On API 22 and below the window is made fullscreen, which hides the status bar. Newer
        // versions skip this and only get applyStatusBarTheme.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.toolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayShowHomeEnabled(true);
        // The built-in title is hidden; setupUI writes the verb name into the custom title view
        // inside the toolbar layout instead.
        actionBar.setDisplayShowTitleEnabled(false);
        AppUtils.applyStatusBarTheme(this);
    }
    public final void loadVerbData() {
        database = new DatabaseHelper(this);
        database.open();
        // getSerializableExtra returns null when the extra is absent, so the caller must put a
        // Verb under "data".
        verb = (Verb) getIntent().getSerializableExtra("data");

        try {
            // The key material is derived from AppConfig.encodedKey through trimString and
            // decodeBase64. Any exception here is printed and execution continues.
            cipher = new CryptoHelper(AppUtils.decodeBase64(AppUtils.trimString(0, 42, AppConfig.encodedKey)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first argument is another value taken from AppConfig.encodedKey via trimString and
        // decrypted with cipher. The second is the verb name from the intent.
        cursor = database.query(cipher.decrypt(AppUtils.trimString(42, 0, AppConfig.encodedKey)), verb.getName());

        // Only the first row is used, and column 0 is never read. If no row matches, the example
        // and meaning fields and verbDescription stay null, and populateViews still sets those
        // nulls on its views.
        if (cursor.moveToFirst()) {
            verbTitle = cursor.getString(1);
            verbDescription = cursor.getString(2);
            exampleOne = cursor.getString(3);
            exampleTwo = cursor.getString(4);
            exampleThree = cursor.getString(5);
            meaningAr = cursor.getString(6);
            meaningFr = cursor.getString(7);
        } else {
            // With no matching row, the VerbInfo section is hidden instead of showing empty text.
            binding.VerbInfo.setVisibility(View.GONE);
        }
    }

    private void setupUI() {
        // Uses the intent's verb name, not verbTitle from the database row.
        binding.toolbar.title.setText(verb.getName());
    }

    private void setupAdsAndViews() {
        adManager = new AdsManager(this);
        // loadBanner is called statically, while the interstitial goes through the adManager
        // instance that the spinner listener later uses.
        AdsManager.loadBanner(this, binding.AdBanner.adContainerView);
        adManager.loadInterstitial(this);
        populateViews();
    }

    public final void populateViews() {
        // The labels load here because setItems below needs them.
        temps = getResources().getStringArray(R.array.Temps);

        // Set examples and meanings
        binding.txtExempleOne.setText(exampleOne);
        binding.txtExempleTwo.setText(exampleTwo);
        binding.txtExempleThree.setText(exampleThree);
        // The French and Arabic meanings come from the database row (columns 7 and 6), not from
        // the Verb object.
        binding.txtVerbFr.setText(meaningFr);
        binding.txtVerbAr.setText(meaningAr);

        // Set description safely
        try {
            // Any exception from capitalizeSentence falls back to the raw description, so either
            // way the view gets the description.
            binding.txtDefinition.setText(AppUtils.capitalizeSentence(verbDescription));
        } catch (Exception e) {
            binding.txtDefinition.setText(verbDescription);
        }

        // Spinner setup
        binding.result.setText(verb.getBaseForm());
        binding.Spinner.setItems(temps);
        binding.Spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            // On every n-th selection an interstitial is shown first and the text is set once it closes
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                // Each branch has the same shape: advance the counter, then either go through the
                // interstitial with a method reference as the callback or call the show method
                // directly. Example with interstitialInterval 3: picking position 13 as the 4th
                // selection gives 4 % 3 = 1, so showPastSimple runs at once. Positions above 22
                // match no branch, leave the text unchanged and do not advance the counter.
                if (i == 0) {
                    // AppConfig.counter is static, so the count carries across selections and
                    // screens. It is incremented before the test, so with interstitialInterval at 3
                    // the 3rd, 6th and 9th selections show an interstitial. interstitialInterval
                    // must not be zero.
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        // Here `this` is the anonymous listener, not the activity, so these method
                        // references reach the listener's private show methods. DetailsVerb.this
                        // is passed where the activity is needed.
                        adManager.showInterstitial(DetailsVerb.this, this::showBaseForm);
                    } else showBaseForm();
                } else if (i == 1) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showDescription);
                    } else showDescription();
                } else if (i == 2) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPastParticiple);
                    } else showPastParticiple();
                } else if (i == 3) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPresentParticiple);
                    } else showPresentParticiple();
                } else if (i == 4) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showDefinition);
                    } else showDefinition();
                } else if (i == 5) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showSynonym);
                    } else showSynonym();
                } else if (i == 6) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showAntonym);
                    } else showAntonym();
                } else if (i == 7) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showUsage);
                    } else showUsage();
                } else if (i == 8) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showNote);
                    } else showNote();
                } else if (i == 9) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showArabic);
                    } else showArabic();
                } else if (i == 10) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPresentSimple);
                    } else showPresentSimple();
                } else if (i == 11) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPresentContinuous);
                    } else showPresentContinuous();
                } else if (i == 12) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPresentPerfect);
                    } else showPresentPerfect();
                } else if (i == 13) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPastSimple);
                    } else showPastSimple();
                } else if (i == 14) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPastContinuous);
                    } else showPastContinuous();
                } else if (i == 15) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showPastPerfect);
                    } else showPastPerfect();
                } else if (i == 16) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showFutureSimple);
                    } else showFutureSimple();
                } else if (i == 17) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showFutureContinuous);
                    } else showFutureContinuous();
                } else if (i == 18) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showFuturePerfect);
                    } else showFuturePerfect();
                } else if (i == 19) {
                    // Position 19 shows the Verb object's French meaning, not the meaningFr field
                    // loaded from the database.
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showMeaningFr);
                    } else showMeaningFr();
                } else if (i == 20) {
                    // Positions 20 to 22 likewise read examples from the Verb object. These are
                    // separate from the database examples shown in txtExempleOne to
                    // txtExempleThree.
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showExampleOne);
                    } else showExampleOne();
                } else if (i == 21) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showExampleTwo);
                    } else showExampleTwo();
                } else if (i == 22) {
                    if (++AppConfig.counter % AppConfig.interstitialInterval == 0) {
                        adManager.showInterstitial(DetailsVerb.this, this::showExampleThree);
                    } else showExampleThree();
                }
            }

            // Each show method replaces the text of the single result view with one Verb getter,
            // so a later selection overwrites it.
            private void showBaseForm() {
                binding.result.setText(verb.getBaseForm());
            }

            private void showDescription() {
                binding.result.setText(verb.getDescription());
            }

            private void showPastParticiple() {
                binding.result.setText(verb.getPastParticiple());
            }

            private void showPresentParticiple() {
                binding.result.setText(verb.getPresentParticiple());
            }

            private void showDefinition() {
                binding.result.setText(verb.getDefinition());
            }

            private void showSynonym() {
                binding.result.setText(verb.getSynonym());
            }

            private void showAntonym() {
                binding.result.setText(verb.getAntonym());
            }

            private void showUsage() {
                binding.result.setText(verb.getUsage());
            }

            private void showNote() {
                binding.result.setText(verb.getNote());
            }

            private void showArabic() {
                binding.result.setText(verb.getArabic());
            }

            private void showPresentSimple() {
                binding.result.setText(verb.getPresentSimple());
            }

            private void showPresentContinuous() {
                binding.result.setText(verb.getPresentContinuous());
            }

            private void showPresentPerfect() {
                binding.result.setText(verb.getPresentPerfect());
            }

            private void showPastSimple() {
                binding.result.setText(verb.getPastSimple());
            }

            private void showPastContinuous() {
                binding.result.setText(verb.getPastContinuous());
            }

            private void showPastPerfect() {
                binding.result.setText(verb.getPastPerfect());
            }

            private void showFutureSimple() {
                binding.result.setText(verb.getFutureSimple());
            }

            private void showFutureContinuous() {
                binding.result.setText(verb.getFutureContinuous());
            }

            private void showFuturePerfect() {
                binding.result.setText(verb.getFuturePerfect());
            }

            private void showMeaningFr() {
                binding.result.setText(verb.getMeaningFr());
            }

            private void showExampleOne() {
                binding.result.setText(verb.getExampleOne());
            }

            private void showExampleTwo() {
                binding.result.setText(verb.getExampleTwo());
            }

            private void showExampleThree() {
                // Last entry of the mapping. Adding a label to R.array.Temps needs a new branch in
                // onItemSelected and a show method like this one.
                binding.result.setText(verb.getExampleThree());
            }
        });
    }

}
