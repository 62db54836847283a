// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: what one frame is drawn for.
package net.ddroid.engine.scene.element.text;

import net.ddroid.engine.scene.RenderMode;
import net.ddroid.time.source.TimeInfo;

public class DrawContext {

	public final TimeInfo time;
	final RenderMode mode;

	public DrawContext(TimeInfo time, RenderMode mode) {
		this.time = time;
		this.mode = mode;
	}

	public RenderMode getMode() {
		return mode;
	}
}
