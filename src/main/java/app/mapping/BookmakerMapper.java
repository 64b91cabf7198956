/*
 * Turns bookmaker API models into GameOddsItemDomainModel items, each carrying the bets that
 * BetMapper.toBet could build. Filtering happens at two levels: toBet drops bad bets, and
 * toBookmaker returns null for a bookmaker with no id, no name or no surviving bet. toBookmakers
 * then skips those nulls. A null input list gives null; any other list gives a list, possibly
 * empty, in input order.
 */
package app.mapping;

import app.scores.feature.game.data.retrofit.model.BetApiModel;
import app.scores.feature.game.data.retrofit.model.BookmakerApiModel;
import app.domain.model.BetDomainModel;
import app.domain.model.GameOddsItemDomainModel;

import java.util.ArrayList;
import java.util.List;

public final class BookmakerMapper {

    /**
     * The result keeps input order minus rejected bookmakers, so its size can be smaller than
     * items.
     */
    public static final List< GameOddsItemDomainModel > toBookmakers( final List< BookmakerApiModel > items ) {
        if ( null == items ) {
            return null;
        }

        final List< GameOddsItemDomainModel > result = new ArrayList<>();

        for ( final BookmakerApiModel item : items ) {
            final GameOddsItemDomainModel bookmaker = toBookmaker( item );

            if ( null == bookmaker ) {
                continue;
            }

            result.add( bookmaker );
        }

        return result;
    }

    public static final GameOddsItemDomainModel toBookmaker( final BookmakerApiModel model ) {
        if ( null == model ) {
            return null;
        }

        final List< BetApiModel > apiBets = model.getBets();

        if ( null == apiBets ) {
            return null;
        }

        final List< BetDomainModel > bets = new ArrayList<>();

        // Bets are mapped before the id and name checks, so the whole loop runs even when the
        // bookmaker is rejected afterwards.
        for ( final BetApiModel apiBet : apiBets ) {
            final BetDomainModel bet = BetMapper.toBet( apiBet );

            if ( null == bet ) {
                continue;
            }

            bets.add( bet );
        }

        final Integer bookmakerId = model.getBookmakerId();

        if ( null == bookmakerId ) {
            return null;
        }

        final String bookmakerName = model.getBookmakerName();

        if ( null == bookmakerName ) {
            return null;
        }

        // A bookmaker whose bet list was empty, or whose every bet was dropped by toBet, is
        // discarded rather than kept with no bets.
        if ( bets.isEmpty() ) {
            return null;
        }

        return new GameOddsItemDomainModel(
                bookmakerId,
                bookmakerName,
                bets
        );
    }
}
