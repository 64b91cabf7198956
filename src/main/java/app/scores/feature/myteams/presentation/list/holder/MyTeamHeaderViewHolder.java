/*
 * Fills a team header row from a MyTeamHeaderModel. The name and country go into text views, and
 * the logo URL is loaded into an image view. When the URL is empty, the image is cleared instead.
 */
package app.scores.feature.myteams.presentation.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.scores.feature.myteams.presentation.list.header.MyTeamHeaderModel;
import football.livescore.stream.ViewIds;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.util.ImageViewsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyTeamHeaderViewHolder
extends ListItemViewHolder<MyTeamHeaderModel> {
    /**
     * Companion declares no members of its own; the static field is its only instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The root view is kept so that bind can look up the child views again on each call.
     */
    private final View view;

    public MyTeamHeaderViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(MyTeamHeaderModel item) {
        ((TextView)this.view.findViewById(ViewIds.tvName)).setText(item.getName());
        ((TextView)this.view.findViewById(ViewIds.tvCountry)).setText(item.getCountry());
        // logo must be non-null. With an empty logo, the image view is cleared.
        ImageView imageView = (ImageView)this.view.findViewById(ViewIds.ivLogo);
        // Clearing matters because RecyclerView reuses holders: without it, a recycled row would
        // keep the logo of the team it showed before.
        if (item.getLogo().length() > 0) {
            ImageViewsKt.loadNonEmptyUrl(imageView, item.getLogo());
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
