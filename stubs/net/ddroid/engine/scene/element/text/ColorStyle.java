// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a text's colours, "#AARRGGBB".
package net.ddroid.engine.scene.element.text;

public class ColorStyle {

	public String color;
	public String shadeColor;
	public String ambientColor;
	public String ambientShadeColor;
}
