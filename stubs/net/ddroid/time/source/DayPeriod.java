// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the half of the day.
package net.ddroid.time.source;

public enum DayPeriod {
	AM, PM
}
