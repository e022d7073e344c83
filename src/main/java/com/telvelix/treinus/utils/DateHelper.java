/*
 * Formats and parses dates for the server and for display, and compares days and weeks. Server
 * texts are parsed and written with Locale.US; display texts use the device locale, and all
 * calendar checks use the device's default time zone. Each conversion builds its own
 * SimpleDateFormat through format or parseServer.
 */
package com.telvelix.treinus.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date conversions between the server format (yyyy-MM-dd'T'HH:mm:ss) and the texts shown in the
 * app. Display texts use the device locale; a null Date gives a null text.
 */
public class DateHelper {
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String WEEK_DAY_DD_MM = "EEE dd/MM";
    private static final String DD_MM_YYYY = "dd/MM/yyyy";

    private static String format(Date date, String pattern, Locale locale) {
        // A new SimpleDateFormat per call means no formatter instance is shared between callers.
        return date == null ? null : new SimpleDateFormat(pattern, locale).format(date);
    }

    private static Date parseServer(String date) throws ParseException {
        if (date == null) {
            // A null text raises the same ParseException as malformed text, at offset 0.
            throw new ParseException("null date", 0);
        }
        // Text after the seconds is not rejected: "2024-03-05T14:30:00.123" parses as 14:30:00.
        return new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(date);
    }

    public static String convertDateToStringyyyyMMDD(Date date) throws ParseException {
        return format(date, "yyyy-MM-dd", Locale.US);
    }

    public static String convertDateServerFormat(Date date) throws ParseException {
        return format(date, SERVER_FORMAT, Locale.US);
    }

    public static String convertDateToWeekDayddMM(Date date) throws ParseException {
        return format(date, WEEK_DAY_DD_MM, Locale.getDefault());
    }

    public static String convertDateToStringDDMMyyyy(Date date) {
        return format(date, DD_MM_YYYY, Locale.getDefault());
    }

    public static String serverFormatToddMMyyyy(String date) throws ParseException {
        return format(parseServer(date), DD_MM_YYYY, Locale.getDefault());
    }

    public static String serverFormatToWeekDayddMM(String date) throws ParseException {
        return format(parseServer(date), WEEK_DAY_DD_MM, Locale.getDefault());
    }

    /**
     * "05/03/24 às 14:30".
     */
    public static String serverFormatToatHHMM(String date) throws ParseException {
        return format(parseServer(date), "dd/MM/yy 'às' HH:mm", Locale.getDefault());
    }

    /**
     * Time only for today ("14:30"), day and month for this year ("05/03"), else the full date.
     */
    public static String convertToFriendlyDate(String date) throws ParseException {
        Date d = parseServer(date);
        Calendar now = Calendar.getInstance(), then = Calendar.getInstance();
        then.setTime(d);
        // Same calendar day means same year and day of year in the default time zone.
        if (checkIfDateDayIsSame(d, now.getTime())) {
            return format(d, "HH:mm", Locale.getDefault());
        }
        // A date earlier this year gives "05/03"; one from last year gives "05/03/2023".
        return format(d, now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "dd/MM" : DD_MM_YYYY, Locale.getDefault());
    }

    public static boolean checkIfDateDayIsSame(Date first, Date second) {
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTime(first);
        b.setTime(second);
        // 31 Dec and 31 Dec of different years differ by year, so they are not the same day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The 7 days of the week holding date, starting on firstDayOfWeek (a Calendar.SUNDAY..SATURDAY
     * value), at the time of day of date.
     */
    public static Date[] getDaysOfWeek(Date date, int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The +7 keeps the offset non-negative: a Sunday (1) with a Monday start (2) gives
        // (1-2+7)%7 = 6 days back; a Wednesday (4) gives 2.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        Date[] days = new Date[7];
        for (int i = 0; i < days.length; i++) {
            days[i] = calendar.getTime();
            // Adding to DAY_OF_MONTH rolls into the next month or year when needed.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public static boolean isEndDateLessStart(Date start, Date end) {
        // Equal dates give false.
        return end.before(start);
    }

    /**
     * True when end is more than amount units after start.
     */
    public static boolean isPassedTimeBetweenDates(Date start, Date end, int amount, TimeUnit unit) {
        // The comparison is strict: with 2 HOURS (7,200,000 ms), exactly two hours apart gives
        // false.
        return end.getTime() - start.getTime() > unit.toMillis(amount);
    }
}
