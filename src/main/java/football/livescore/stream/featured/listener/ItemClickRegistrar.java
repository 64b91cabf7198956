/*
 * Contract for objects that take one callback receiving a ListItem and returning Unit.
 */
package football.livescore.stream.featured.listener;

import app.ui.list.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ItemClickRegistrar {

    void setClickListener(Function1<? super ListItem, Unit> clickListener);
}
