/*
 * Builds the watch face's scene each time createLayers runs. It reads display preferences, picks
 * drawable IDs and a scale factor for the screen size, and settles the colors of two shared
 * styles. Then buildScene assembles a clock node of rotating rings and battery gauges, plus text
 * elements for time, labels and weather. Most layout numbers are written for a 320-pixel design
 * and multiplied by scale before use. Conditions attached to text elements read timeFormat and the
 * TimeSource at entry 0 of getComplications to decide, on each draw, whether an element shows and
 * which style it uses.
 */
package watchface;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.ddroid.aw.watchface.mv02.R;
import net.ddroid.engine.scene.element.source.DataType;
import net.ddroid.engine.face.base.BaseWatchFace;

public class WatchFace extends BaseWatchFace {

	/**
	 * These color strings feed handStyle, theme and the AM/PM label styles. primaryColor marks the
	 * highlighted state and dimColor the shaded one.
	 */
	private static String primaryColor = "#EF4CD3FF";
	private static String dimColor = "#204CD3FF";

	/**
	 * Resource IDs
	 */
	int bgRes;
	int bgResColored;
	int fgRes;
	int fgResColored;
	int dowRes;
	int dowResColored;
	int dateRes;
	int dateResColored;
	int monthRes;
	int monthResColored;
	int secRes;
	int transparentRes;
	int batteryRes;
	int batteryResColored;

	/**
	 * Style given to each element that createComplication builds. addDateLabels copies its ambient
	 * color strings into its own styles at build time.
	 */
	private net.ddroid.engine.scene.element.text.ColorStyle theme = new net.ddroid.engine.scene.element.text.ColorStyle();

	private final List extraList = new CopyOnWriteArrayList();

	/**
	 * Temperature Unit
	 */
	private String temperatureUnit = null;

	/**
	 * Time Format
	 */
	String timeFormat = null;

	/**
	 * Date Format
	 */
	private String dateFormat = null;

	/**
	 * Wind Speed Unit
	 */
	private String windSpeedUnit = null;

	/**
	 * Pressure Unit
	 */
	private String pressureUnit = null;

	/**
	 * Style
	 */
	net.ddroid.engine.scene.element.text.ColorStyle handStyle = new net.ddroid.engine.scene.element.text.ColorStyle();

	/**
	 * One Shadow instance is handed to every text element. buildScene sets its radius, offsets and
	 * color before any element is created.
	 */
	final net.ddroid.graphics.paint.style.Shadow shadow = new net.ddroid.graphics.paint.style.Shadow();

	/**
	 * Always on display's View mode
	 */
	private String alwaysDrawMode;
	/**
	 * Created on the first call to getComplications, holding one TimeSource at index 0.
	 */
	private List complicationList = null;

	/**
	 * Adds a minute-mark text element in handStyle with the data10 font. Its position and size
	 * arrive already multiplied by scale.
	 */
	private void addMinuteMarks(int pos_x, int pos_y, int len_x, int len_y, net.ddroid.engine.scene.Scene scene) {
		net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setStyle(handStyle);
		element.setLayout(-10002, -10003);
		element.setFixedWidth(true);
		element.setGlyphs(new net.ddroid.graphics.paint.style.GlyphSet().setBase("*").add(" "));
		element.setShadow(shadow);
		element.setSpacing(1.2f);
		element.setScale(0.95f);
		element.loadFont(getContext(), "external_data/data10");
		element.setWidth(len_x);
		element.setHeight(len_y);
		element.setPosition(pos_x, pos_y);
		element.setFormatter(new net.ddroid.engine.scene.element.format.MinuteMarkFormat());
		scene.addElement(element);
	}

	/**
	 * Coordinates here are in 320-pixel design units, and createComplication multiplies them by
	 * scale. The add methods that take ints from buildScene receive them already scaled instead.
	 */
	private void addWeatherIcon(net.ddroid.engine.scene.Scene scene, float len_x, float len_y, float pos_x, float pos_y) {
		net.ddroid.engine.scene.element.source.DataSource sourceInfo = new net.ddroid.engine.scene.element.source.DataSource(DataType.WEATHER_ICON);
		ComplicationSpec descriptor = new ComplicationSpec("data06", sourceInfo, len_x, len_y, pos_x, pos_y);
		descriptor.scale = 1.0f;
		net.ddroid.engine.scene.element.text.TextElement element = createComplication(descriptor);
		element.setStyle(theme);
		scene.addElement(element);
	}

