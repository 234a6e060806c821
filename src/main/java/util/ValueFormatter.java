package util;

import java.util.Locale;

public final class ValueFormatter {
    /**
     * Formats with thousands separators; Integer.MIN_VALUE decimals take the type's default. A NaN
     * or Integer.MIN_VALUE value is not known and gives an empty text.
     */
    public static String format(FormatType type, double value, int decimals) {
        if (Double.isNaN(value) || value == Integer.MIN_VALUE)
            return "";
        int digits = decimals == Integer.MIN_VALUE ? type.decimals : decimals;
        return String.format(Locale.US, "%,." + digits + "f", value);
    }

    /** Formats seconds since midnight as hours:minutes. */
    public static String formatTime(FormatType type, int secondsOfDay) {
        return String.format(Locale.US, "%02d:%02d", secondsOfDay / 3600, secondsOfDay / 60 % 60);
    }
}
