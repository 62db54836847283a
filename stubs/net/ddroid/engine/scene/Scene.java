// Plain stand-in of the watch-face engine (net.ddroid), which cannot be had: a layer of backgrounds, clock nodes and text elements.
package net.ddroid.engine.scene;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.engine.scene.element.text.DrawContext;
import net.ddroid.engine.scene.element.text.TextElement;

public class Scene {

	final int width;
	final List<BackgroundLayer> backgrounds = new ArrayList<>();
	final List<ClockNode> nodes = new ArrayList<>();
	final List<TextElement> elements = new ArrayList<>();

	public Scene(int width, int height) {
		this.width = width;
	}

	public void addBackground(BackgroundLayer background) {
		backgrounds.add(background);
	}

	public void addNode(ClockNode node) {
		nodes.add(node);
	}

	public void addElement(TextElement element) {
		elements.add(element);
	}

	/** The stand-in ignores the radius and the alignment codes. */
	public void setRadius(int radius) {
	}

	public void setLayout(int x, int y) {
	}

	public void draw(Canvas canvas, DrawContext context) {
		for (BackgroundLayer background : backgrounds) {
			background.draw(canvas, context, width);
		}
		for (ClockNode node : nodes) {
			node.draw(canvas, context);
		}
		for (TextElement element : elements) {
			element.draw(canvas, context);
		}
	}
}
