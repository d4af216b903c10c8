/*
 * Shows a dialog through DialogHelper in a plain Robolectric activity and checks its title,
 * message and positive button text. It then checks that pressing the button cancels the dialog and
 * hides it.
 */
package com.evnera.cellcounter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void dialogShowsTextAndItsButtonCancelsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHelper.showDialog(activity, "Limit", "The threshold is reached.", "OK");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Limit", shadowOf(dialog).getTitle().toString());
        assertEquals("The threshold is reached.", shadowOf(dialog).getMessage().toString());
        final boolean[] cancelled = {false};
        // The listener is set after the dialog is shown and records the cancel that the button
        // press triggers.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the pending main-thread work so the cancel and the dismissal have happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }
}
