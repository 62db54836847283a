// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the face's base class.
package net.ddroid.engine.face.base;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import net.ddroid.engine.scene.RenderMode;
import net.ddroid.engine.scene.Scene;
import net.ddroid.engine.scene.element.text.DrawContext;
import net.ddroid.time.source.TimeSource;

public abstract class BaseWatchFace {

	protected int width;
	protected int height;
	protected float scale = 1f;
	private Context context;
	private List layers;

	/** What the engine does first: gives the face its Context and size. */
	public void init(Context context, int width, int height) {
		this.context = context;
		this.width = width;
		this.height = height;
	}

	public Context getContext() {
		return context;
	}

	protected void attachLayers(List layers) {
		this.layers = layers;
	}

	public abstract List createLayers();

	public abstract List getComplications();

	/** One frame: each attached layer for the time of the TimeSource at index 0. */
	public void draw(Canvas canvas, RenderMode mode) {
		DrawContext drawContext = new DrawContext(((TimeSource) getComplications().get(0)).getTime(), mode);
		for (Object layer : layers) {
			((Scene) layer).draw(canvas, drawContext);
		}
	}
}
