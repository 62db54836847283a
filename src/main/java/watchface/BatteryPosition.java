/*
 * Gives a ring rotator its step from the battery charge. Each compute call re-reads the sticky
 * battery broadcast, reduces it to a whole percentage and then to its tens, and writes that into
 * the single Position this object reuses for every call.
 */
package watchface;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery level on the gauge's ten steps, from Android's sticky ACTION_BATTERY_CHANGED; counted
 * down when isReverse, for example 42% gives 4, or 6 reversed.
 */
class BatteryPosition implements net.ddroid.engine.scene.rotator.PositionProvider {

	final WatchFace watchFace;
	final boolean isTop;
	final boolean isReverse;
	final net.ddroid.engine.scene.rotator.Position position;

	BatteryPosition(WatchFace w, boolean top, boolean reverse) {
		watchFace = w;
		isTop = top;
		isReverse = reverse;
		position = new net.ddroid.engine.scene.rotator.Position();
	}

    @Override
	public net.ddroid.engine.scene.rotator.Position compute(net.ddroid.time.source.TimeInfo timeInfo) {
		// A null receiver only returns the current sticky intent, so nothing stays registered.
		Intent battery = watchFace.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// No level known yet reads as empty.
		int level = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		// Integer division floors, so 99% gives 9, and only 100% gives 10 (0 reversed).
		position.index = isReverse ? 10 - level / 10 : level / 10;
		position.animated = false;
		return position;
	}

}