	private void addTemperature(net.ddroid.engine.scene.Scene scene, float len_x, float len_y, float pos_x, float pos_y, float scale) {
		// Fahrenheit is chosen only on an exact "FAHRENHEIT" match. Any other value, null
		// included, gives Celsius.
		net.ddroid.engine.scene.element.source.DataSource sourceInfo = "FAHRENHEIT".equals(temperatureUnit) ?
				new net.ddroid.engine.scene.element.source.DataSource(DataType.TEMPERATURE_F, "f") :
				new net.ddroid.engine.scene.element.source.DataSource(DataType.TEMPERATURE_C, "c");
		ComplicationSpec descriptor = new ComplicationSpec("data15", sourceInfo, len_x, len_y, pos_x, pos_y);
		descriptor.scale = scale;
		descriptor.padding = 0.0f;
		scene.addElement(createComplication(descriptor));
	}

	/**
	 * Adds "P" and "A" labels that share pos_x and differ only in y. buildScene passes the same y
	 * for both. This works because their conditions show P only in the PM period and A only in the
	 * AM period, so at most one of them draws.
	 */
	private void addDateLabels(net.ddroid.engine.scene.Scene scene, int len_x, int len_y, int pos_x, int pos_y_for_pm, int pos_y_for_am) {
		net.ddroid.engine.scene.element.text.ColorStyle style1 = new net.ddroid.engine.scene.element.text.ColorStyle();
		net.ddroid.engine.scene.element.text.ColorStyle style2 = new net.ddroid.engine.scene.element.text.ColorStyle();
		net.ddroid.engine.scene.element.text.ColorStyle style3 = new net.ddroid.engine.scene.element.text.ColorStyle();
		// In any format other than the two 12-hour values, style1 is dim, so a shown label is not
		// highlighted. Only exactly "24H" makes the conditions hide both labels.
		if ("12H".equals(timeFormat) || "12H_NO_ZERO_FRONT".equals(timeFormat)) {
			style1.color = primaryColor;
			style1.shadeColor = dimColor;
			style1.ambientColor = theme.ambientColor;
			style1.ambientShadeColor = theme.ambientShadeColor;
			style2.color = dimColor;
			style2.shadeColor = dimColor;
			style2.ambientColor = theme.ambientShadeColor;
			style2.ambientShadeColor = theme.ambientShadeColor;
			style3.color = dimColor;
			style3.shadeColor = dimColor;
			style3.ambientColor = theme.ambientShadeColor;
			style3.ambientShadeColor = theme.ambientShadeColor;
		} else {
			style1.color = dimColor;
			style1.shadeColor = dimColor;
			style1.ambientColor = theme.ambientShadeColor;
			style1.ambientShadeColor = theme.ambientShadeColor;
			style2.color = dimColor;
			style2.shadeColor = dimColor;
			style2.ambientColor = theme.ambientShadeColor;
			style2.ambientShadeColor = theme.ambientShadeColor;
			style3.color = primaryColor;
			style3.shadeColor = dimColor;
			style3.ambientColor = theme.ambientShadeColor;
			style3.ambientShadeColor = theme.ambientShadeColor;
		}
		net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
		element.setLayout(-10002, -10003);
		element.setPadding(0f);
		element.setFormatter(new net.ddroid.engine.scene.element.format.FixedTextFormat("P"));
		element.setPosition(pos_x, pos_y_for_pm);
		element.setWidth(len_x);
		element.setHeight(len_y);
		element.setShadow(shadow);
		// PmHourSwitch applies style1 in the PM period and style2 otherwise. The handStyle set
		// below stays on the element until that condition first runs.
		element.setCondition(new PmHourSwitch(this, element, style1, style2));
		element.setStyle(handStyle);
		scene.addElement(element);

		net.ddroid.engine.scene.element.text.TextElement element2 = new net.ddroid.engine.scene.element.text.TextElement();
		element2.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
		element2.setLayout(-10002, -10003);
		element2.setPadding(0f);
		element2.setFormatter(new net.ddroid.engine.scene.element.format.FixedTextFormat("A"));
		element2.setPosition(pos_x, pos_y_for_am);
		element2.setShadow(shadow);
		element2.setWidth(len_x);
		element2.setHeight(len_y);
		// AmHourSwitch sets style1 only while AM is current, and otherwise leaves the last style
		// in place.
		element2.setCondition(new AmHourSwitch(this, element2, style1));
		element2.setStyle(handStyle);
		scene.addElement(element2);
	}

