/*
 * Gives the date ring its step from the day of the month, writing it into a single Position reused
 * on every compute call and never animated; 18 March gives 31 - 18 = 13.
 */
package watchface;

class DatePosition implements net.ddroid.engine.scene.rotator.PositionProvider {

	final WatchFace watchFace;
	final net.ddroid.engine.scene.rotator.Position position;

	DatePosition(WatchFace w) {
		watchFace = w;
		position = new net.ddroid.engine.scene.rotator.Position();
	}

    @Override
	public net.ddroid.engine.scene.rotator.Position compute(net.ddroid.time.source.TimeInfo timeInfo) {
		// Index counts down as the day of the month rises, for example day 1 gives 30 and day 31 gives 0.
		position.index = 31 - timeInfo.day;
		position.animated = false;
		return position;
	}

}
