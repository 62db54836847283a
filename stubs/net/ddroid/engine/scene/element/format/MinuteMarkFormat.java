// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: one "*" for each minute past the last five, padded to four.
package net.ddroid.engine.scene.element.format;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class MinuteMarkFormat implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return String.format("%-4s", "****".substring(0, info.minute % 5));
	}
}
