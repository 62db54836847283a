/*
 * Condition for the "P" label. In "24H" mode it hides the element and leaves its style alone.
 * Otherwise it shows the element only in the PM period.
 */
package watchface;

class PmHourSwitch implements net.ddroid.engine.scene.element.text.ElementCondition {

	final WatchFace watchFace;
	final net.ddroid.engine.scene.element.text.TextElement element;
	final net.ddroid.engine.scene.element.text.ColorStyle pmStyle;
	final net.ddroid.engine.scene.element.text.ColorStyle amStyle;

	PmHourSwitch(WatchFace w, net.ddroid.engine.scene.element.text.TextElement e, net.ddroid.engine.scene.element.text.ColorStyle p, net.ddroid.engine.scene.element.text.ColorStyle a) {
		watchFace = w;
		element = e;
		pmStyle = p;
		amStyle = a;
	}

    @Override
	public boolean accept(net.ddroid.engine.scene.element.text.DrawContext info) {
		if ("24H".equals(watchFace.timeFormat)) return false;
		net.ddroid.time.source.TimeSource timeSource = (net.ddroid.time.source.TimeSource) watchFace.getComplications().get(0);
		// The style is switched on every call, so the element carries amStyle even while hidden.
		// The TimeSource cast relies on entry 0 as getComplications fills it.
		if (net.ddroid.time.source.DayPeriod.PM == timeSource.getTime().period) {
			element.setStyle(pmStyle);
			return true;
		} else {
			element.setStyle(amStyle);
			return false;
		}
	}
}
