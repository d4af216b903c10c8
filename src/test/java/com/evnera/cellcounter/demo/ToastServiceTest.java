/*
 * Starts the toast service twice in Robolectric. Without a toast-msg extra it shows no toast, and
 * with one it shows that text. Each start builds a new service from the same intent, the second
 * time with the extra added.
 */
package com.evnera.cellcounter.demo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastServiceTest {

    @Test
    public void startShowsTheToastMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToastService.class);
        Robolectric.buildService(ToastService.class, intent).create().startCommand(0, 1);
        assertEquals(0, ShadowToast.shownToastCount());
        intent.putExtra("toast-msg", "Counting done");
        Robolectric.buildService(ToastService.class, intent).create().startCommand(0, 2);
        assertEquals("Counting done", ShadowToast.getTextOfLatestToast());
    }
}
