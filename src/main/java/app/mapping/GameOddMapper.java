/*
 * Flattens game odds API records into BookmakerDomainModel items, each holding one bookmaker, one
 * bet label and the price entries that survive toOddValue. toOdds maps the list and skips rejected
 * records. toOdd rejects a record missing its bookmaker id or name, its label id or name, or every
 * entry. toOddValue rejects an entry missing its odd, its value or a non-null polarity. A null
 * list gives null; any other list gives a list, possibly empty.
 */
package app.mapping;

import app.betting.Polarity;
import app.betting.PolarityParser;
import app.domain.model.BookmakerDomainModel;
import football.livescore.stream.data.retrofit.model.entity.GameOddApiModel;

import java.util.ArrayList;
import java.util.List;

public final class GameOddMapper {

    public static final List< BookmakerDomainModel > toOdds( List< GameOddApiModel > list ) {
        if ( null == list ) {
            return null;
        }

        // Output keeps input order with rejected records removed.
        List< BookmakerDomainModel > result = new ArrayList<>();

        for ( GameOddApiModel item : list ) {
            BookmakerDomainModel bookmaker = toOdd( item );

            if ( null == bookmaker ) {
                continue;
            }

            result.add( bookmaker );
        }

        return result;
    }

    public static final BookmakerDomainModel toOdd( GameOddApiModel model ) {
        if ( null == model ) {
            return null;
        }

        List< GameOddApiModel.Value > apiValues = model.getValues();

        if ( null == apiValues ) {
            return null;
        }

        List< BookmakerDomainModel.BookmakerValue > values = new ArrayList<>();

        // Entries are mapped before the header checks, so they are built even for a record
        // rejected later.
        for ( GameOddApiModel.Value value : apiValues ) {
            BookmakerDomainModel.BookmakerValue bookmakerValue = toOddValue( value );

            if ( null == bookmakerValue ) {
                continue;
            }

            values.add( bookmakerValue );
        }

        Integer bookmakerId = model.getBookmakerId();

        if ( null == bookmakerId ) {
            return null;
        }

        String bookmakerName = model.getBookmakerName();

        if ( null == bookmakerName ) {
            return null;
        }

        Integer betId = model.getLabelId();

        if ( null == betId ) {
            return null;
        }

        String betName = model.getLabelName();

        if ( null == betName ) {
            return null;
        }

        // A record whose header fields are all present but whose entries all failed still returns
        // null here. For example, two entries both lacking an odd leave values empty.
        if ( values.isEmpty() ) {
            return null;
        }

        return new BookmakerDomainModel(
                bookmakerId,
                bookmakerName,
                betId,
                betName,
                values
        );
    }

    public static final BookmakerDomainModel.BookmakerValue toOddValue(
            final GameOddApiModel.Value value
    ) {
        if ( null == value ) {
            return null;
        }

        final String odd = value.getOdd();

        if ( null == odd ) {
            return null;
        }

        final String valueString = value.getValue();

        if ( null == valueString ) {
            return null;
        }

        // An entry whose trend PolarityParser turns into null is skipped here, whereas
        // BetMapper.toBetValue keeps such an entry with a null polarity.
        final Polarity polarity = PolarityParser.parse( value.getTrend() );

        if ( null == polarity ) {
            return null;
        }

        return new BookmakerDomainModel.BookmakerValue(
                odd,
                valueString,
                polarity
        );
    }
}
