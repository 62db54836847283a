// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a fixed text.
package net.ddroid.engine.scene.element.format;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class FixedTextFormat implements TextFormatter {

	final String text;

	public FixedTextFormat(String text) {
		this.text = text;
	}

	@Override
	public String format(TimeInfo info) {
		return text;
	}
}
