/*
 * Sets a TextView's typeface by font family name.
 */
package app.ui.extensions;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewStyleKt {
    public static final void applySansSerifMedium(TextView $this$applySansSerifMedium) {
        Intrinsics.checkNotNullParameter($this$applySansSerifMedium, "<this>");
        // Style 0 is Typeface.NORMAL. The weight comes from the family name, and this replaces any
        // typeface set earlier.
        $this$applySansSerifMedium.setTypeface(Typeface.create("sans-serif-medium", 0));
    }

    public static final void applySansSerifLight(TextView $this$applySansSerifLight) {
        Intrinsics.checkNotNullParameter($this$applySansSerifLight, "<this>");
        $this$applySansSerifLight.setTypeface(Typeface.create("sans-serif-light", 0));
    }
}
