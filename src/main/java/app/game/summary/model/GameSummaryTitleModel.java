/*
 * Holds a title row: a string resource id for the label and an optional score text. Equality and
 * hash cover both fields, and a null score counts as an ordinary value.
 */
package app.game.summary.model;

import football.livescore.stream.feature_game.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class GameSummaryTitleModel implements ListItem {
    private final String score;
    private final int titleResId;

    /**
     * Takes titleResId first, then score, and score may be null.
     */
    public GameSummaryTitleModel(int titleResId, String score) {
        this.titleResId = titleResId;
        this.score = score;
    }

    public final String getScore() {
        return this.score;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public int getViewType() {
        // GameAdapter maps this layout id to LabelValueHolder.
        return R.layout.item_game_summary_score_title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameSummaryTitleModel)) {
            return false;
        }
        GameSummaryTitleModel model = (GameSummaryTitleModel) other;
        if (this.titleResId != model.titleResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, model.score)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.titleResId * 31;
        String str = this.score;
        // A null score adds 0, so the hash is then just titleResId * 31.
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "GameSummaryTitleModel(titleResId=" + this.titleResId + ", score=" + this.score + ")";
    }
}
