// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: weather data as text, from the weather the engine has set.
package net.ddroid.engine.scene.element.source;

import net.ddroid.time.source.TextFormatter;
import net.ddroid.time.source.TimeInfo;

public class DataSource implements TextFormatter {

	static Float celsius;
	static String icon;

	final DataType type;
	final String suffix;

	public DataSource(DataType type) {
		this(type, "");
	}

	public DataSource(DataType type, String suffix) {
		this.type = type;
		this.suffix = suffix;
	}

	/** What the engine does when weather arrives: degrees Celsius and an icon code, or nulls. */
	public static void setWeather(Float degreesCelsius, String iconCode) {
		celsius = degreesCelsius;
		icon = iconCode;
	}

	@Override
	public String format(TimeInfo info) {
		if (type == DataType.WEATHER_ICON) return icon == null ? "" : icon;
		if (celsius == null) return "";
		return Math.round(type == DataType.TEMPERATURE_F ? celsius * 9 / 5 + 32 : celsius) + suffix;
	}
}
