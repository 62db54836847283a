// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a ring image turned step by step.
package net.ddroid.engine.scene.rotator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import net.ddroid.engine.scene.RenderMode;
import net.ddroid.engine.scene.element.text.DrawContext;

/** The stand-in ignores cutOffset, startOffset and endOffset. */
public class Rotator {

	public int image;
	public int ambientImage;
	public int size;
	public int cutOffset;
	public float startAngle;
	public float endAngle;
	public int steps;
	public float startOffset;
	public float endOffset;
	PositionProvider provider;

	public void setPositionProvider(PositionProvider provider) {
		this.provider = provider;
	}

	public void draw(Context context, Canvas canvas, DrawContext drawContext, float centre) {
		int index = provider.compute(drawContext.time).index;
		float angle = startAngle + (endAngle - startAngle) * index / steps;
		drawImage(context, canvas, drawContext.getMode() == RenderMode.AMBIENT ? ambientImage : image, size, centre, angle);
	}

	/** Draws a drawable scaled to size, centred on (centre, centre) and turned about it; id 0 draws nothing. */
	public static void drawImage(Context context, Canvas canvas, int res, float size, float centre, float angle) {
		if (res == 0) return;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
		Matrix matrix = new Matrix();
		matrix.setScale(size / bitmap.getWidth(), size / bitmap.getHeight());
		matrix.postTranslate(centre - size / 2, centre - size / 2);
		matrix.postRotate(angle, centre, centre);
		canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
	}
}
