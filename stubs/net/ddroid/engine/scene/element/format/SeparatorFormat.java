// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: "*" on even seconds, " " on odd ones.
package net.ddroid.engine.scene.element.format;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class SeparatorFormat implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return info.second % 2 == 0 ? "*" : " ";
	}
}
