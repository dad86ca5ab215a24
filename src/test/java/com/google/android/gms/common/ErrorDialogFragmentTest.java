/*
 * Robolectric tests of e.a. Showing what it returns through the activity's FragmentManager is
 * expected to display the given dialog and pass on exactly one cancel. A null dialog is expected
 * to raise NullPointerException with a fixed message.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogFragmentTest {
    @Test
    public void showsTheGivenDialogAndForwardsItsCancelOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        // A one-slot array, so the lambda can count calls; a local int could not be changed from
        // inside it.
        int[] cancels = {0};

        e.a(dialog, d -> cancels[0]++).show(activity.getSupportFragmentManager(), "error");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancels[0]);
    }

    @Test
    public void nullDialogIsRefused() {
        NullPointerException error = assertThrows(NullPointerException.class, () -> e.a(null, d -> { }));
        assertEquals("Cannot display null dialog", error.getMessage());
    }
}
