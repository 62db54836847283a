// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: turns a time into text.
package net.ddroid.time.source;

public interface TextFormatter {

	String format(TimeInfo info);
}
