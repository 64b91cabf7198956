/*
 * Converts live standing rows into TableItemModel entries, keeping only rows that carry games
 * played, goals scored, goals missed, points and a team that TeamMapper can map. toStandings skips
 * the rows toStanding rejects, so the output keeps input order minus invalid rows. A null list
 * gives null.
 */
package app.mapping;

import app.scores.feature.game.data.retrofit.model.LiveStandingItemApiModel;
import football.livescore.stream.featured.mapper.TeamMapper;
import football.livescore.stream.data.retrofit.model.entity.TeamApiModel;
import football.livescore.stream.domain.model.TableItemModel;
import football.livescore.stream.domain.model.TeamBriefModel;

import java.util.ArrayList;
import java.util.List;

public final class LiveStandingMapper {

    public static final List< TableItemModel > toStandings(
            final List< LiveStandingItemApiModel > value
    ) {
        if ( null == value ) {
            return null;
        }

        // A non-null input always yields a list, even if every row is rejected and it stays empty.
        final List< TableItemModel > standings = new ArrayList<>();

        for ( final LiveStandingItemApiModel item : value ) {
            final TableItemModel standing = toStanding( item );

            if ( null == standing ) {
                continue;
            }

            standings.add( standing );
        }

        return standings;
    }

    /**
     * All four numeric fields are required. A row with games 10 but points null is dropped rather
     * than shown with zero points.
     */
    public static final TableItemModel toStanding( final LiveStandingItemApiModel model ) {
        if ( null == model ) {
            return null;
        }

        final Integer gamesPlayed = model.getGames();

        if ( null == gamesPlayed ) {
            return null;
        }

        final Integer goalsScored = model.getGoals();

        if ( null == goalsScored ) {
            return null;
        }

        final Integer goalsMissed = model.getMissed();

        if ( null == goalsMissed ) {
            return null;
        }

        final Integer placePoints = model.getPoints();

        if ( null == placePoints ) {
            return null;
        }

        final TeamApiModel teamModel = model.getTeam();
        // TeamMapper.toTeam is called only with a non-null team. A null result from it also drops
        // the row.
        final TeamBriefModel teamBriefModel = null == teamModel ? null : TeamMapper.toTeam( teamModel );

        if ( null == teamBriefModel ) {
            return null;
        }

        return new TableItemModel(
                gamesPlayed,
                goalsScored,
                goalsMissed,
                placePoints,
                teamBriefModel
        );
    }
}
