// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a clock holder placed with offsets.
package net.ddroid.engine.scene;

import android.graphics.Canvas;

import net.ddroid.engine.scene.clock.ClockHolder;
import net.ddroid.engine.scene.element.text.DrawContext;

public class ClockNode {

	ClockHolder clock;
	int offsetX;
	int offsetY;

	public void setClock(ClockHolder clock) {
		this.clock = clock;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	void draw(Canvas canvas, DrawContext context) {
		canvas.save();
		canvas.translate(offsetX, offsetY);
		clock.draw(canvas, context);
		canvas.restore();
	}
}
