/*
 * Clock drawer that points the dial renderer at the current canvas and rotates it by an angle for
 * the time of day.
 */
package watchface;

import android.graphics.Canvas;

class HandRenderer implements net.ddroid.engine.scene.clock.ClockDrawer {

	final WatchFace watchFace;
	final net.ddroid.engine.scene.render.DialRenderer renderer;

	HandRenderer(WatchFace w, net.ddroid.engine.scene.render.DialRenderer r) {
		watchFace = w;
		renderer = r;
	}

    @Override
	public void draw(net.ddroid.time.source.TimeInfo timeInfo, Canvas canvas) {
		renderer.setCanvas(canvas);
		float hours = timeInfo.hour + timeInfo.minute / 60.0F;
		// The angle covers one full turn per 24 hours: 18:30 gives 18.5 / 24 * 360 = 277.5
		// degrees.
		hours = hours / 24f * 360f;
		renderer.rotate(0f, hours);
	}

}
