/*
 * Holder for the career statistics title row. Binding only checks that the model is non-null and
 * writes nothing, so the row shows the inflated layout unchanged.
 */
package player.career.holder;

import android.view.View;

import app.ui.list.ListItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import player.career.model.CareerStatsTitleModel;

import org.jetbrains.annotations.NotNull;

public final class CareerStatsTitleViewHolder extends ListItemViewHolder<CareerStatsTitleModel> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final View view;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void bind(@NotNull CareerStatsTitleModel item) {
        // The title model carries nothing to display, so no view is set here.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public CareerStatsTitleViewHolder(@NotNull View view) {
        super(view);
        this.view = view;
    }
}
