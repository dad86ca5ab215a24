/*
 * Closes the help screen for hiding the app by finishing the held activity on any click.
 */
package com.melnera.photovaultlib.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PhotoVaultHelpHideAppActivity activity;

    FinishClickListener(PhotoVaultHelpHideAppActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
