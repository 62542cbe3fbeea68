package com.brinobex.presentation.mobile.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen that SettingsScope holds for its providers; no code of the app opens it.
 */
public class SettingsActivity extends AppCompatActivity {
}