	/**
	 * Adds a ten-step battery rotator. isReverse moves the center of its arc from 0 to 180
	 * degrees, and the arc spans one 36-degree step; the reversed gauge, for example, runs from
	 * 162 to 198 degrees.
	 */
	private void addBatteryGauge(net.ddroid.engine.scene.clock.ClockHolder holder, boolean isReverse, boolean isTop) {
		net.ddroid.engine.scene.rotator.Rotator gauge = new net.ddroid.engine.scene.rotator.Rotator();
		gauge.image = batteryRes;
		gauge.ambientImage = batteryResColored;
		// Size and cut offset are scaled here because callers pass only flags.
		gauge.size = (int) (320.0F * scale);
		gauge.cutOffset = (int) (140.0F * scale);
		float startAngle = 0;
		if (isReverse) {
			startAngle = 180;
		}
		float unitAngle = (360.0f / 10);

		gauge.startAngle = startAngle - unitAngle / 2;
		gauge.endAngle = startAngle + unitAngle / 2;

		gauge.steps = 10;

		gauge.setPositionProvider(new BatteryPosition(this, isTop, isReverse));
		holder.addRotator(gauge);
	}

	/**
	 * Adds a small text element, 7 by 7 at scale 1, whose content comes from the given formatter.
	 * Its glyph set has "8" as base plus "w", "z" and "%". ElementProbe keeps it drawn in every
	 * mode.
	 */
	private void addTimeText(net.ddroid.engine.scene.element.text.ColorStyle customStyle, net.ddroid.engine.scene.Scene scene, net.ddroid.time.source.TextFormatter timeFormatter, int pos_x, int pos_y) {
		final net.ddroid.graphics.paint.style.GlyphSet glyphMap = new net.ddroid.graphics.paint.style.GlyphSet();
		glyphMap.base = "8";
		glyphMap.add("w");
		glyphMap.add("z");
		glyphMap.add("%");

		final net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setStyle(customStyle);
		element.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
		element.setLayout(-10002, -10003);
		element.setFixedWidth(true);
		element.setGlyphs(glyphMap);
		element.setShadow(shadow);
		element.setSpacing(0f);
		element.loadFont(getContext(), "external_data/data15");
		element.setScale(1f);
		// Truncation makes this 6 at scale 0.875, from 6.125.
		element.setWidth((int) (7.0f * scale));
		element.setHeight((int) (7.0f * scale));
		element.setCondition(new ElementProbe(this));
		element.setPosition(pos_x, pos_y);
		element.setFormatter(timeFormatter);
		scene.addElement(element);
	}

	/**
	 * Adds the digit-group element in handStyle with the data03 font and a DigitGroupFormat
	 * formatter. Position and size come pre-scaled.
	 */
	private void addDigitGroup(int pos_x, int pos_y, int len_x, int len_y, net.ddroid.engine.scene.Scene scene) {
		net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setStyle(handStyle);
		element.setLayout(-10002, -10003);
		element.setFixedWidth(true);
		element.setGlyphs(new net.ddroid.graphics.paint.style.GlyphSet().setBase("8").add(" "));
		element.setShadow(shadow);
		element.setSpacing(0.1f);
		element.setScale(1.0f);
		element.loadFont(getContext(), "external_data/data03");
		element.setWidth(len_x);
		element.setHeight(len_y);
		element.setPosition(pos_x, pos_y);
		element.setFormatter(new net.ddroid.engine.scene.element.format.DigitGroupFormat());
		scene.addElement(element);
	}

