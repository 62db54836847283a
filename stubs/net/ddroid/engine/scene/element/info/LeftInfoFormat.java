// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the week of the year, as "w51".
package net.ddroid.engine.scene.element.info;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class LeftInfoFormat implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return "w" + info.week;
	}
}
