/*
 * Converts in both directions between a Date and a Long of epoch milliseconds for Room, mapping
 * null to null either way. For example, 1700000000000L round-trips unchanged.
 */
package com.evnera.cellcounter.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Stores dates as milliseconds since the epoch.
 */
public class MeasurementConverters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