	/**
	 * Works like addMinuteMarks but uses SeparatorFormat, and it sets neither a shadow nor fixed
	 * width.
	 */
	private void addSeparator(int pos_x, int pos_y, int len_x, int len_y, net.ddroid.engine.scene.Scene scene) {
		net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setStyle(handStyle);
		element.setLayout(-10002, -10003);
		element.setSpacing(1.2f);
		element.setGlyphs(new net.ddroid.graphics.paint.style.GlyphSet().setBase("*").add(" "));
		element.loadFont(getContext(), "external_data/data10");
		element.setWidth(len_x);
		element.setScale(0.95f);
		element.setHeight(len_y);
		element.setPosition(pos_x, pos_y);
		element.setFormatter(new net.ddroid.engine.scene.element.format.SeparatorFormat());
		scene.addElement(element);
	}

	/**
	 * Adds the seconds digits. ColorFilter hides them in every mode except RenderMode.COLOR.
	 */
	private void addSecondHand(int pos_x, int pos_y, int len_x, int len_y, net.ddroid.engine.scene.Scene scene) {
		net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setStyle(handStyle);
		element.setLayout(-10002, -10003);
		element.setPadding(0f);
		element.setFixedWidth(true);
		element.setGlyphBase("8");
		element.setShadow(shadow);
		element.loadFont(getContext(), "external_data/data03");
		element.setSpacing(0.1f);
		element.setScale(1.0f);
		element.setWidth(len_x);
		element.setHeight(len_y);
		element.setCondition(new ColorFilter(this));
		element.setPosition(pos_x, pos_y);
		element.setFormatter(new net.ddroid.engine.scene.element.format.SecondFormat());
		scene.addElement(element);
	}

	private void addHourHand(int pos_x, int pos_y, int len_x, int len_y, net.ddroid.engine.scene.Scene scene) {
		// The 24-hour format is the fallback, so null or any unrecognized timeFormat also shows
		// 24-hour digits. The last branch only restates that default.
		net.ddroid.time.source.TextFormatter hourFormat = new net.ddroid.engine.scene.element.format.Hour24Format();
		if ("12H".equals(timeFormat)) {
			hourFormat = new net.ddroid.engine.scene.element.format.Hour12Format();
		} else if ("12H_NO_ZERO_FRONT".equals(timeFormat)) {
			hourFormat = new net.ddroid.engine.scene.element.format.Hour12NoZeroFormat();
		} else if ("24H".equals(timeFormat)) {
			hourFormat = new net.ddroid.engine.scene.element.format.Hour24Format();
		}

		net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setStyle(handStyle);
		element.setLayout(-10002, -10003);
		element.setPadding(0f);
		net.ddroid.graphics.paint.style.Effect effect = new net.ddroid.graphics.paint.style.Effect();
		effect.strength = 0.2f;
		effect.enabled = true;
		element.setEffect(effect);
		element.setShadow(shadow);
		element.setGlyphBase("8");
		element.setSpacing(0.1f);
		element.setScale(1.0f);
		element.loadFont(getContext(), "external_data/data03");
		element.setWidth(len_x);
		element.setHeight(len_y);
		// The cast truncates toward zero: the shift is -2 at scale 1, but -1.75 becomes -1 at
		// scale 0.875.
		element.setBaselineShift((int) (-2f * scale));
		element.setPosition(pos_x, pos_y);
		element.setFormatter(hourFormat);
		// ComplicationProbe accepts every context, so the hour is drawn in all modes.
		element.setCondition(new ComplicationProbe(this));
		scene.addElement(element);
	}

