/*
 * Position provider that maps the month to a ring index counted down from 12, with animation off.
 * For example, month 3 gives index 9.
 */
package watchface;

class HourPosition implements net.ddroid.engine.scene.rotator.PositionProvider {

	final WatchFace watchFace;
	final net.ddroid.engine.scene.rotator.Position position;

	HourPosition(WatchFace w) {
		watchFace = w;
		position = new net.ddroid.engine.scene.rotator.Position();
	}

    @Override
	public net.ddroid.engine.scene.rotator.Position compute(net.ddroid.time.source.TimeInfo timeInfo) {
		position.index = 12 - timeInfo.month;
		position.animated = false;
		return position;
	}

}
