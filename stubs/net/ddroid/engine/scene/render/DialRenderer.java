// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a dial, a circle with one mark, turned by an angle.
package net.ddroid.engine.scene.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import net.ddroid.engine.scene.render.palette.DefaultPalette;

public class DialRenderer {

	final float centreX;
	final float centreY;
	final float scale;
	float radius;
	float strokeWidth;
	DefaultPalette palette;
	Canvas canvas;

	public DialRenderer(Context context, int width, int height, float scale) {
		centreX = width / 2f;
		centreY = height / 2f;
		this.scale = scale;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	public void setPalette(DefaultPalette palette) {
		this.palette = palette;
	}

	public void setCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	/** Draws the circle and its mark turned clockwise from 12 o'clock by offset + angle degrees. */
	public void rotate(float offset, float angle) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth * scale);
		paint.setColor(palette.ring);
		float r = radius * scale;
		canvas.drawCircle(centreX, centreY, r, paint);
		double turn = Math.toRadians(offset + angle);
		paint.setColor(palette.mark);
		canvas.drawLine(centreX, centreY, centreX + (float) (r * Math.sin(turn)), centreY - (float) (r * Math.cos(turn)), paint);
	}
}
