/*
 * Maps text to a Polarity by exact, case-sensitive match; null, empty or other text such as
 * "Positive" yields null, so callers must null-check.
 */
package app.betting;

import kotlin.jvm.internal.Intrinsics;

public final class PolarityParser {
	public static final Polarity parse(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		if (Intrinsics.areEqual(str, Polarity.POSITIVE.getValue())) {
			return Polarity.POSITIVE;
		}
		if (Intrinsics.areEqual(str, Polarity.NEGATIVE.getValue())) {
			return Polarity.NEGATIVE;
		}
		return null;
	}
}
