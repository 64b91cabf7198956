/*
 * Converts a bet API model and its price entries into a BetDomainModel, returning null instead of
 * throwing when a required field is missing. toBet maps each entry through toBetValue and drops
 * entries that come back null. It then rejects the whole bet if the label id, the label name or
 * every entry is missing.
 */
package app.mapping;

import app.scores.feature.game.data.retrofit.model.BetApiModel;
import app.betting.Polarity;
import app.betting.PolarityParser;
import app.domain.model.BetDomainModel;

import java.util.ArrayList;
import java.util.List;

public final class BetMapper {

    public static final BetDomainModel.BetValue toBetValue( final BetApiModel.Value value ) {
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

        // Whatever PolarityParser returns, including null, is stored as is;
        // GameOddMapper.toOddValue instead drops an entry whose polarity is null.
        final Polarity polarity = PolarityParser.parse( value.getTrend() );

        return new BetDomainModel.BetValue( odd, valueString, polarity );
    }

    public static final BetDomainModel toBet( final BetApiModel model ) {
        if ( null == model ) {
            return null;
        }

        final List< BetApiModel.Value > values = model.getValues();

        if ( null == values ) {
            return null;
        }

        // Entries are mapped before the label checks, so the loop runs even for a bet that is
        // rejected later.
        final List< BetDomainModel.BetValue > result = new ArrayList<>();

        for ( final BetApiModel.Value value : values ) {
            final BetDomainModel.BetValue betValue = toBetValue( value );

            if ( null == betValue ) {
                continue;
            }

            result.add( betValue );
        }

        final Integer betId = model.getLabelId();

        if ( null == betId ) {
            return null;
        }

        final String betName = model.getLabelName();

        if ( null == betName ) {
            return null;
        }

        // This check comes after the label fields, so a bet whose entries all failed still returns
        // null. For example, values [null, entry without odd] leave result empty here.
        if ( result.isEmpty() ) {
            return null;
        }

        return new BetDomainModel( betId, betName, result );
    }
}
