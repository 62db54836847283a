// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: one moment: hour 0-23, month 1-12, day of week 1 (Monday) to 7.
package net.ddroid.time.source;

import java.time.LocalDateTime;
import java.time.temporal.WeekFields;

public class TimeInfo {

	public final int hour;
	public final int minute;
	public final int second;
	public final int month;
	public final int day;
	public final int dayOfWeek;
	public final int week;
	public final DayPeriod period;

	public TimeInfo(LocalDateTime time) {
		hour = time.getHour();
		minute = time.getMinute();
		second = time.getSecond();
		month = time.getMonthValue();
		day = time.getDayOfMonth();
		dayOfWeek = time.getDayOfWeek().getValue();
		week = time.get(WeekFields.ISO.weekOfWeekBasedYear());
		period = hour < 12 ? DayPeriod.AM : DayPeriod.PM;
	}
}
