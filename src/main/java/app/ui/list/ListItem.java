/*
 * A list row that reports an int view type.
 */
package app.ui.list;

public interface ListItem {

    int getViewType();
}
