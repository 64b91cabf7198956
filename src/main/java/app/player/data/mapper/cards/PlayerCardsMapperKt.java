/*
 * Converts the nullable API card counts into the domain PlayerCards. A null model stays null, and
 * each missing count becomes 0, so a non-null input always yields three plain ints.
 */
package app.player.data.mapper.cards;

import app.player.domain.model.PlayerCards;
import football.livescore.stream.data.retrofit.model.entity.player.PlayerCardsApiModel;

public final class PlayerCardsMapperKt {

    public static final PlayerCards toPlayerCards(PlayerCardsApiModel playerCardsApiModel) {
        if (playerCardsApiModel == null) {
            return null;
        }
        Integer yellow = playerCardsApiModel.getYellow();
        int noRed = 0;
        int yellowCount = yellow != null ? yellow.intValue() : 0;
        Integer yellowred = playerCardsApiModel.getYellowred();
        int yellowRedCount = yellowred != null ? yellowred.intValue() : 0;
        Integer red = playerCardsApiModel.getRed();
        // A null red count falls through to the second return, which passes noRed. For example,
        // yellow 2, yellowred null and red null give PlayerCards(2, 0, 0).
        if (red != null) {
            return new PlayerCards(yellowCount, yellowRedCount, red.intValue());
        }
        return new PlayerCards(yellowCount, yellowRedCount, noRed);
    }
}
