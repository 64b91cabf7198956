/*
 * List row holding TitleResProvider filters, a callback for a chosen filter, and an integer list
 * named soon, always reporting the filters-row layout as its view type. The two-argument and mask
 * constructors both end in the three-argument one, which null-checks every argument. Equality,
 * hashing and toString cover all three fields, so two rows match only when their filter lists,
 * listeners and soon lists are all equal.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ListItem;
import football.livescore.stream.domain.TitleResProvider;
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppFilterRowModel implements ListItem, StickyHeaderMarker {

    private final List<TitleResProvider> filters;
    private final Function1<TitleResProvider, Unit> listener;
    private final List<Integer> soon;

    /**
     * The lists are stored as given, not copied, so later changes made through the caller's
     * references show up in this row and in its hash.
     */
    public AppFilterRowModel(List<TitleResProvider> filters, Function1<? super TitleResProvider, Unit> listener, List<Integer> soon) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(soon, "soon");
        this.filters = filters;
        // The cast only narrows the wildcard type: a function that accepts any supertype of
        // TitleResProvider can take a TitleResProvider, so calls through the stored field stay
        // type-correct.
        this.listener = (Function1<TitleResProvider, Unit>) listener;
        this.soon = soon;
    }

    /** The Kotlin callers' form: no filter is marked "soon". */
    public AppFilterRowModel(List<? extends TitleResProvider> filters, Function1<? super TitleResProvider, Unit> listener) {
        this((List<TitleResProvider>) filters, listener, new ArrayList<>());
    }

    public final List<TitleResProvider> getFilters() {
        return filters;
    }

    public final Function1<TitleResProvider, Unit> getListener() {
        return listener;
    }

    public final List<Integer> getSoon() {
        return soon;
    }

    // Default-arguments constructor: set bits of mask mark omitted arguments
    public AppFilterRowModel(
            List list, Function1 listener,
            List soon, int mask,
            DefaultConstructorMarker marker) {
        // Only bit 4 is read: with mask 4 the soon argument is ignored and a fresh empty ArrayList
        // is used instead. Other bits leave list and listener as passed, and those still go
        // through the null checks.
        this(list, listener, (mask & 4) != 0 ? new ArrayList<>() : soon);
    }

    @Override
    public int getViewType() {
        return R.layout.app_filters_row;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppFilterRowModel)) return false;

        final AppFilterRowModel other = (AppFilterRowModel) o;
        if (!Intrinsics.areEqual(filters, other.filters)) return false;
        if (!Intrinsics.areEqual(listener, other.listener)) return false;
        if (!Intrinsics.areEqual(soon, other.soon)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return ((filters.hashCode() * 31 + listener.hashCode()) * 31 + soon.hashCode());
    }

    @Override
    public String toString() {
        return "AppFilterRowModel(filters=" + filters + ", listener=" + listener + ", soon=" + soon + ")";
    }
}
