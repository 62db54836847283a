/*
 * Gives the seconds ring its step, writing it into a single Position reused on every compute call
 * and never animated; second 5 gives 60 - 5 = 55.
 */
package watchface;

class SecondPosition implements net.ddroid.engine.scene.rotator.PositionProvider {

	final WatchFace watchFace;
	final net.ddroid.engine.scene.rotator.Position position;

	SecondPosition(WatchFace w) {
		watchFace = w;
		position = new net.ddroid.engine.scene.rotator.Position();
	}

    @Override
	public net.ddroid.engine.scene.rotator.Position compute(net.ddroid.time.source.TimeInfo timeInfo) {
		// Index counts down as the second rises, for example second 1 gives 59; second 0 gives 60, a full turn.
		position.index = 60 - timeInfo.second;
		position.animated = false;
		return position;
	}

}
