/*
 * Element condition that lets its element draw only when the draw context reports
 * RenderMode.COLOR, and hides it in every other mode.
 */
package watchface;

import net.ddroid.engine.scene.RenderMode;

class ColorFilter implements net.ddroid.engine.scene.element.text.ElementCondition {

	final WatchFace watchFace;

	ColorFilter(WatchFace wface) {
		watchFace = wface;
	}

    @Override
	public boolean accept(net.ddroid.engine.scene.element.text.DrawContext context) {
		return context.getMode() == RenderMode.COLOR;
	}

}
