// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a ring's step.
package net.ddroid.engine.scene.rotator;

public class Position {

	public int index;
	public boolean animated;
}
