// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: decides whether an element is drawn.
package net.ddroid.engine.scene.element.text;

public interface ElementCondition {

	boolean accept(DrawContext info);
}
