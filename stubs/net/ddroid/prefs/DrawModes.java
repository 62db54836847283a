// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the always-on drawing modes.
package net.ddroid.prefs;

public class DrawModes {

	public static final String DEFAULT = "DEFAULT";
}