	/**
	 * Turns a ComplicationSpec in 320-pixel units into a text element. Each of width, height, x
	 * and y is multiplied by scale and truncated; for example, addTemperature's 12, 10, 173, 186
	 * become 10, 8, 151, 162 at scale 0.875.
	 */
	public net.ddroid.engine.scene.element.text.TextElement createComplication(ComplicationSpec param) {
		int len_x = (int) (param.width * scale);
		int len_y = (int) (param.height * scale);
		int pos_x = (int) (param.x * scale);
		int pos_y = (int) (param.y * scale);

		net.ddroid.engine.scene.element.text.TextElement element = new net.ddroid.engine.scene.element.text.TextElement();
		element.setSource(param.source);
		element.setGlyphs(new net.ddroid.graphics.paint.style.GlyphSet().setBase("8").add("c").add("f"));
		// A font is loaded only when the spec names a data file.
		if (param.dataFile != null) {
			element.loadFont(getContext(), "external_data/" + param.dataFile);
		}
		element.setLayout(-10002, -10003);
		element.setPadding(param.padding);
		net.ddroid.graphics.paint.style.Effect effect = new net.ddroid.graphics.paint.style.Effect();
		effect.enabled = true;
		effect.strength = 0.2f;
		element.setEffect(effect);
		element.setShadow(shadow);
		element.setScale(1F);
		element.setPosition(pos_x, pos_y);
		// Element scale stays 1 unless the spec sets one, as addWeatherIcon (1.0) and
		// addTemperature (its scale argument) do.
		if (param.scale != null) element.setScale(param.scale);
		element.setWidth(len_x);
		element.setHeight(len_y);
		element.setCondition(new AlwaysVisible(this));
		element.setStyle(theme);
		return element;
	}

	/**
	 * Assigns the drawable IDs whatever the size, then sets scale for 320x320 and 280x280; any
	 * other size keeps its scale. The ambient ("Colored") IDs are aliases of the same drawables.
	 */
	public void loadResources() {
		bgRes = R.drawable.mv02_ro320_col_bg_pat00;
		bgResColored = bgRes;
		fgRes = R.drawable.mv02_ro320_col_fg_pat00;
		fgResColored = fgRes;
		dowRes = R.drawable.mv02_ro320_col_rotator_dow;
		dowResColored = dowRes;
		dateRes = R.drawable.mv02_ro320_col_rotator_date_cut_top_20;
		dateResColored = dateRes;
		monthRes = R.drawable.mv02_ro320_col_rotator_month;
		monthResColored = monthRes;
		secRes = R.drawable.mv02_ro320_col_rotator_sec_cut_top_40;
		transparentRes = R.drawable.transparent;
		batteryRes = R.drawable.mv02_ro320_col_rotator_battery_cut_top_70;
		batteryResColored = batteryRes;
		// createLayers runs this before buildScene, so the scale chosen here feeds every scaled
		// coordinate. For example, a 280-pixel screen gives 0.875.
		if (width == 320 && height == 320) {
			scale = 1f;
		} else if (width == 280 && height == 280) {
			scale = 280f / 320f;
		}
	}

	/**
	 * Builds the single layer in this order: default colors, preferences, resources and scale,
	 * style colors for the always-draw mode, then the scene. theme must be final before buildScene
	 * because addDateLabels copies its ambient colors at that point.
	 */
	@Override
	public List createLayers() {
		net.ddroid.aw.watchface.app.FaceState.getInstance().setEnabled(true);

		handStyle.color = primaryColor;
		handStyle.shadeColor = dimColor;
		handStyle.ambientColor = "#EF4CD3FF";
		handStyle.ambientShadeColor = "#00000000";

		theme.color = primaryColor;
		theme.shadeColor = "#00000000";
		theme.ambientColor = "#EF4CD3FF";
		theme.ambientShadeColor = "#00000000";

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());

		// Each preference falls back to its default when unset; for example, timeFormat becomes
		// "12H_NO_ZERO_FRONT".
		timeFormat = pref.getString("android_wear_wface_extra_prop_time_format_value", "12H_NO_ZERO_FRONT");
		alwaysDrawMode = pref.getString(
				"android_wear_wface_extra_prop_always_draw_specific_mode_value",
				net.ddroid.prefs.DrawModes.DEFAULT);

		temperatureUnit = pref.getString("android_wear_wface_extra_prop_weather_temperature_unit_value",
				"FAHRENHEIT");

		pressureUnit = pref.getString("android_wear_wface_extra_prop_weather_pressure_unit_value",
				"INCH_HG");
		windSpeedUnit = pref.getString("android_wear_wface_extra_prop_weather_wind_speed_unit_value",
				"MPH");

