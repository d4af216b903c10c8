package com.evnera.cellcounter;

import java.util.Locale;

/**
 * Process-wide singleton with the app's settings.
 */
public class AppSettings {

    private static AppSettings instance = null;

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /**
     * The device's default locale.
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
