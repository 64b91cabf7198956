/*
 * Holds the rows of the form standings view, the list of form filter options shown with it, and
 * the label for the view. All three are required and kept by reference. The bitmask constructor
 * supplies FilterTab.Form as the label when bit 4 is set. equals and hashCode cover items,
 * formFilters and dataType, in that order.
 */
package football.livescore.stream.table.model;

import java.util.List;

import app.ui.list.ListItem;
import football.livescore.stream.domain.TitleResProvider;
import football.livescore.stream.domain.types.FilterTab;
import football.livescore.stream.items.ItemListProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StandingsForm implements ItemListProvider {
  private final List<ListItem> items;
  private final List<TitleResProvider> formFilters;
  private final TitleResProvider dataType;


  public StandingsForm(List<? extends ListItem> items,
      List<? extends TitleResProvider> formFilters, TitleResProvider dataType) {
    // Each argument throws on null; empty items or formFilters lists are accepted.
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(formFilters, "formFilters");
    Intrinsics.checkNotNullParameter(dataType, "dataType");

    this.items = (List<ListItem>) items;

    // Kept by reference like items; the cast only narrows the wildcard element type.
    this.formFilters = (List<TitleResProvider>) formFilters;

    this.dataType = dataType;
  }


  @Override
  public List<ListItem> getItems() {
    return items;
  }

  public TitleResProvider getDataType() {
    return dataType;
  }

  public final List<TitleResProvider> getFormFilters() {
    return formFilters;
  }

  // Uses the default value for each parameter whose bit is set in defaultA.
  public StandingsForm(List items, List formFilters, TitleResProvider dataType, int defaultA,
      DefaultConstructorMarker momLambda) {
    // Bit 4 corresponds to the third argument, dataType. Bits 1 and 2 are not examined, so items
    // and formFilters are always taken as passed.
    this(items, formFilters, (defaultA & 4) != 0 ? FilterTab.Form : dataType);
  }

  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof StandingsForm)) {
      equals = false;
    } else {
      StandingsForm castedOther = (StandingsForm) other;
      // Item lists are compared first, then the filter lists element by element, and the label
      // last.
      if (!Intrinsics.areEqual(this.getItems(), castedOther.getItems())) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.formFilters, castedOther.formFilters)) {
        equals = false;
      } else {
        equals = Intrinsics.areEqual(this.getDataType(), castedOther.getDataType());
      }
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // Folds the three hashes with 31. With both lists empty (hash 1 each) the result is (31+1)*31
    // + dataType.hashCode() = 992 + dataType.hashCode().
    return (this.getItems().hashCode() * 31 + this.formFilters.hashCode()) * 31
        + this.getDataType().hashCode();
  }

  @Override
  public String toString() {
    return "StandingsFormDataSet(items=" + this.getItems() + ", formFilters=" + this.formFilters
        + ", dataType=" + this.getDataType() + ')';
  }
}
