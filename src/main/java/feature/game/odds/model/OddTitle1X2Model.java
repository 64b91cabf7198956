package feature.game.odds.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_game.R;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A model for displaying the title of an [Odd1X2Model] on the list
 *
 * @property titleName - the name of the title
 * @property title1 - the title of the home side's win odds
 * @property titleX - the title of the equality odds
 * @property title2 - the title of the away side's win odds
 */
public final class OddTitle1X2Model implements ListItem {
    private final String titleName;
    private final String title1;
    private final String titleX;
    private final String title2;

    public OddTitle1X2Model(
            String titleName,
            String title1,
            String titleX,
            String title2
    ) {
        this.titleName = titleName;
        this.title1 = title1;
        this.titleX = titleX;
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

    public final String getTitleX() {
        return titleX;
    }

    /**
     * Ctor. Each param whose bit is set in {@code i} is replaced by null.
     *
     * @param titleName - the name of the title
     * @param title1 - the title of the home side's win odds
     * @param titleX - the title of the equality odds
     * @param title2 - the title of the away side's win odds
     * @param _constructor_marker - to distinguish between main constructor and constructor with default values.
     */
    public OddTitle1X2Model(
            String titleName,
            String title1,
            String titleX,
            String title2,
            int i,
            DefaultConstructorMarker _constructor_marker
    ) {
        // Bit 1 nulls titleName, bit 2 title1, bit 4 titleX and bit 8 title2. Clear bits keep the
        // passed value. For example, i = 10 (2 | 8) keeps titleName and titleX.
        this(
                (i & 1) != 0 ? null : titleName,
                (i & 2) != 0 ? null : title1,
                (i & 4) != 0 ? null : titleX,
                (i & 8) != 0 ? null : title2
        );
    }

    /**
     * Ctor. Set default values to params.
     */
    public OddTitle1X2Model() {
        // 15 = 1 | 2 | 4 | 8, so all four fields end up null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public int getViewType() {
        // Must stay in step with the layout case handled by the odds adapter, which rejects
        // unknown view types.
        return R.layout.item_game_odd_1x2_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OddTitle1X2Model)) {
            return false;
        }
        OddTitle1X2Model other = (OddTitle1X2Model) o;
        // Every field may be null. Two nulls compare equal, so two default-built titles are equal.
        if (!Objects.equals(titleName, other.titleName)) {
            return false;
        }
        if (!Objects.equals(title1, other.title1)) {
            return false;
        }
        if (!Objects.equals(titleX, other.titleX)) {
            return false;
        }
        return Objects.equals(title2, other.title2);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, and each step multiplies by 31 before adding the next field. A
        // fully default title hashes to 0.
        int result = (titleName == null ? 0 : titleName.hashCode()) * 31;
        result = (result + (title1 == null ? 0 : title1.hashCode())) * 31;
        result = (result + (titleX == null ? 0 : titleX.hashCode())) * 31;
        return result + (title2 != null ? title2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OddTitle1X2Model(titleName=" + titleName + ", title1=" + title1 + ", titleX=" + titleX
                + ", title2=" + title2 + ")";
    }
}
