/*
 * Gives the weekday ring its step, writing it into a single Position reused on every compute call
 * and never animated; a Wednesday, day 3, gives 7 - 3 = 4.
 */
package watchface;

class DayOfWeekPosition implements net.ddroid.engine.scene.rotator.PositionProvider {

	final WatchFace watchFace;
	final net.ddroid.engine.scene.rotator.Position position;

	DayOfWeekPosition(WatchFace w) {
		watchFace = w;
		position = new net.ddroid.engine.scene.rotator.Position();
	}

    @Override
	public net.ddroid.engine.scene.rotator.Position compute(net.ddroid.time.source.TimeInfo timeInfo) {
		// Index counts down as the day of the week rises, Monday (1) gives 6 and Sunday (7) gives 0.
		position.index = 7 - timeInfo.dayOfWeek;
		position.animated = false;
		return position;
	}

}
