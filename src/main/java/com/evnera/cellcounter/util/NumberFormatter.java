/*
 * Lazily created shared formatter that renders numbers in the locale from AppSettings, with at
 * most one fraction digit.
 */
package com.evnera.cellcounter.util;

import com.evnera.cellcounter.AppSettings;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {

    protected static NumberFormatter instance;

    /**
     * Read once when the instance is built, so locale changes after the first getInstance call are
     * not picked up.
     */
    Locale locale = AppSettings.getInstance().getLocale();

    NumberFormat numberFormat = NumberFormat.getInstance(locale);
    DateFormat dateFormat;
    DecimalFormat decimalFormat;

    protected NumberFormatter() {
        // With one fraction digit, 33.333 formats as 33.3.
        numberFormat.setMaximumFractionDigits(1);
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        decimalFormat = new DecimalFormat();
    }

    public static NumberFormatter getInstance() {
        if (instance == null) {
            instance = new NumberFormatter();
        }
        return instance;
    }

    public String formatDouble(double val) {
        return numberFormat.format(val);
    }

    public String formatFloat(float val) {
        // The float is widened to double, so both methods follow the same formatting rules.
        return numberFormat.format(val);
    }

}
