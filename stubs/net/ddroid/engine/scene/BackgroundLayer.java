// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a background image scaled to the scene.
package net.ddroid.engine.scene;

import android.content.Context;
import android.graphics.Canvas;

import net.ddroid.engine.scene.element.text.DrawContext;
import net.ddroid.engine.scene.rotator.BackgroundSpec;
import net.ddroid.engine.scene.rotator.Rotator;

public class BackgroundLayer {

	final Context context;
	final BackgroundSpec spec;

	public BackgroundLayer(Context context, BackgroundSpec spec) {
		this.context = context;
		this.spec = spec;
	}

	void draw(Canvas canvas, DrawContext drawContext, int size) {
		int image = drawContext.getMode() == RenderMode.AMBIENT ? spec.ambientImage : spec.image;
		Rotator.drawImage(context, canvas, image, size, size / 2f, 0f);
	}
}
