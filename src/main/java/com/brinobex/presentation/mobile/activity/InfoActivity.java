/*
 * Shows a read-only page whose title, optional header and body text all come from string extras of
 * the launching intent. The toolbar's close icon finishes the activity.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;

public final class InfoActivity extends BaseThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        Toolbar toolbar = findViewById(R.id.app_bar);
        Intent intent = getIntent();
        toolbar.setTitle(intent.getStringExtra("com.brinobex.presentation.mobile.activity.EXTRA_TITLE"));
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationContentDescription(android.R.string.cancel);
        // The close icon is the only exit wired here, besides the system back action; tapping it
        // simply finishes.
        toolbar.setNavigationOnClickListener(view -> finish());

        TextView headerView = findViewById(R.id.view_header);
        String header = intent.getStringExtra("com.brinobex.presentation.mobile.activity.EXTRA_HEADER");
        // A missing header extra hides the header with GONE, so it takes no space instead of
        // showing an empty line.
        headerView.setVisibility(header != null ? View.VISIBLE : View.GONE);
        headerView.setText(header);

        TextView bodyView = findViewById(R.id.view_body);
        bodyView.setText(intent.getStringExtra("com.brinobex.presentation.mobile.activity.EXTRA_BODY"));
    }
}
