/*
 * Sorts a mixed list of date header strings and message objects by date. Headers are parsed with
 * the pattern to the start of their day, and messages use their creation time, so a header sorts
 * ahead of the messages of the same day.
 */
package com.github.norlafen.chatmessageview.utils;

import com.github.norlafen.chatmessageview.models.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Comparator class for Date compare
 */
public class MessageDateComparator implements Comparator<Object> {

    @Override
    public int compare(Object date1, Object date2) {
        // Defaults to the current time. A header that fails to parse keeps this value, so it sorts
        // as if dated at the moment of comparison.
        Date d1 = new Date();
        Date d2 = new Date();
        // Parsing uses the device's default locale, so month abbreviations must match that locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM. dd, yyyy", Locale.getDefault());

        boolean isDate1Header = date1 instanceof String;
        boolean isDate2Header = date2 instanceof String;

        if (isDate1Header) {
            try {
                d1 = sdf.parse((String) date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            d1 = ((Message) date1).getCreatedAt().getTime();
        }

        if (isDate2Header) {
            try {
                d2 = sdf.parse((String) date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            d2 = ((Message) date2).getCreatedAt().getTime();
        }

        // Tie break: a header whose time equals a message's time sorts first. Two headers or two
        // messages at the same time compare as 0.
        if (d1.equals(d2)) {
            if (isDate1Header && !isDate2Header) {
                return -1;
            } else if (isDate2Header && !isDate1Header) {
                return 1;
            } else {
                return 0;
            }
        }

        return d1.compareTo(d2);
    }
}
