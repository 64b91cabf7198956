/*
 * Shows or hides the bottom navigation bar of the fragment's host activity.
 */
package football.livescore.stream.util;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import football.livescore.stream.ui.base.BaseFragment;

import football.livescore.stream.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavVisibility {
    /**
     * Does nothing when fragment.getActivity() returns null or the activity has no R.id.bottomNav.
     */
    public static final void setBottomNavVisible(BaseFragment fragment, boolean visible) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Activity activity = fragment.getActivity();
        BottomNavigationView bottomNav = activity == null ? null : activity.findViewById(R.id.bottomNav);
        if (bottomNav == null)
            return;
        // GONE rather than INVISIBLE, so the bar also gives up its layout space while it is
        // hidden.
        bottomNav.setVisibility((visible)? View.VISIBLE : View.GONE);
    }
}
