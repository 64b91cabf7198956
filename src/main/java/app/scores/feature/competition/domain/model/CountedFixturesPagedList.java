/*
 * Generic page of results that also carries counts: the page number, the page count, the page size
 * limit, the items, an overall total and a live count. Only items, total and live have getters,
 * but all six fields feed equals and hashCode.
 */
package app.scores.feature.competition.domain.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountedFixturesPagedList<T> {
    private final int limit;
    private final int live;

    private final List<T> items;
    private final int page;
    private final int pages;
    private final int total;

    /**
     * The constructor order is pages, page, limit, items, total, live, which differs from the
     * field declaration order, so callers must follow the constructor.
     */
    public CountedFixturesPagedList(int pages, int page, int limit, List<? extends T> items, int total, int live) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.pages = pages;
        this.page = page;
        this.limit = limit;
        // The list reference is kept as passed, retyped from List<? extends T> to List<T> by an
        // unchecked cast.
        this.items = (List<T>) items;
        this.total = total;
        this.live = live;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final int getLive() {
        return this.live;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountedFixturesPagedList)) {
            return false;
        }
        CountedFixturesPagedList countedFixturesPagedList = (CountedFixturesPagedList) other;
        return this.pages == countedFixturesPagedList.pages && this.page == countedFixturesPagedList.page && this.limit == countedFixturesPagedList.limit && Intrinsics.areEqual(this.items, countedFixturesPagedList.items) && this.total == countedFixturesPagedList.total && this.live == countedFixturesPagedList.live;
    }

    @Override
    public int hashCode() {
        // This uses the same 31-multiplier chain as the other models, over pages, page, limit,
        // items, total and live in that order.
        return (((((((((this.pages * 31) + this.page) * 31) + this.limit) * 31) + this.items.hashCode()) * 31) + this.total) * 31) + this.live;
    }

    @Override
    public String toString() {
        return "DomainCountedFixturesPagedListWrapper(pages=" + this.pages + ", page=" + this.page + ", limit=" + this.limit + ", items=" + this.items + ", total=" + this.total + ", live=" + this.live + ")";
    }
}
