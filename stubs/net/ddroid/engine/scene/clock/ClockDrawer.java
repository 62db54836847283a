// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: draws a clock's hands for a time.
package net.ddroid.engine.scene.clock;

import android.graphics.Canvas;

import net.ddroid.time.source.TimeInfo;

public interface ClockDrawer {

	void draw(TimeInfo timeInfo, Canvas canvas);
}
