// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the hour "1" to "12".
package net.ddroid.engine.scene.element.format;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class Hour12NoZeroFormat implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return String.valueOf((info.hour + 11) % 12 + 1);
	}
}
