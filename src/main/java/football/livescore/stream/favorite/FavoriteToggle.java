/*
 * Swaps the favorite button in the host toolbar between a filled heart and an outline heart, for a
 * fragment whose activity is a NavHostView. The toolbar is taken from the activity, the drawable
 * is picked from the flag, and Glide loads it into the ImageButton found by
 * ViewIds.favoriteButton. Any failure, including a missing toolbar, reaches the caller through
 * sneakyThrow as the original exception.
 */
package football.livescore.stream.favorite;

import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import app.ui.navigation.NavHostView;

import football.livescore.stream.R;
import football.livescore.stream.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggle {
    public static final void setFavoriteIcon(BaseToolbarFragment fragment, boolean isFavorite) {
        try {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            FragmentActivity fragmentActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");

            boolean isNavHostActivity = fragmentActivity instanceof NavHostView;
            NavHostView activity = isNavHostActivity ? (NavHostView) fragmentActivity : null;
            ViewGroup toolbar = activity == null ? null : activity.getToolbar();
            // An activity that is not a NavHostView and a host whose toolbar is null both end up
            // here.
            if (toolbar == null)
                throw new Exception("toolbar cannot be null");

            int drawableId = isFavorite ? R.drawable.ic_toolbar_heart_filled : R.drawable.ic_toolbar_heart;
            com.bumptech.glide.Glide.with(fragmentActivity)
                    .load(drawableId)
                    .into((ImageButton) toolbar.findViewById(ViewIds.favoriteButton));
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw only satisfies the compiler, and callers
            // get the original exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
