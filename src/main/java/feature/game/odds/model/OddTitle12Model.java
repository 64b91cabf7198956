package feature.game.odds.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_game.R;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A model for displaying the title of an [Odd12Model] on the list
 *
 * @property titleName - the name of the title
 * @property title1 - the title of the home side's win odds
 * @property title2 - the title of the away side's win odds
 */
public final class OddTitle12Model implements ListItem {
    private final String titleName;
    private final String title1;
    private final String title2;

    public OddTitle12Model(
            String titleName,
            String title1,
            String title2
    ) {
        this.titleName = titleName;
        this.title1 = title1;
        this.title2 = title2;
    }

    public final String getTitle1() {
        return title1;
    }

    public final String getTitle2() {
        return title2;
    }

    public final String getTitleName() {
        return titleName;
    }

    /**
     * Ctor. Each param whose bit is set in {@code i} is replaced by null.
     *
     * @param titleName - the name of the title
     * @param title1 - the title of the home side's win odds
     * @param title2 - the title of the away side's win odds
     * @param _constructor_marker - to distinguish between main constructor and constructor with default values.
     */
    public OddTitle12Model(
            String titleName,
            String title1,
            String title2,
            int i,
            DefaultConstructorMarker _constructor_marker
    ) {
        // Bit 1 nulls titleName, bit 2 nulls title1 and bit 4 nulls title2. Clear bits keep the
        // passed value. For example, i = 5 keeps only title1.
        this(
                (i & 1) != 0 ? null : titleName,
                (i & 2) != 0 ? null : title1,
                (i & 4) != 0 ? null : title2
        );
    }

    /**
     * Ctor. Set default values to params.
     */
    public OddTitle12Model() {
        // 7 = 1 | 2 | 4, so all three fields end up null whatever is passed.
        this(null, null, null, 7, null);
    }

    @Override
    public int getViewType() {
        // Must stay in step with the layout case handled by the odds adapter.
        return R.layout.item_game_odd_12_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OddTitle12Model)) {
            return false;
        }
        OddTitle12Model other = (OddTitle12Model) o;
        // All fields may be null. Objects.equals treats two nulls as equal, so two default-built
        // titles are equal.
        if (!Objects.equals(titleName, other.titleName)) {
            return false;
        }
        if (!Objects.equals(title1, other.title1)) {
            return false;
        }
        return Objects.equals(title2, other.title2);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so a fully default title hashes to 0.
        int result = (titleName == null ? 0 : titleName.hashCode()) * 31;
        result = (result + (title1 == null ? 0 : title1.hashCode())) * 31;
        return result + (title2 != null ? title2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OddTitle12Model(titleName=" + titleName + ", title1=" + title1 + ", title2=" + title2 + ")";
    }
}
