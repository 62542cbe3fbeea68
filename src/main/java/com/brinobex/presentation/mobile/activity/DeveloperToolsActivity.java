/*
 * Shows the developer tools layout in a plain platform Activity, with no injection, toolbar setup
 * or navigation callbacks.
 */
package com.brinobex.presentation.mobile.activity;

import android.app.Activity;
import android.os.Bundle;

import com.brinobex.home_charging.R;

public final class DeveloperToolsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_developer_tools);
    }
}
