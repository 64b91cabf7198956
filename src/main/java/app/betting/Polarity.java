/*
 * Two-valued sign whose lowercase strings PolarityParser matches exactly.
 */
package app.betting;

public enum Polarity {
	POSITIVE("positive"),
	NEGATIVE("negative");

	private final String value;

	Polarity(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
