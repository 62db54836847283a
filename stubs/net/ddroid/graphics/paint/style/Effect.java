// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a text effect, which the stand-in does not draw.
package net.ddroid.graphics.paint.style;

public class Effect {

	public float strength;
	public boolean enabled;
}
