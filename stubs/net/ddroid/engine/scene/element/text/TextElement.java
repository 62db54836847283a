// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a text drawn from a formatter or a data source.
package net.ddroid.engine.scene.element.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import net.ddroid.engine.scene.RenderMode;
import net.ddroid.engine.scene.element.source.DataSource;
import net.ddroid.graphics.paint.style.Effect;
import net.ddroid.graphics.paint.style.GlyphSet;
import net.ddroid.graphics.paint.style.Shadow;
import net.ddroid.time.source.TextFormatter;

/** The stand-in ignores the glyph cells, spacing, padding, effect, baseline shift and alignment codes. */
public class TextElement {

	ColorStyle style;
	Shadow shadow;
	Typeface typeface;
	TextFormatter formatter;
	ElementCondition condition;
	int x;
	int y;
	int height;
	float scale = 1f;

	public void setStyle(ColorStyle style) {
		this.style = style;
	}

	/** Alignment codes. */
	public void setLayout(int x, int y) {
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setWidth(int width) {
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setShadow(Shadow shadow) {
		this.shadow = shadow;
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	public void loadFont(Context context, String asset) {
		typeface = Typeface.createFromAsset(context.getAssets(), asset);
	}

	public void setFormatter(TextFormatter formatter) {
		this.formatter = formatter;
	}

	public void setSource(DataSource source) {
		formatter = source;
	}

	public void setCondition(ElementCondition condition) {
		this.condition = condition;
	}

	public void setFixedWidth(boolean fixedWidth) {
	}

	public void setGlyphs(GlyphSet glyphs) {
	}

	public void setGlyphBase(String base) {
	}

	public void setSpacing(float spacing) {
	}

	public void setPadding(float padding) {
	}

	public void setEffect(Effect effect) {
	}

	public void setBaselineShift(int shift) {
	}

	public void draw(Canvas canvas, DrawContext context) {
		if (condition != null && !condition.accept(context)) return;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.parseColor(context.getMode() == RenderMode.AMBIENT ? style.ambientColor : style.color));
		if (shadow != null && shadow.enabled) paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
		paint.setTypeface(typeface);
		paint.setTextSize(height * scale);
		canvas.drawText(formatter.format(context.time), x, y + height, paint);
	}
}
