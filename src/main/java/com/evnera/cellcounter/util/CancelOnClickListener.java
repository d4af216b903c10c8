/*
 * Closes the dialog whose button was clicked, whatever button that was.
 */
package com.evnera.cellcounter.util;

import android.content.DialogInterface;

final class CancelOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
