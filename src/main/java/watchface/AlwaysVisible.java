/*
 * Element condition that accepts every draw context, so any element given it is always drawn.
 */
package watchface;

class AlwaysVisible implements net.ddroid.engine.scene.element.text.ElementCondition {

	final WatchFace watchFace;

	AlwaysVisible(WatchFace wface) {
		watchFace = wface;
	}

    @Override
	public boolean accept(net.ddroid.engine.scene.element.text.DrawContext context) {
		return true;
	}

}
