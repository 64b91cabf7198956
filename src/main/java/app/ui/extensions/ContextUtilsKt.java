/*
 * Helpers that take a Context to fetch typed system services, inflate layouts and size a window.
 * Each service getter returns null when the service is not of the expected type.
 * setWindowSizeFraction uses getWindowManager to read the screen size and then scales the given
 * window to fractions of it.
 */
package app.ui.extensions;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtilsKt {
    public static final LayoutInflater getLayoutInflater(Context $this$layoutInflater) {
        Intrinsics.checkNotNullParameter($this$layoutInflater, "<this>");
        Object systemService = $this$layoutInflater.getSystemService("layout_inflater");
        // The instanceof check also covers a null result from getSystemService, which becomes a
        // null return instead of an exception.
        if (systemService instanceof LayoutInflater) {
            return (LayoutInflater) systemService;
        }
        return null;
    }

    public static final TelephonyManager getTelephonyManager(Context $this$telephonyManager) {
        Intrinsics.checkNotNullParameter($this$telephonyManager, "<this>");
        Object systemService = $this$telephonyManager.getSystemService("phone");
        if (systemService instanceof TelephonyManager) {
            return (TelephonyManager) systemService;
        }
        return null;
    }

    public static final WindowManager getWindowManager(Context $this$windowManager) {
        Intrinsics.checkNotNullParameter($this$windowManager, "<this>");
        Object systemService = $this$windowManager.getSystemService("window");
        if (systemService instanceof WindowManager) {
            return (WindowManager) systemService;
        }
        return null;
    }

    /**
     * In the mask, bit 2 replaces root with null and bit 4 sets attachToRoot to false. The marker
     * argument is ignored.
     */
    public static View inflateView$default(Context context, int layoutId, ViewGroup root, boolean attachToRoot, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            root = null;
        }
        if ((defaultsMask & 4) != 0) {
            attachToRoot = false;
        }
        return inflateView(context, layoutId, root, attachToRoot);
    }

    public static final View inflateView(Context $this$inflateView, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter($this$inflateView, "<this>");
        // With a null root and attachToRoot false, the view comes back unattached. Its layout
        // params from the XML root are then not applied against a parent.
        return LayoutInflater.from($this$inflateView).inflate(layoutId, root, attachToRoot);
    }

    public static final void setWindowSizeFraction(Context $this$setWindowSizeFraction, Window window, float widthFraction, float heightFraction) {
        Intrinsics.checkNotNullParameter($this$setWindowSizeFraction, "<this>");
        Intrinsics.checkNotNullParameter(window, "window");
        DisplayMetrics metrics = new DisplayMetrics();
        // When no window manager is available, the window is left unchanged.
        WindowManager windowManager = getWindowManager($this$setWindowSizeFraction);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Starting from a copy of the current attributes keeps every other window parameter as
            // it is.
            lp.copyFrom(window.getAttributes());
            // Sizes are truncated to whole pixels. For example, a width of 1080 px × 0.9 gives
            // 972.
            lp.width = (int) (((float) metrics.widthPixels) * widthFraction);
            lp.height = (int) (((float) metrics.heightPixels) * heightFraction);
            window.setAttributes(lp);
        }
    }
}
