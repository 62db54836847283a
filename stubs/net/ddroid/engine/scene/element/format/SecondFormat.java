// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: two-digit seconds.
package net.ddroid.engine.scene.element.format;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class SecondFormat implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return String.format("%02d", info.second);
	}
}
