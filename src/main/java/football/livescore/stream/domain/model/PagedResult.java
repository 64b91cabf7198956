/*
 * Immutable holder for one page of results: the total page count, the current page number, the
 * page size limit and the items on that page. Only items and pages have getters; page and limit
 * are read only by equals, hashCode and toString.
 */
package football.livescore.stream.domain.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagedResult<T> {
  private final int pages;
  private final int page;
  private final int limit;
  private final List<T> items;


  /**
   * items must be non-null; Kotlin's Intrinsics.checkNotNullParameter throws otherwise. The three
   * ints are stored without any range check, so zero or negative values are accepted.
   */
  public PagedResult(int pages, int page, int limit,
      List<? extends T> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.pages = pages;
    this.page = page;
    this.limit = limit;

    // The list is stored as given, not copied, so later changes made by the caller show through
    // getItems and alter equals and hashCode.
    this.items = (List<T>) items;
  }


  public final List<T> getItems() {
    return items;
  }

  public final int getPages() {
    return pages;
  }

  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof PagedResult)) {
      equals = false;
    } else {
      PagedResult<?> castedOther = (PagedResult<?>) other;
      if (this.pages != castedOther.pages) {
        equals = false;
      } else if (this.page != castedOther.page) {
        equals = false;
      } else if (this.limit != castedOther.limit) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.items, castedOther.items)) {
        equals = false;
      } else {
        equals = true;
      }
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31. For example pages=2, page=1,
    // limit=0 and an empty list (hash 1) give ((31*2+1)*31+0)*31+1 = 60544.
    return ((31 * ((31 * this.pages) + this.page)) + this.limit) * 31 + items.hashCode();
  }

  @Override
  public String toString() {
    return "DomainPagedListWrapper(pages=" + this.pages
        + ", page=" + this.page + ", limit=" + this.limit
        + ", items=" + this.items + ')';
  }
}
