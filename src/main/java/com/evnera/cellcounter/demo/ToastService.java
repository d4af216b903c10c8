/*
 * Shows the "toast-msg" string extra of each start intent as a long toast and logs it; onBind
 * returns null, so clients can only start it.
 */
package com.evnera.cellcounter.demo;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

public class ToastService extends Service{

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // The intent is null when the system restarts the service
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            String message=extras.getString("toast-msg");
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            Log.v("ToastService","Printing text:"+message);
        }
        // Keeps the base Service restart mode, under which a restarted service gets the null
        // intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
