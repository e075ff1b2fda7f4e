/*
 * Builds the settings screen: rows whose click handlers open a theme picker, contact and about
 * dialogs, app sharing, store rating, the privacy page and a consent section. setupThemeLabel must
 * run before the theme row can be tapped, because it fills themeNames, which both the label and
 * the picker index by the stored theme number. setupListeners builds consentManager through
 * initConsent before using it, and hides the consent row when consent is not required. Back and
 * the toolbar home button both go through returnToMain, which starts the main screen instead of
 * popping this one.
 */
package com.privatix.english_grammar.activity.staticAct;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.privatix.english_grammar.ActivityMain;
import com.privatix.english_grammar.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.res.ResourcesCompat;

import app.views.SettingsBinding;

import app.util.AppPrefs;
import app.util.AppUtils;

import consent.AdManager;

public class ActivitySettings extends AppCompatActivity {
    public AdManager consentManager;
    public SettingsBinding binding;
    public AppPrefs themeManager;
    /**
     * Theme labels from R.array.themes, indexed by the number AppPrefs stores, so the array needs
     * an entry for every value that can be stored.
     */
    public String[] themeNames;

    public final void showAboutDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        // Not cancelable: back and outside taps leave the dialog open, and only bt_close dismisses
        // it.
        dialog.setCancelable(false);
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        // Starts from a copy of the dialog window's current attributes, so only width and height
        // change.
        attributes.copyFrom(dialog.getWindow().getAttributes());
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) dialog.findViewById(R.id.tv_version)).setText(AppUtils.getVersionName(this));
        dialog.findViewById(R.id.bt_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store page opens only when a network is available; otherwise a no-connection
                // toast is shown and the dialog stays open.
                if (AppUtils.isNetworkConnected(ActivitySettings.this.getApplication())) {
                    AppUtils.openPlayStore(ActivitySettings.this, ActivitySettings.this.getPackageName());
                } else {
                    AppUtils.showToast(ActivitySettings.this, ActivitySettings.this.getResources().getString(R.string.noCnx));
                }
            }
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The WRAP_CONTENT size is applied after show(), once the dialog window is on screen.
        dialog.getWindow().setAttributes(attributes);
    }

    public final void showContactDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_mail);
        // As in the about dialog, only the cancel or a successful submit closes it.
        dialog.setCancelable(false);
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(dialog.getWindow().getAttributes());
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        final EditText subjectText = dialog.findViewById(R.id.mail_sub);
        final EditText messageText = dialog.findViewById(R.id.mail_msg);
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = getResources().getString(R.string.Email);
                String subject = subjectText.getText().toString();
                String message = messageText.getText().toString();
                String versionName = null;
                try {
                    versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    // Builds a footer for the mail body with the Android release, app version,
                    // device brand and model and the app name, added after the user's message.
                    versionName = "\n\n________________________\n " + getResources().getString(R.string.nb) + " \n Android Version : " + Build.VERSION.RELEASE + "\n App Version: " + versionName + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL + "\n App Name: " + getResources().getString(R.string.app_name);
                } catch (PackageManager.NameNotFoundException unused) {
                }
                // If either field is empty, a toast is shown and the dialog stays open for
                // editing.
                if (subject.isEmpty() || message.isEmpty()) {
                    AppUtils.showToast(ActivitySettings.this, ActivitySettings.this.getResources().getString(R.string.isEmpty));
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of addresses; here it holds the single address from
                // R.string.Email.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, message + versionName);
                // The message/rfc822 type limits the chooser to apps that handle mail.
                intent.setType("message/rfc822");
                startActivity(Intent.createChooser(intent, "Choose an email client"));
                // Closed only after the chooser has been started.
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
    }

    public void refreshSettingsState() {
        AppCompatDelegate.getDefaultNightMode();
    }

    public final void setupToolbar() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding.incToolbar.title.setText(getResources().getString(R.string.settings));
        setSupportActionBar(binding.incToolbar.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        binding.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        AppUtils.applyStatusBarTheme(this);
    }

    public final void setupListeners() {
        binding.lyTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showThemeDialog();
            }
        });
        binding.txtVersion.setText(AppUtils.getVersionName(this));
        binding.lyMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactDialog();
            }
        });
        binding.lyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetworkConnected(ActivitySettings.this.getApplication())) {
                    AppUtils.shareApp(ActivitySettings.this, "");
                } else {
                    AppUtils.showToast(ActivitySettings.this, ActivitySettings.this.getResources().getString(R.string.noCnx));
                }
            }
        });
        binding.lyRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetworkConnected(ActivitySettings.this.getApplication())) {
                    AppUtils.openPlayStore(ActivitySettings.this, ActivitySettings.this.getPackageName());
                } else {
                    AppUtils.showToast(ActivitySettings.this, ActivitySettings.this.getResources().getString(R.string.noCnx));
                }
            }
        });
        binding.lyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySettings.this.getApplication(), ActivityPrivacy.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.lyAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAboutDialog();
            }
        });
        // consentManager must exist before init() here and before showConsentForm in the click
        // handler below.
        initConsent(this);
        consentManager.init(new AdManager.InitListener() {
            @Override
            public void onInit(boolean consentRequired) {
            }
        });
        if (AdManager.isConsentRequired(getApplication())) {
            // The label is read once at setup; after the form is used, onResult overwrites the
            // text instead.
            final String consentLabel = AdManager.isPersonalized(getApplication()) ? "Personalize" : "Non-Personalize";
            binding.GDPRConfig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    consentManager.showConsentForm(new AdManager.ConsentListener() {
                        @Override
                        public void onResult(boolean personalized, int status) {
                            String str = "";
                            // Status -1 shows the error text, 0 shows Non-Personalize, 1 shows
                            // Personalized, and any other status leaves the text empty; for
                            // example, a result of (true, 1) prints Personalized.
                            if (status != -1) {
                                if (status != 0) {
                                    if (status == 1) {
                                        str = "Personalized";
                                    }
                                } else {
                                    str = "Non-Personalize";
                                }
                            } else {
                                str = "Error accrued";
                            }
                            binding.msgGdpr.setText(str);
                        }
                    });
                }
            });
            binding.msgGdpr.setText(consentLabel);
            // Returning early keeps the GDPR row visible; the lines after this run only when
            // consent is not required.
            return;
        }
        binding.msgGdpr.setText(getString(R.string.gdpr_msg));
        // With no consent required, the generic message is set and the whole row is hidden.
        binding.GDPR.setVisibility(View.GONE);
    }

    public final void setupThemeLabel() {
        themeNames = getResources().getStringArray(R.array.themes);
        // For example, a stored theme of 2 shows themeNames[2]; a stored value past the end of the
        // array throws ArrayIndexOutOfBoundsException.
        binding.txtTheme.setText(themeNames[themeManager.getDarkTheme()]);
        binding.txtTheme.setTypeface(ResourcesCompat.getFont(this, R.font.notokufi));
    }

    public final void initConsent(Context context) {
        // Built from the privacy policy URL and publisher id string resources, once for each
        // creation of the activity, through setupListeners.
        consentManager = new AdManager.Builder(context).addTestDevice("your device id from logcat").setTag("CUSTOM_TAG").setPrivacyUrl(getResources().getString(R.string.PrivacyPolicyURL)).setPublisherId(getResources().getString(R.string.PublisherID)).build();
    }

    public final void returnToMain() {
        Intent intent = new Intent(getApplicationContext(), ActivityMain.class);
        // finishAffinity() then closes this activity and those below it with the same affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // overridePendingTransition must follow startActivity for the fade to replace the default
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finishAffinity();
    }

    public final void showThemeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_theme);
        // The stored theme number marks the checked row when the dialog opens.
        builder.setSingleChoiceItems(themeNames, themeManager.getDarkTheme(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Stored first, since the label on the next line reads the value back from
                // themeManager.
                themeManager.setDarkTheme(i);
                binding.txtTheme.setText(themeNames[themeManager.getDarkTheme()]);
                // Night mode is applied right after the choice is stored, before the dialog
                // closes.
                AppUtils.applyNightMode(ActivitySettings.this.getApplication());
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        // Clears the night-mode bits on older Android versions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            // For example, a uiMode of 0x21 becomes 0x01.
            configuration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        // On API 25 and later the configuration passes through unchanged.
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void onBackPressed() {
        // Back never simply pops this screen; it always goes to the main screen through
        // returnToMain.
        returnToMain();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        themeManager = new AppPrefs(this);
        setupToolbar();
        setupThemeLabel();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Home returns to the main screen, and the item is still passed to the base class.
            returnToMain();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSettingsState();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
