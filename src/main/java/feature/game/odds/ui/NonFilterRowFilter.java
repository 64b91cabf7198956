/*
 * Predicate for removeAll that is true for any list item that is not an AppFilterRowModel, so only
 * filter rows are kept.
 */
package feature.game.odds.ui;

import app.ui.list.ListItem;

import football.livescore.stream.featured.model.AppFilterRowModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches every item that is not an {@link AppFilterRowModel}.
 */
final class NonFilterRowFilter extends Lambda<Boolean> implements Function1<ListItem, Boolean> {
    public final static NonFilterRowFilter INSTANCE = new NonFilterRowFilter();

    NonFilterRowFilter() {
        // Arity one: the lambda takes a single ListItem.
        super(1);
    }

    @Override
    public final Boolean invoke(ListItem it) {
        return !(it instanceof AppFilterRowModel);
    }
}
