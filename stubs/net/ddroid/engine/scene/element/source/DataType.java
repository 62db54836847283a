// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: the kinds of data a source gives.
package net.ddroid.engine.scene.element.source;

public enum DataType {
	WEATHER_ICON, TEMPERATURE_C, TEMPERATURE_F
}
