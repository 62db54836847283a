// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a clock of a drawer, rotating rings and a foreground.
package net.ddroid.engine.scene.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.engine.scene.element.text.DrawContext;
import net.ddroid.engine.scene.rotator.Rotator;

public class ClockHolder {

	final Context context;
	final List<Rotator> rotators = new ArrayList<>();
	ClockDrawer drawer;
	float size;
	int foreground;

	public ClockHolder(Context context) {
		this.context = context;
	}

	public void setDrawer(ClockDrawer drawer) {
		this.drawer = drawer;
	}

	/** The clock's 320-based size and the scale that the stand-in applies to it. */
	public void setSize(Point point, float scale) {
		size = point.x * scale;
	}

	public void addRotator(Rotator rotator) {
		rotators.add(rotator);
	}

	public void setForeground(int foreground) {
		this.foreground = foreground;
	}

	public void draw(Canvas canvas, DrawContext drawContext) {
		drawer.draw(drawContext.time, canvas);
		for (Rotator rotator : rotators) {
			rotator.draw(context, canvas, drawContext, size / 2);
		}
		Rotator.drawImage(context, canvas, foreground, size, size / 2, 0f);
	}
}
