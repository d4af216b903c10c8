/*
 * Shows a message dialog with a single button that closes it.
 */
package com.evnera.cellcounter.util;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHelper {


    public static void showDialog(Context context, String title, String message, String button) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        // The string becomes the button's label, and the listener cancels the dialog on click.
        dialog.setButton(button, new CancelOnClickListener());
        dialog.show();
    }

}
