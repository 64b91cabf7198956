/*
 * Immutable list row with a player's main details, drawn with the item_player_main_info layout and
 * flagged with StickyHeaderMarker. hashCode requires name to be non-null, while the other six
 * fields may be null. equals and hashCode cover all seven fields in declaration order. The extra
 * constructor takes a mask and a marker, and playerPhoto is the only argument it can replace, with
 * null.
 */
package app.scores.feature.player.presentation.main.adapter.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_player.R;
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerMainInfoModel
implements ListItem,
StickyHeaderMarker {
    /**
     * age is a boxed Integer, so an unknown age can be null, which is distinct from 0.
     */
    private final Integer age;
    private final String birthday;
    private final String club;
    private final String name;
    /**
     * playerPhoto has no getter; only equals, hashCode and toString read it.
     */
    private final String playerPhoto;
    private final String position;
    private final String teamLogo;

    public PlayerMainInfoModel(String name, String playerPhoto, String club, String position, Integer age, String birthday, String teamLogo) {
        this.name = name;
        this.playerPhoto = playerPhoto;
        this.club = club;
        this.position = position;
        this.age = age;
        this.birthday = birthday;
        this.teamLogo = teamLogo;
    }

    // Bit 2 of the mask leaves playerPhoto unset.
    public PlayerMainInfoModel(String name, String playerPhoto, String club, String position, Integer age, String birthday, String teamLogo, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 2 is tested. Mask 2 or 3 passes null for playerPhoto, mask 0 or
        // 1 keeps the given value, and other bits have no effect here.
        this(name, (mask & 2) != 0 ? null : playerPhoto, club, position, age, birthday, teamLogo);
    }

    public final Integer getAge() {
        return this.age;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getClub() {
        return this.club;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getTeamLogo() {
        return this.teamLogo;
    }

    @Override
    public int getViewType() {
        // The adapter maps this layout id to PlayerViewHolder.
        return R.layout.item_player_main_info;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayerMainInfoModel)) {
            return false;
        }
        PlayerMainInfoModel playerMainInfoModel = (PlayerMainInfoModel)object;
        if (!Intrinsics.areEqual(this.name, playerMainInfoModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerPhoto, playerMainInfoModel.playerPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.club, playerMainInfoModel.club)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, playerMainInfoModel.position)) {
            return false;
        }
        // Intrinsics.areEqual uses equals, so two separately boxed Integers with the same value
        // match, and two nulls match.
        if (!Intrinsics.areEqual(this.age, playerMainInfoModel.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, playerMainInfoModel.birthday)) {
            return false;
        }
        return Intrinsics.areEqual(this.teamLogo, playerMainInfoModel.teamLogo);
    }

    public int hashCode() {
        // name is dereferenced without a null check; each nullable field adds 0 when it is null.
        // With all six nullable fields null, the result is h(name) * 31^6, with int overflow
        // wrapping.
        int result = this.name.hashCode() * 31;
        result = (result + (this.playerPhoto == null ? 0 : this.playerPhoto.hashCode())) * 31;
        result = (result + (this.club == null ? 0 : this.club.hashCode())) * 31;
        result = (result + (this.position == null ? 0 : this.position.hashCode())) * 31;
        result = (result + (this.age == null ? 0 : this.age.hashCode())) * 31;
        result = (result + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
        return result + (this.teamLogo != null ? this.teamLogo.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // StringBuilder appends the text "null" for null fields, so all seven labels always
        // appear.
        stringBuilder.append("PlayerMainInfoModel(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", playerPhoto=");
        stringBuilder.append(this.playerPhoto);
        stringBuilder.append(", club=");
        stringBuilder.append(this.club);
        stringBuilder.append(", position=");
        stringBuilder.append(this.position);
        stringBuilder.append(", age=");
        stringBuilder.append(this.age);
        stringBuilder.append(", birthday=");
        stringBuilder.append(this.birthday);
        stringBuilder.append(", teamLogo=");
        stringBuilder.append(this.teamLogo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
