/*
 * List item wrapping a ToggleHostFragment, which may be null and can be swapped later through
 * setFragment, plus a view type fixed at construction. Constructors that omit the view type fall
 * back to the fragment container layout. Equality and hashing use the current fragment and the
 * view type, so replacing the fragment changes both results.
 */
package football.livescore.stream.featured.model;

import app.ui.list.ListItem;
import football.livescore.stream.R;
import football.livescore.stream.favorite.ToggleHostFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppFragmentContainerModel implements ListItem {

    private ToggleHostFragment fragment;
    private final int viewType;

    public AppFragmentContainerModel(ToggleHostFragment fragment, int viewType) {
        this.fragment = fragment;
        this.viewType = viewType;
    }

    /** The Kotlin callers' form: the fragment container layout. */
    public AppFragmentContainerModel(ToggleHostFragment fragment) {
        this(fragment, R.layout.app_item_fragment_container);
    }

    public final ToggleHostFragment getFragment() {
        return fragment;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public final void setFragment(ToggleHostFragment fragment) {
        this.fragment = fragment;
    }

    // Default-arguments constructor: set bits of mask mark omitted arguments
    public AppFragmentContainerModel(
            ToggleHostFragment fragment,
            int type, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1 forces a null fragment and bit 2 swaps the type for the container layout. The
        // no-argument constructor passes mask 3, so its 0 is never used and it yields a null
        // fragment with the container layout.
        this((mask & 1) != 0 ? null : fragment, (mask & 2) != 0 ? R.layout.app_item_fragment_container : type);
    }

    public AppFragmentContainerModel() {
        this(null, 0, 3, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppFragmentContainerModel)) return false;

        final AppFragmentContainerModel other = (AppFragmentContainerModel) o;
        if (!Intrinsics.areEqual(fragment, other.fragment)) return false;
        if (getViewType() != other.getViewType()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return ((fragment == null ? 0 : fragment.hashCode()) * 31 + getViewType());
    }

    @Override
    public String toString() {
        return "AppFragmentContainerModel(fragment=" + fragment + ", type=" + getViewType() + ")";
    }
}
