// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the glyphs that size a text's cells, which the stand-in does not use.
package net.ddroid.graphics.paint.style;

public class GlyphSet {

	public String base;

	public GlyphSet setBase(String base) {
		this.base = base;
		return this;
	}

	public GlyphSet add(String glyph) {
		return this;
	}
}
