// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the drawing modes.
package net.ddroid.engine.scene;

public enum RenderMode {
	COLOR, AMBIENT
}
