// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the part of the day gone, as "54%".
package net.ddroid.engine.scene.element.info;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class RightInfoFormat implements TextFormatter {

	@Override
	public String format(TimeInfo info) {
		return (info.hour * 3600 + info.minute * 60 + info.second) * 100 / 86400 + "%";
	}
}
