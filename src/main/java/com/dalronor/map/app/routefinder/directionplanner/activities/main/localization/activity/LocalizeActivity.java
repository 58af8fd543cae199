/*
 * Shows the language list, keeps the tapped position and code in fields, and on Done saves them,
 * switches the locale and moves on. onCreate reads the stored position and the first-run flag from
 * LocaleStore.prefs, creating the LocaleStore singleton itself if it is still null.
 * saveAndContinue writes back through the same preferences. The key_premium extra and
 * isFirstTimeUser together decide where Done leads.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.HowToUseActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.Locale;

import unnamed.PreferencesHelper;
import unnamed.BackPressHandler;
import unnamed.LocaleStore;
import unnamed.WindowInsetsHelper;

/**
 * The language screen: a list of languages, preselected from the stored position. Done saves the
 * choice (language and setLanguagePos), applies it and goes on: back to Settings when opened from
 * there (key_premium = walk_from_main_premium), else to the how-to-use slides on the first launch
 * or to the dashboard. Back is BackPressHandler kind 6.
 */
public final class LocalizeActivity extends AppCompatActivity {
    /**
     * String.valueOf turns a missing extra into the text "null", so the equals check in
     * saveAndContinue never gets a null reference.
     */
    public String intentCode;
    public final String tag = "LocalizeActivity";
    /** Back presses counted within the two-second double-Back window. */
    public int backPressCount;
    public LocaleStore prefHelper;
    /** Locale code of the chosen language. */
    public String selectedLanguage;
    public int selectedPosition;
    public boolean isFirstLaunch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localize);
        WindowInsetsHelper.applyInsets(this, findViewById(R.id.main), null);
        // Guards the reads of LocaleStore.prefs just below; it builds the preferences the same way
        // MyApp.onCreate does.
        if (LocaleStore.instance == null) {
            Context appContext = MyApp.appContext;
            LocaleStore.prefs = PreferencesHelper.preferences(appContext, R.string.app_name, appContext.getApplicationContext(), 0);
            LocaleStore.instance = new LocaleStore();
        }
        prefHelper = LocaleStore.instance;
        intentCode = String.valueOf(getIntent().getStringExtra("key_premium"));
        // Defaults to true when the key was never written, so a missing entry counts as a first
        // launch.
        isFirstLaunch = LocaleStore.prefs.getBoolean("isFirstTimeUser", true);

        final String[] codes = getResources().getStringArray(R.array.language_codes);
        selectedPosition = LocaleStore.prefs.getInt("setLanguagePos", 0);
        // A stored position outside the codes array, for example 7 with only 5 codes, falls back
        // to 0, so codes[selectedPosition] cannot throw.
        if (selectedPosition < 0 || selectedPosition >= codes.length) {
            selectedPosition = 0;
        }
        selectedLanguage = codes[selectedPosition];

        ListView list = findViewById(R.id.languageList);
        // Rows of language_names and entries of language_codes are matched by position, so both
        // arrays must list the languages in the same order. A tap on a row past the end of codes
        // would throw in the listener.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.language_names)));
        list.setItemChecked(selectedPosition, true);
        // Only the fields change here; nothing is saved until Done is pressed.
        list.setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            selectedLanguage = codes[position];
        });
        findViewById(R.id.languageDone).setOnClickListener(v -> saveAndContinue());
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 6));
    }

    /** Saves and applies the chosen language, then leaves as BackPressHandler kind 6 does. */
    public final void saveAndContinue() {
        LocaleStore.saveLanguage(selectedLanguage);
        LocaleStore.prefs.edit().putInt("setLanguagePos", selectedPosition).apply();
        // The stored code goes straight into the Locale constructor, so it must be a language code
        // such as a two-letter one.
        Locale locale = new Locale(selectedLanguage);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Changes this activity's resource configuration in place, so strings loaded afterwards
        // use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        if (intentCode.equals("walk_from_main_premium")) {
            // Opened from Settings: finishing returns to the screen below, which is still on the
            // back stack.
            finish();
        } else if (isFirstLaunch) {
            // This activity is not finished on this path, so Back from the slides returns to the
            // language list.
            startActivity(new Intent(this, HowToUseActivity.class));
        } else {
            Intent intent = new Intent(this, DashboardActivity.class);
            // With NEW_TASK, CLEAR_TOP reuses an existing dashboard and drops the screens above it
            // instead of stacking a second one. finish then drops this screen too.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
