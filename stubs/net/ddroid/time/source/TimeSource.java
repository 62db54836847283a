// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the clock, the current time or one the engine has fixed.
package net.ddroid.time.source;

import java.time.LocalDateTime;

public class TimeSource {

	LocalDateTime fixed;

	/** What the engine does to draw a chosen moment; null goes back to the current time. */
	public void setTime(LocalDateTime time) {
		fixed = time;
	}

	public TimeInfo getTime() {
		return new TimeInfo(fixed != null ? fixed : LocalDateTime.now());
	}
}
