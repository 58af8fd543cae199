/*
 * Shows the activity_iapactivity layout and passes this activity, its view with id main and a null
 * third argument to WindowInsetsHelper.applyInsets.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity;

import android.os.Bundle;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.WindowInsetsHelper;

public final class IAPActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_iapactivity);

        View main = findViewById(R.id.main);
        // getClass() makes a missing main view fail here with NullPointerException.
        main.getClass();
        WindowInsetsHelper.applyInsets(this, main, null);

    }
}
