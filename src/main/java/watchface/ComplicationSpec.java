/*
 * Carries one complication text element's inputs. The constructor fixes the font file, source,
 * size and position. Scale, a boxed Float that stays null until assigned, and padding, 0 until
 * assigned, are set afterwards.
 */
package watchface;

/**
 * What createComplication builds a text element from, in 320-based units: the font's file under
 * external_data, the data source, the size and the position.
 */
class ComplicationSpec {

	final String dataFile;
	final net.ddroid.engine.scene.element.source.DataSource source;
	final float width;
	final float height;
	final float x;
	final float y;
	Float scale;
	float padding;

	ComplicationSpec(String dataFile, net.ddroid.engine.scene.element.source.DataSource source, float width, float height, float x, float y) {
		this.dataFile = dataFile;
		this.source = source;
		this.width = width;
		this.height = height;
		this.x = x;
		this.y = y;
	}

}
