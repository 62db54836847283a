// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the hour "01" to "12".
package net.ddroid.engine.scene.element.format;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class Hour12Format implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return String.format("%02d", (info.hour + 11) % 12 + 1);
	}
}
