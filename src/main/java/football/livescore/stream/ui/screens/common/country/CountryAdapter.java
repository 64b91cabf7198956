/*
 * Binds a list of country names to RecyclerView rows, each showing the name and a flag loaded from
 * the same string. onCreateViewHolder inflates a row and wraps it in the nested holder.
 * onBindViewHolder fills that holder and attaches a click handler, which passes the country at
 * that position to the CountryClickListener given at construction. The list is stored by reference
 * and never copied, so its size and order must match what the RecyclerView has been told.
 */
package football.livescore.stream.ui.screens.common.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import football.livescore.stream.R;
import football.livescore.stream.util.ImageViewsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; getItemCount, binding and click lookups all read this list live.
     */
    private final List<String> countries;
    private final CountryClickListener listener;

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both view references are looked up once per holder, so binding does no view searches.
         */
        private TextView title;
        private ImageView flag;

        public CountryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
            this.title = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.ivFlag);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ivFlag)");
            this.flag = (ImageView) findViewById2;
        }

        public final void bindCountry(String country) {
            Intrinsics.checkNotNullParameter(country, "country");
            this.title.setText(country);
            // The flag is chosen from the country string itself, so the displayed name and the
            // flag always come from the same value.
            ImageViewsKt.loadFlag(this.flag, country);
        }
    }

    public interface CountryClickListener {
        void onCountrySelected(String country);
    }

    public CountryAdapter(List<String> countries, CountryClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.countries = countries;
        this.listener = listener;
    }

    /**
     * Looks up the country by the position captured at bind time, so the list must not change
     * without the rows being rebound.
     */
    private static final void onItemClicked(CountryAdapter countryAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
        countryAdapter.listener.onCountrySelected(countryAdapter.countries.get(position));
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new CountryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast holds because onCreateViewHolder creates only CountryViewHolder instances.
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        countryViewHolder.bindCountry(this.countries.get(position));
        View itemView = countryViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The listener is replaced on every bind, so a recycled row reports its current position
        // rather than the one it was first bound to.
        itemView.setOnClickListener(view -> onItemClicked(this, position, view));
    }
}
