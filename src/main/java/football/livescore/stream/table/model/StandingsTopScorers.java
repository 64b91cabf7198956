/*
 * Pairs the row items of the top scorers view with its TitleResProvider label. Through the bitmask
 * constructor the label defaults to FilterTab.TopScorers when bit 2 is set. Equality and hashing
 * cover both the item list and the label.
 */
package football.livescore.stream.table.model;

import java.util.List;

import app.ui.list.ListItem;
import football.livescore.stream.domain.TitleResProvider;
import football.livescore.stream.domain.types.FilterTab;
import football.livescore.stream.items.ItemListProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StandingsTopScorers implements ItemListProvider {
  private final List<ListItem> items;
  private final TitleResProvider dataType;


  public StandingsTopScorers(List<? extends ListItem> items,
      TitleResProvider dataType) {
    // The list and the label throw on null; the list may be empty.
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(dataType, "dataType");

    // The list is held as given, so later edits by the caller change what getItems returns and how
    // this object hashes.
    this.items = (List<ListItem>) items;

    this.dataType = dataType;
  }

  @Override
  public List<ListItem> getItems() {
    return items;
  }

  public TitleResProvider getDataType() {
    return dataType;
  }

  // Uses the default value for each parameter whose bit is set in defaultA.
  public StandingsTopScorers(List items, TitleResProvider dataType, int defaultA,
      DefaultConstructorMarker momLambda) {
    // Bit 2 selects the default for dataType. With defaultA = 2 the label is FilterTab.TopScorers;
    // any other bit leaves the passed label in place.
    this(items, (defaultA & 2) != 0 ? FilterTab.TopScorers : dataType);
  }

  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof StandingsTopScorers)) {
      equals = false;
    } else {
      StandingsTopScorers castedOther = (StandingsTopScorers) other;
      if (!Intrinsics.areEqual(this.getItems(), castedOther.getItems())) {
        equals = false;
      } else {
        equals = Intrinsics.areEqual(this.getDataType(), castedOther.getDataType());
      }
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // List hash times 31 plus label hash; an empty list (hash 1) gives 31 + dataType.hashCode().
    return this.getItems().hashCode() * 31 + this.getDataType().hashCode();
  }

  @Override
  public String toString() {
    return "StandingsTopScorersDataSet(items=" + this.getItems()
        + ", dataType=" + this.getDataType() + ')';
  }
}
