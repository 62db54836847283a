// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: two-digit minutes.
package net.ddroid.engine.scene.element.format;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class DigitGroupFormat implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return String.format("%02d", info.minute);
	}
}
