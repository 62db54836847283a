// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the dial's colours.
package net.ddroid.engine.scene.render.palette;

import android.graphics.Color;

public class DefaultPalette {

	public final int ring = Color.GRAY;
	public final int mark = Color.WHITE;

	public static DefaultPalette get() {
		return new DefaultPalette();
	}
}
