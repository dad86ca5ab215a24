package com.melnera.photovaultlib.activity;

import android.app.Activity;
import android.os.Bundle;

import com.melnera.photovaultlib.AppResources;

/**
 * A short help text with a close button.
 */
public class PhotoVaultHelpHideAppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.ViewLayouts.activity_help_hide_app);
        findViewById(AppResources.Ids.help_close).setOnClickListener(new FinishClickListener(this));
    }
}
