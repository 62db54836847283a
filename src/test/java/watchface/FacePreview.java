/*
 * Renders one preview frame under Robolectric with native graphics, so real pixels are produced.
 * It seeds the face preferences, a sticky battery broadcast and the static weather. It then sets
 * up the face, pins its time, builds the layers, draws into a square bitmap and saves a PNG. Every
 * input is a system property with a default.
 */
package watchface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.preference.PreferenceManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;

import net.ddroid.engine.scene.RenderMode;
import net.ddroid.engine.scene.element.source.DataSource;
import net.ddroid.time.source.TimeSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the engine's part for one frame and writes target/face.png. Not run by a plain
 * mvn test; run it with mvn test -Dtest=FacePreview and the -Dface.* values read below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacePreview {

	@Test
	public void preview() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		// One number sizes both the face and the bitmap, so they stay square; a value that is not
		// an integer throws before anything is drawn.
		int size = Integer.parseInt(System.getProperty("face.size", "320"));
		// commit writes synchronously, so these preferences are in place before the face is set
		// up.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("android_wear_wface_extra_prop_time_format_value", System.getProperty("face.timeFormat", "12H_NO_ZERO_FRONT"))
				.putString("android_wear_wface_extra_prop_weather_temperature_unit_value", System.getProperty("face.temperatureUnit", "FAHRENHEIT"))
				.putString("android_wear_wface_extra_prop_always_draw_specific_mode_value", System.getProperty("face.drawMode", "DEFAULT"))
				.commit();
		// The broadcast is sticky, so BatteryPosition's registerReceiver(null, ...) finds it
		// later; with scale 100 the level is the percentage.
		context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(System.getProperty("face.battery", "80")))
				.putExtra(BatteryManager.EXTRA_SCALE, 100));
		DataSource.setWeather(Float.parseFloat(System.getProperty("face.celsius", "21")), "01d");

		WatchFace face = new WatchFace();
		// The next line pins the frame's time on the TimeSource at complication index 0, which
		// BaseWatchFace.draw reads, parsed from ISO text such as 2026-12-15T10:08:30.
		face.init(context, size, size);
		((TimeSource) face.getComplications().get(0)).setTime(LocalDateTime.parse(System.getProperty("face.time", "2026-12-15T10:08:30")));
		face.createLayers();
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		// face.mode must be a RenderMode constant name, COLOR or AMBIENT; any other value throws
		// IllegalArgumentException.
		face.draw(new Canvas(bitmap), RenderMode.valueOf(System.getProperty("face.mode", "COLOR")));
		// The path is relative to the working directory; PNG is lossless, so quality 100 has no
		// effect.
		try (FileOutputStream out = new FileOutputStream("target/face.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
