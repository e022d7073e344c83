package com.telvelix.treinus.utils;

import org.junit.Test;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DateHelperTest {

    private static Date date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c.getTime();
    }

    @Test
    public void serverDatesConvertBothWays() throws ParseException {
        assertEquals("16/01/2017", DateHelper.serverFormatToddMMyyyy("2017-01-16T08:05:00"));
        assertEquals("05/03/24 às 14:30", DateHelper.serverFormatToatHHMM("2024-03-05T14:30:00"));
        assertEquals("2024-03-05T00:00:00", DateHelper.convertDateServerFormat(date(2024, Calendar.MARCH, 5)));
        assertEquals("2024-03-05", DateHelper.convertDateToStringyyyyMMDD(date(2024, Calendar.MARCH, 5)));
    }

    @Test(expected = ParseException.class)
    public void badServerDateThrows() throws ParseException {
        DateHelper.serverFormatToddMMyyyy("16/01/2017");
    }

    @Test
    public void weekStartsOnTheGivenDayAndRangeAllows31Days() {
        Date[] week = DateHelper.getDaysOfWeek(date(2024, Calendar.MARCH, 6), Calendar.MONDAY);
        assertEquals(7, week.length);
        assertTrue(DateHelper.checkIfDateDayIsSame(date(2024, Calendar.MARCH, 4), week[0]));
        assertTrue(DateHelper.checkIfDateDayIsSame(date(2024, Calendar.MARCH, 10), week[6]));

        Date start = date(2024, Calendar.JANUARY, 1);
        assertFalse(DateHelper.isPassedTimeBetweenDates(start, date(2024, Calendar.FEBRUARY, 1), 31, TimeUnit.DAYS));
        assertTrue(DateHelper.isPassedTimeBetweenDates(start, date(2024, Calendar.FEBRUARY, 2), 31, TimeUnit.DAYS));
        assertTrue(DateHelper.isEndDateLessStart(start, date(2023, Calendar.DECEMBER, 31)));
    }
}
