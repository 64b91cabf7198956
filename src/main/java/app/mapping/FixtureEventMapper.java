/*
 * Maps fixture event API records to GameEventDomainModel, keeping only events whose type, elapsed
 * minute, team id and detail all resolve. The type is parsed first because parseGameEvent takes it
 * as a second argument to read the detail text. toEvents never returns null: a null or empty list
 * gives an empty list, and events that fail to map are skipped.
 */
package app.mapping;

import app.domain.model.GameEventDomainModel;
import football.livescore.stream.data.retrofit.model.entity.FixtureEventApiModel;
import football.livescore.stream.domain.types.GameEvent;
import football.livescore.stream.domain.types.GameEventKt;
import football.livescore.stream.domain.types.GameEventType;

import java.util.ArrayList;
import java.util.List;

public final class FixtureEventMapper {

    /**
     * The model must be non-null, since getType is called on it directly; a list given to toEvents
     * must therefore not hold null elements.
     */
    public static final GameEventDomainModel toEvent( final FixtureEventApiModel model ) {
        // A null type string skips parsing; a null from parseGameEventType also drops the event.
        final GameEventType eventType = null == model.getType() ? null : GameEventKt.parseGameEventType( model.getType() );

        if ( null == eventType ) {
            return null;
        }

        final Integer elapsed = model.getElapsed();

        if ( null == elapsed ) {
            return null;
        }

        // elapsedPlus and the player and assist fields are optional and may reach the domain model
        // as null.
        final Integer elapsedPluses = model.getElapsedPlus();

        final Integer playerId = model.getPlayerId();
        final String playerName = model.getPlayer();

        final Integer assistId = model.getAssistId();
        final String assistName = model.getAssist();

        final Integer teamId = model.getTeamId();

        if ( null == teamId ) {
            return null;
        }

        // If the detail is absent, or parseGameEvent returns null for it with this type, the event
        // is dropped.
        final GameEvent event = null == model.getDetail()
                ? null
                : GameEventKt.parseGameEvent( model.getDetail(), eventType );

        if ( null == event ) {
            return null;
        }

        return new GameEventDomainModel(
                elapsed,
                elapsedPluses,
                playerId,
                playerName,
                teamId,
                assistId,
                assistName,
                eventType,
                event
        );
    }

    public static final List< GameEventDomainModel > toEvents(
            final List< FixtureEventApiModel > list
    ) {
        final List< GameEventDomainModel > result = new ArrayList<>();

        // A fresh empty list is returned rather than null, so callers such as
        // FixtureMapper.toMatch can use the result without a null check.
        if ( null == list || list.isEmpty() ) {
            return result;
        }

        for ( final FixtureEventApiModel item : list ) {
            final GameEventDomainModel event = toEvent( item );

            if ( null == event ) {
                continue;
            }

            result.add( event );
        }

        return result;
    }
}
