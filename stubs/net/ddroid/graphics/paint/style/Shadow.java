// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a text shadow.
package net.ddroid.graphics.paint.style;

public class Shadow {

	public float radius;
	public float dx;
	public float dy;
	public int color;
	public boolean enabled;
}
