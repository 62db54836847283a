/*
 * Element condition whose accept returns true for every context, so its element is always drawn.
 */
package watchface;

class ComplicationProbe implements net.ddroid.engine.scene.element.text.ElementCondition {

	final WatchFace watchFace;

	ComplicationProbe(WatchFace wface) {
		watchFace = wface;
	}

	@Override
	public boolean accept(net.ddroid.engine.scene.element.text.DrawContext context) {
		return true;
	}

}
