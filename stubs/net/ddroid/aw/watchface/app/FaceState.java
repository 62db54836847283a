// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the app's record of whether its face is on.
package net.ddroid.aw.watchface.app;

public class FaceState {

	static final FaceState instance = new FaceState();
	boolean enabled;

	public static FaceState getInstance() {
		return instance;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