		dateFormat = pref.getString("android_wear_wface_extra_prop_date_format_type01_value",
				"mmdd");

		// Must run before buildScene, which reads scale and the resource IDs set here.
		loadResources();

		// Between the two branches, only handStyle's ambientShadeColor differs (dimColor here).
		// The other strings match because the literal ambient color equals primaryColor, and
		// bgResColored already equals bgRes from loadResources.
		if ("ALWAYS_DRAWING_COLORED_MODE".equals(alwaysDrawMode)) {
			handStyle.color = primaryColor;
			handStyle.shadeColor = dimColor;
			handStyle.ambientColor = primaryColor;
			handStyle.ambientShadeColor = dimColor;
			theme.color = primaryColor;
			theme.shadeColor = "#00000000";
			theme.ambientColor = primaryColor;
			theme.ambientShadeColor = "#00000000";
			bgResColored = bgRes;
		} else {
			handStyle.color = primaryColor;
			handStyle.shadeColor = dimColor;
			handStyle.ambientColor = "#EF4CD3FF";
			handStyle.ambientShadeColor = "#00000000";

			theme.color = primaryColor;
			theme.shadeColor = "#00000000";
			theme.ambientColor = "#EF4CD3FF";
			theme.ambientShadeColor = "#00000000";
		}

		List layer = new CopyOnWriteArrayList();

		net.ddroid.engine.scene.Scene scene = buildScene();

		// The radius is half the width by integer division, for example 160 on a 320-pixel screen.
		scene.setRadius(width / 2);
		scene.setLayout(-10002, -10006);

		layer.add(scene);
		attachLayers(layer);

