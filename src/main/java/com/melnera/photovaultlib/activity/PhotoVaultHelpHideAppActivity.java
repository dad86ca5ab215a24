/*
 * Shows the help-hide-app layout and hands its close button to a FinishClickListener built with
 * this activity.
 */
package com.melnera.photovaultlib.activity;

import android.app.Activity;
import android.os.Bundle;

import com.melnera.photovaultlib.R;

/**
 * A short help text with a close button.
 */
public class PhotoVaultHelpHideAppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById.
        setContentView(R.layout.activity_help_hide_app);
        findViewById(R.id.help_close).setOnClickListener(new FinishClickListener(this));
    }
}
