// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: gives a ring its step for a time.
package net.ddroid.engine.scene.rotator;

import net.ddroid.time.source.TimeInfo;

public interface PositionProvider {

	Position compute(TimeInfo info);
}
