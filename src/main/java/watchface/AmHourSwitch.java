/*
 * Condition for the "A" label. In a 12-hour format it shows the element only during the AM period,
 * and at that moment it sets the element's style to the style it was given.
 */
package watchface;

class AmHourSwitch implements net.ddroid.engine.scene.element.text.ElementCondition {

    final WatchFace watchFace;
    final net.ddroid.engine.scene.element.text.TextElement element;
    final net.ddroid.engine.scene.element.text.ColorStyle style;

    AmHourSwitch(WatchFace watchFace, net.ddroid.engine.scene.element.text.TextElement element, net.ddroid.engine.scene.element.text.ColorStyle customStyle) {
        this.watchFace = watchFace;
        this.element = element;
        this.style = customStyle;
    }

    @Override
    public boolean accept(net.ddroid.engine.scene.element.text.DrawContext info) {
        if ("24H".equals(watchFace.timeFormat)) return false;
        // Assumes entry 0 of the face's complications is a TimeSource, which getComplications
        // always puts there. In "24H" mode, or outside AM, it returns false and leaves the
        // element's style unchanged.
        net.ddroid.time.source.TimeSource timeSource = (net.ddroid.time.source.TimeSource) watchFace.getComplications().get(0);
        if (net.ddroid.time.source.DayPeriod.AM == timeSource.getTime().period) {
            element.setStyle(style);
            return true;
        }
        return false;
    }
}
