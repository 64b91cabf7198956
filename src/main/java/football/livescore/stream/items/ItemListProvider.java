/*
 * Contract for a source that supplies a list of ListItem values.
 */
package football.livescore.stream.items;

import app.ui.list.ListItem;

import java.util.List;

public interface ItemListProvider {
    List<ListItem> getItems();
}
