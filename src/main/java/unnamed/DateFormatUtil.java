package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates, epoch-millisecond strings and numbers for display.
 */
public class DateFormatUtil {

    /**
     * A new formatter on each call, so calls from several threads share no formatter state.
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A number by a DecimalFormat pattern, e.g. 12.5 with "0.00" gives "12.50". */
    public static String format(double number, String pattern) {
        // Uses the default locale, so the decimal separator follows the device's language.
        return new DecimalFormat(pattern).format(number);
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss"; text that is not a number is returned as it is. */
    public static String format(String millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** Epoch milliseconds as "yyyy年MM月dd日"; text that is not a number is returned as it is. */
    public static String formatDate(String millis) {
        return formatMillis(millis, "yyyy年MM月dd日");
    }

    /** The present time by pattern, e.g. "yyyy" gives the current year. */
    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    /** Days in a month, month counted from 1. */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only year, month and day 1 decide the result.
        // For example, 2024 and 2 give 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String formatMillis(String millis, String pattern) {
        // Null or empty gives "", not the input.
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            // trim() lets surrounding spaces through. Text like "1.7e12", or a value outside long
            // range, falls to the catch and comes back unchanged.
            return format(new Date(Long.parseLong(millis.trim())), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
