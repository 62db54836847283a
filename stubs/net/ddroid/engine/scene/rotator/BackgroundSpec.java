// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a background's images.
package net.ddroid.engine.scene.rotator;

public class BackgroundSpec {

	public int image;
	public int ambientImage;
}