		return layer;
	}

	public net.ddroid.engine.scene.Scene buildScene() {
		// Shadow offsets and radius scale with the screen, giving 1.75 at scale 0.875. They are
		// set here because every element built below shares this instance.
		shadow.radius = 2.0F * scale;
		shadow.dx = 2.0F * scale;
		shadow.dy = 2.0F * scale;
		shadow.color = Color.parseColor("#99000000");
		shadow.enabled = true;

		// Element sizes scale the design size twice. For example, separator width is 17 * 1 * 0.4
		// = 6.8, truncated to 6, and height 14.4 becomes 14.
		int separator_x = (int) (138.0f * scale);
		int separator_y = (int) (71.0f * scale);
		int separator_len_x = (int) (17.0f * scale * 0.4f);
		int separator_len_y = (int) (36.0f * scale * 0.4f);
		int digit_group_pos_x = (int) (120.0f * scale);
		int digit_group_pos_y = (int) (217.0f * scale);
		int digit_group_len_x = (int) (20.0f * scale * 0.64f);
		int digit_group_len_y = (int) (42.0f * scale * 0.64f);
		int min_marks_pos_x = (int) (108.0f * scale);
		int min_marks_pos_y = (int) (186.0f * scale);
		int min_marks_len_x = (int) (17.0f * scale * 0.364f);
		int min_marks_len_y = (int) (36.0f * scale * 0.364f);
		int hour_hand_pos_x = (int) (100.0f * scale);
		int hour_hand_pos_y = (int) (95.0f * scale);
		int hour_hand_len_x = (int) (28.0f * scale * 0.9f);
		int hour_hand_len_y = (int) (62.0f * scale * 0.9f);
		int sec_hand_pos_x = (int) (216.0f * scale);
		int sec_hand_pos_y = (int) (116.0f * scale);
		int sec_hand_len_x = (int) (28.0f * scale * 0.35f);
		int sec_hand_len_y = (int) (62.0f * scale * 0.35f);
		// These label values are computed but not used by the layout below
		int date_labels_pos_y_for_pm = (int) (183.0f * scale);
		int date_labels_pos_x = (int) (56.0f * scale);
		int date_labels_font_sz = (int) (86.0f * scale * 1f);
		int date_labels_pos_y_for_am = (int) (86.0f * scale * 1f);

		int time_label_pos_y_for_pm = (int) (183.0f * scale);
		int time_label_pos_x = (int) (65.0f * scale);
		int time_label_font_sz = (int) (86.0f * scale * 1f);
		int time_label_pos_y_for_am = (int) (86.0f * scale * 1f);

		int dim_label_pos_x = (int) (157.0f * scale);
		int dim_label_pos_y = (int) (242.0f * scale);
		int dim_label_len_x = (int) (12.0f * scale);
		int dim_label_len_y = (int) (12.0f * scale);

		int shortcut_pos_x = (int) (227.0f * scale);
		int shortcut_pos_y = (int) (242.0f * scale);
		int shortcut_len_x = (int) (12.0f * scale);
		int shortcut_len_y = (int) (12.0f * scale);
		int bar_x_top = (int) (85f * scale);
		int bar_y_top = (int) (154f * scale);

		int bar_x_bottom = (int) (205f * scale);
		int bar_y_bottom = (int) (154f * scale);

		// The scene takes the raw width and height, while its contents use the scaled coordinates
		// above.
		net.ddroid.engine.scene.Scene scene = new net.ddroid.engine.scene.Scene(width, height);

		// At scale 1 the date label width and height are 14 and 15 (14.4 and 15.2).
		int date_len_x = (int) (18.0f * scale * 0.8f);
		int date_len_y = (int) (19.0f * scale * 0.8f);
		int date_pos_x = (int) (84.0f * scale);
		// Both label y values are equal, which addDateLabels can afford because only one of P and
		// A draws at a time.
		int date_pos_y_for_pm = (int) (119.0f * scale);
		int date_pos_y_for_am = (int) (119.0f * scale);
		scene.addNode(buildClock());

		addDateLabels(scene, date_len_x, date_len_y, date_pos_x, date_pos_y_for_pm, date_pos_y_for_am);
		addHourHand(hour_hand_pos_x, hour_hand_pos_y, hour_hand_len_x, hour_hand_len_y, scene);
		addSecondHand(sec_hand_pos_x, sec_hand_pos_y, sec_hand_len_x, sec_hand_len_y, scene);
		addSeparator(separator_x, separator_y, separator_len_x, separator_len_y, scene);
		addMinuteMarks(min_marks_pos_x, min_marks_pos_y, min_marks_len_x, min_marks_len_y, scene);
		addDigitGroup(digit_group_pos_x, digit_group_pos_y, digit_group_len_x, digit_group_len_y, scene);
		// Two info texts share handStyle and y, placed at 85 and 205 design units with the left
		// and right formatters.
		addTimeText(handStyle, scene, new net.ddroid.engine.scene.element.info.LeftInfoFormat(), bar_x_top, bar_y_top);
		addTimeText(handStyle, scene, new net.ddroid.engine.scene.element.info.RightInfoFormat(), bar_x_bottom, bar_y_bottom);

		// These take unscaled design values, which createComplication scales.
		addWeatherIcon(scene, 20.4f, 28.56f, 174.0f, 212.0f);
		addTemperature(scene, 12.0f, 10.0f, 173.0f, 186.0f, 1.1f);

		// The ambient background is the same drawable, since bgResColored equals bgRes in every
		// branch.
		net.ddroid.engine.scene.rotator.BackgroundSpec backgroundElement = new net.ddroid.engine.scene.rotator.BackgroundSpec();
		backgroundElement.image = bgRes;
		backgroundElement.ambientImage = bgResColored;
		scene.addBackground(new net.ddroid.engine.scene.BackgroundLayer(getContext(), backgroundElement));

		return scene;
	}

	/**
	 * Builds the clock node: a dial renderer driven by HandRenderer, four rings, two battery
	 * gauges and a foreground. The node is offset so its 320-unit center lands on the screen
	 * center.
	 */
	public net.ddroid.engine.scene.ClockNode buildClock() {
		net.ddroid.engine.scene.clock.ClockHolder holder = new net.ddroid.engine.scene.clock.ClockHolder(getContext());
		// The renderer is sized in scaled pixels, whereas holder.setSize takes the 320 design size
		// with scale passed separately.
		net.ddroid.engine.scene.render.DialRenderer renderer = new net.ddroid.engine.scene.render.DialRenderer(
				getContext(), (int)(320 * scale), (int)(320 * scale), scale);

		renderer.setRadius(114.0F);
		renderer.setPalette(net.ddroid.engine.scene.render.palette.DefaultPalette.get());

		renderer.setStrokeWidth(3.0F);
		holder.setDrawer(new HandRenderer(this, renderer));
		holder.setSize(new Point(320, 320), scale);

		net.ddroid.engine.scene.rotator.Rotator monthRing = new net.ddroid.engine.scene.rotator.Rotator();
		monthRing.image = monthRes;
		monthRing.ambientImage = monthResColored;
		monthRing.size = (int) (320 * scale);
		monthRing.cutOffset = 0;

		// The month ring spans 160 degrees, from 70 to 230, in 12 steps. Its index comes from
		// HourPosition as 12 minus the month.
		monthRing.startAngle = 70;
		monthRing.endAngle = 70 + 160;
		monthRing.steps = 12;

		monthRing.setPositionProvider(new HourPosition(this));

		holder.addRotator(monthRing);

		net.ddroid.engine.scene.rotator.Rotator dateRing = new net.ddroid.engine.scene.rotator.Rotator();
		dateRing.image = dateRes;
		dateRing.ambientImage = dateResColored;

		dateRing.size = (int) (320 * scale);
		dateRing.cutOffset = (int) (40 * scale);

		// The date ring spans 240 degrees in 31 steps, with both offsets zero.
		dateRing.startAngle = -50;
		dateRing.endAngle = 190;
		dateRing.steps = 31;
		dateRing.startOffset = 0.0f;
		dateRing.endOffset = 0.0f;
		dateRing.setPositionProvider(new DatePosition(this));

		holder.addRotator(dateRing);

		net.ddroid.engine.scene.rotator.Rotator dowRing = new net.ddroid.engine.scene.rotator.Rotator();
		dowRing.image = dowRes;
		dowRing.ambientImage = dowResColored;

		dowRing.size = (int) (320 * scale);
		dowRing.cutOffset = 0;

		// dowRing spans 60 degrees, from -50 to 10, in 7 steps.
		dowRing.startAngle = -50;
		dowRing.endAngle = -50 + 60;
		dowRing.steps = 7;
		dowRing.setPositionProvider(new DayOfWeekPosition(this));

		holder.addRotator(dowRing);

		net.ddroid.engine.scene.rotator.Rotator secondRing = new net.ddroid.engine.scene.rotator.Rotator();
		secondRing.image = secRes;
		secondRing.ambientImage = transparentRes;
		secondRing.size = (int) (320 * scale);
		secondRing.cutOffset = (int) (80 * scale);
		// The seconds ring turns a full 360 degrees from 93 in 60 steps of 6 degrees each. Its
		// ambient image is the transparent drawable.
		secondRing.startAngle = 90 + 3;
		secondRing.endAngle = 360 + 90 + 3;
		secondRing.steps = 60;
		secondRing.setPositionProvider(new SecondPosition(this));
		holder.addRotator(secondRing);

		// The top gauge is reversed, with its arc at 180 degrees; the bottom one is not, with its
		// arc at 0.
		addBatteryGauge(holder, true, true);
		addBatteryGauge(holder, false, false);

		holder.setForeground(fgRes);
		net.ddroid.engine.scene.ClockNode rootNode = new net.ddroid.engine.scene.ClockNode();
		rootNode.setClock(holder);
		int pos_x = (int) (160 * scale);
		int pos_y = (int) (160 * scale);
		// The offsets move the 160,160 design center to the screen center. At 320 or 280 pixels
		// both offsets are 0; for example, (int)(160 * 0.875) = 140 and 280 / 2 = 140.
		rootNode.setOffsetX(pos_x - width / 2);
		rootNode.setOffsetY(pos_y - height / 2);
		return rootNode;
	}

	@Override
	public List getComplications() {
		// Lazy creation keeps one list once built. AmHourSwitch and PmHourSwitch cast entry 0 to
		// TimeSource on each accept call.
		if (complicationList == null) {
			complicationList = new ArrayList();
			complicationList.add(new net.ddroid.time.source.TimeSource());
		}
		return complicationList;
	}
}
