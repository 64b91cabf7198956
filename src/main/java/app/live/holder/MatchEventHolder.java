/*
 * Binds one timeline row that has a home side and an away side, and either side may be empty. A
 * null event hides that side's container through setVisibleOrGone(false). Otherwise the container
 * is shown and filled with the elapsed minute, an optional event icon and the player name. The
 * home side is handled first, and a missing away event ends bind early after hiding the away
 * block.
 */
package app.live.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import app.game.summary.model.GameEventModel;

import football.livescore.stream.util.ImageViewsKt;

public final class MatchEventHolder extends ListItemViewHolder<GameEventModel> {

    public static final Companion Companion = new Companion();

    private final View rootView;

    @Override
    public void bind(GameEventModel gameEventModel) {
        // The container's visibility is set on both branches, so a recycled row never keeps the
        // home block of an earlier event.
        if (gameEventModel.getHomeEvent() == null) {
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(ViewIds.ll_home_container);
            ViewClickKt.setVisibleOrGone(linearLayout, false);
        } else {
            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(ViewIds.ll_home_container);
            ViewClickKt.setVisibleOrGone(linearLayout2, true);
            ((TextView) rootView.findViewById(ViewIds.tvHomeMinute)).setText(gameEventModel.getHomeEvent().getElapsed() + "'");
            // A null icon id leaves the home icon view as it was.
            Number b = gameEventModel.getHomeEvent().getEventIconResId();
            if (b != null) {
                int intValue = b.intValue();
                ImageView imageView = (ImageView) getRootView().findViewById(ViewIds.ivHomeEventIcon);
                ImageViewsKt.loadResource(imageView, intValue);
            }
            ((TextView) rootView.findViewById(ViewIds.tvHomeDescription)).setText(gameEventModel.getHomeEvent().getPlayerName());
        }
        if (gameEventModel.getAwayEvent() == null) {
            LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(ViewIds.ll_away_container);
            ViewClickKt.setVisibleOrGone(linearLayout3, false);
            // Returns early because everything below needs an away event.
            return;
        }
        LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(ViewIds.ll_away_container);
        ViewClickKt.setVisibleOrGone(linearLayout4, true);
        ((TextView) rootView.findViewById(ViewIds.tvAwayMinute)).setText(gameEventModel.getAwayEvent().getElapsed() + "'");
        // The away icon follows the same rule as the home one: loaded only when an id is present.
        Number b2 = gameEventModel.getAwayEvent().getEventIconResId();
        if (b2 != null) {
            int intValue2 = b2.intValue();
            ImageView imageView2 = (ImageView) getRootView().findViewById(ViewIds.ivAwayEventIcon);
            ImageViewsKt.loadResource(imageView2, intValue2);
        }
        ((TextView) rootView.findViewById(ViewIds.tvAwayDescription)).setText(gameEventModel.getAwayEvent().getPlayerName());
    }

    /**
     * Keeps the row view for the repeated findViewById lookups in bind.
     */
    public MatchEventHolder(View view) {
        super(view);
        this.rootView = view;
    }

    public final View getRootView() {
        return this.rootView;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
