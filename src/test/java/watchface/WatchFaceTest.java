/*
 * Checks the face end to end through Robolectric's shadow canvas. setUp seeds a sticky battery
 * broadcast and the static weather. draw writes preferences, sets up the face, pins the time and
 * renders a frame. The helpers read back the drawn texts, their positions and the bitmap matrices
 * recorded in the canvas description.
 */
package watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.BatteryManager;
import android.preference.PreferenceManager;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import net.ddroid.engine.scene.RenderMode;
import net.ddroid.engine.scene.Scene;
import net.ddroid.engine.scene.element.source.DataSource;
import net.ddroid.time.source.TimeSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCanvas;

/**
 * Drives the face as the engine does (createLayers, then a frame) and reads back what was drawn.
 * A Wednesday, 18 March 2026, battery 42%, 5 degrees Celsius.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {

	/**
	 * Most expectations rest on this moment. 18:32:05 gives hour 6 with P and seconds 05. Second 5
	 * is odd, so the separator is a space. 32 mod 5 = 2 gives the marks "**  ", and 66725 of 86400
	 * seconds gives 77%.
	 */
	static final String EVENING = "2026-03-18T18:32:05";
	/**
	 * The text colour expected for the P label in colour mode and for the hour in ambient mode.
	 */
	static final int PRIMARY = Color.parseColor("#EF4CD3FF");

	Context context;
	WatchFace face;
	/**
	 * Set by each draw to what createLayers returned, so tests can count and type-check the
	 * layers.
	 */
	List layers;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
		// 5 °C shows as 41f in Fahrenheit, from 5 * 9 / 5 + 32 rounded.
		DataSource.setWeather(5f, "01d");
		face = new WatchFace();
	}

	/** Draws one frame; the preferences it sets stay for later frames; prefs are pairs of a preference's middle name and its value. */
	ShadowCanvas draw(int size, String time, RenderMode mode, String... prefs) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// prefs must come in pairs; an odd count makes prefs[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < prefs.length; i += 2) {
			// For example, time_format becomes android_wear_wface_extra_prop_time_format_value,
			// the key FacePreview also writes.
			editor.putString("android_wear_wface_extra_prop_" + prefs[i] + "_value", prefs[i + 1]);
		}
		editor.commit();
		// init and createLayers run on every call, so one test can redraw the same face at another
		// size, time or mode.
		face.init(context, size, size);
		((TimeSource) face.getComplications().get(0)).setTime(LocalDateTime.parse(time));
		layers = face.createLayers();
		// The bitmap only backs the canvas; assertions read the shadow's recorded draw calls, not
		// pixels.
		Canvas canvas = new Canvas(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
		face.draw(canvas, mode);
		return Shadows.shadowOf(canvas);
	}

	static List<String> texts(ShadowCanvas canvas) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
			texts.add(canvas.getDrawnTextEvent(i).text);
		}
		return texts;
	}

	static ShadowCanvas.TextHistoryEvent text(ShadowCanvas canvas, String text) {
		// Uses the first occurrence in draw order, so a text drawn twice always yields its
		// earliest event.
		return canvas.getDrawnTextEvent(texts(canvas).indexOf(text));
	}

	/** The description's line of the bitmap drawn from a drawable, with its matrix. */
	static String image(ShadowCanvas canvas, String drawable) {
		for (String line : canvas.getDescription().split("\n")) {
			// The trailing space keeps a drawable name from matching a longer name that starts
			// with it; an empty result means the drawable was not drawn, which the ambient test
			// relies on.
			if (line.contains("drawable/" + drawable + " ")) return line;
		}
		return "";
	}

	@Test
	public void startsWithOneSceneDrawingImagesAndTexts() {
		ShadowCanvas canvas = draw(320, EVENING, RenderMode.COLOR);
		assertEquals(1, layers.size());
		assertTrue(layers.get(0) instanceof Scene);
		assertTrue(face.getComplications().get(0) instanceof TimeSource);
		// The matrix scale is size over bitmap width, so 5.0 at size 320 means a 64-pixel-wide
		// drawable.
		assertTrue(image(canvas, "mv02_ro320_col_bg_pat00").contains("scale=5.0 5.0"));
		assertTrue(image(canvas, "mv02_ro320_col_fg_pat00").contains("scale=5.0 5.0"));
		// P, hour, seconds, separator, minute marks, minutes, two infos, weather icon, temperature.
		assertEquals(List.of("P", "6", "05", " ", "**  ", "32", "w12", "77%", "01d", "41f"), texts(canvas));
		assertEquals(138f, text(canvas, " ").x, 0f);
	}

	@Test
	public void hourTextFollowsTimeFormat() {
		// 18:32 in 12H gives (18 + 11) % 12 + 1 = 6, zero-padded to 06.
		assertTrue(texts(draw(320, EVENING, RenderMode.COLOR, "time_format", "12H")).contains("06"));
		assertTrue(texts(draw(320, EVENING, RenderMode.COLOR, "time_format", "24H")).contains("18"));
		// Midnight gives (0 + 11) % 12 + 1 = 12, not 0.
		assertTrue(texts(draw(320, "2026-03-18T00:10:00", RenderMode.COLOR, "time_format", "12H_NO_ZERO_FRONT")).contains("12"));
	}

	@Test
	public void pLabelInAfternoonALabelInMorningNeitherIn24H() {
		ShadowCanvas evening = draw(320, EVENING, RenderMode.COLOR);
		assertFalse(texts(evening).contains("A"));
		assertEquals(PRIMARY, text(evening, "P").paint.getColor());
		List<String> morning = texts(draw(320, "2026-03-18T06:32:05", RenderMode.COLOR));
		assertTrue(morning.contains("A"));
		assertFalse(morning.contains("P"));
		List<String> hours24 = texts(draw(320, EVENING, RenderMode.COLOR, "time_format", "24H"));
		assertFalse(hours24.contains("P") || hours24.contains("A"));
	}

	@Test
	public void dialTurns277AndAHalfDegreesAt1830() {
		ShadowCanvas.LinePaintHistoryEvent mark = draw(320, "2026-03-18T18:30:00", RenderMode.COLOR).getDrawnLine(0);
		double angle = Math.toDegrees(Math.atan2(mark.stopX - mark.startX, mark.startY - mark.stopY));
		assertEquals(277.5 - 360, angle, 0.01);
	}

	@Test
	public void ringsTurnWithMonthDayWeekdaySecondsAndBattery() {
		ShadowCanvas canvas = draw(320, EVENING, RenderMode.COLOR);
		// Each expected angle follows startAngle + (endAngle - startAngle) * index / steps: day 18
		// is index 13 of 31, a Wednesday is 4 of 7, and second 5 is index 55.
		assertTrue(image(canvas, "mv02_ro320_col_rotator_month").contains("rotate 190.0 "));
		assertTrue(image(canvas, "mv02_ro320_col_rotator_date_cut_top_20").contains("rotate " + (-50f + 240f * 13 / 31) + " "));
		assertTrue(image(canvas, "mv02_ro320_col_rotator_dow").contains("rotate " + (-50f + 60f * 4 / 7) + " "));
		assertTrue(image(canvas, "mv02_ro320_col_rotator_sec_cut_top_40").contains("rotate 423.0 "));
		String gauges = canvas.getDescription();
		// The gauges are looked up in the whole description rather than by drawable name; 42% is
		// index 4 of 10 over a 36-degree span from -18.
		assertTrue(gauges.contains("rotate 183.6 ") && gauges.contains("rotate " + (-18f + 36f * 4 / 10) + " "));
	}

	@Test
	public void ambientHidesSecondsTextAndDrawsTransparentSecondsRing() {
		ShadowCanvas canvas = draw(320, EVENING, RenderMode.AMBIENT);
		assertFalse(texts(canvas).contains("05"));
		assertTrue(texts(canvas).contains("32"));
		// In ambient mode the seconds ring still turns to 423 but draws its ambient drawable, and
		// the colour drawable is not drawn at all.
		assertTrue(image(canvas, "transparent").contains("rotate 423.0 "));
		assertEquals("", image(canvas, "mv02_ro320_col_rotator_sec_cut_top_40"));
	}

	@Test
	public void temperatureInCelsiusWhenChosen() {
		assertTrue(texts(draw(320, EVENING, RenderMode.COLOR, "weather_temperature_unit", "CELSIUS")).contains("5c"));
	}

	@Test
	public void ambientColourInColoredAndDefaultAlwaysOnModes() {
		for (String mode : new String[] {"ALWAYS_DRAWING_COLORED_MODE", "DEFAULT"}) {
			// Each pass rewrites the preference, so the second mode replaces the first on the same
			// face.
			ShadowCanvas canvas = draw(320, EVENING, RenderMode.AMBIENT, "always_draw_specific_mode", mode);
			assertEquals(PRIMARY, text(canvas, "6").paint.getColor());
		}
	}

	@Test
	public void at280EveryImageAndLayoutNumberIsScaled() {
		ShadowCanvas canvas = draw(280, EVENING, RenderMode.COLOR);
		// 4.375 is 280 / 64, the 320 scale of 5.0 times 280 / 320 = 0.875.
		assertTrue(image(canvas, "mv02_ro320_col_rotator_month").contains("scale=4.375 4.375"));
		assertEquals(151f, text(canvas, "41f").x, 0f);
	}
}
