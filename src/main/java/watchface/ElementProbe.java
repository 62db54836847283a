/*
 * Element condition that accepts any draw context, so its element draws in every mode.
 */
package watchface;

class ElementProbe implements net.ddroid.engine.scene.element.text.ElementCondition {

	final WatchFace watchFace;

	ElementProbe(WatchFace wface) {
		watchFace = wface;
	}

    @Override
	public boolean accept(net.ddroid.engine.scene.element.text.DrawContext context) {
		return true;
	}

}
