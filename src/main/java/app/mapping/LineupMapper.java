/*
 * Builds a team lineup (formation, starting eleven, substitutes and coach) from a lineup API
 * model, attaching to each player the per-game stats with a matching id. toLineup needs both
 * player lists present. toPlayers walks each list and looks up each player's stats by id in the
 * shared statistics list. toPlayer builds the player with goals, cards and a substitute flag,
 * using defaults when no stats match. Players without an id or name are skipped.
 */
package app.mapping;

import app.domain.model.PlayerBriefDomainModel;
import app.domain.model.TeamLineupDomainModel;
import football.livescore.stream.data.retrofit.model.entity.TeamLineupApiModel;
import football.livescore.stream.data.retrofit.model.entity.player.PlayerBriefApiModel;
import football.livescore.stream.data.retrofit.model.entity.player.PlayerGameStatsApiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class LineupMapper {

    /**
     * statistics may be null; every player then gets default stats.
     */
    public static final TeamLineupDomainModel toLineup(
            final TeamLineupApiModel model,
            final List< PlayerGameStatsApiModel > statistics
    ) {
        if ( null == model ) {
            return null;
        }

        final List< PlayerBriefApiModel > startSquadModel = model.getStartXI();

        if ( null == startSquadModel ) {
            return null;
        }

        final List< PlayerBriefApiModel > substitutesModel = model.getSubstitutes();

        if ( null == substitutesModel ) {
            return null;
        }

        // Both squads search the same statistics list, so one stats entry can serve a player in
        // either list.
        final List< PlayerBriefDomainModel > startSquad = toPlayers( startSquadModel, statistics );
        final List< PlayerBriefDomainModel > substitutes = toPlayers( substitutesModel, statistics );

        // Formation and coach default to "" when absent.
        return new TeamLineupDomainModel(
                null == model.getFormation() ? "" : model.getFormation(),
                startSquad,
                substitutes,
                null == model.getCoach() ? "" : model.getCoach()
        );
    }

    /**
     * briefModel must be non-null, since getId is called on it directly; statsModel may be null.
     */
    public static final PlayerBriefDomainModel toPlayer(
            final PlayerBriefApiModel briefModel,
            final PlayerGameStatsApiModel statsModel
    ) {
        final Integer id = briefModel.getId();

        if ( null == id ) {
            return null;
        }

        final String name = briefModel.getPlayer();

        if ( null == name ) {
            return null;
        }

        // The country flag is used as the logo URL, and a missing flag becomes "".
        final String logoUrl = null == briefModel.getCountryFlag() ? "" : briefModel.getCountryFlag();
        // Goals default to 0 when stats or the goal total are absent. The yellow and red flags are
        // true only for a count of exactly 1, so a yellow count of 2 gives false. The third flag
        // is always false. The substitute flag is true only for the exact string "True", so "true"
        // or null give false.
        final PlayerBriefDomainModel.GameStats stats = new PlayerBriefDomainModel.GameStats(
                null == statsModel || null == statsModel.getGoals() || null == statsModel.getGoals().getTotal()
                        ? 0
                        : statsModel.getGoals().getTotal(),
                null != statsModel && null != statsModel.getCards() && null != statsModel.getCards().getYellow() && statsModel.getCards().getYellow() == 1,
                false,
                null != statsModel && null != statsModel.getCards() && null != statsModel.getCards().getRed() && statsModel.getCards().getRed() == 1,
                Objects.equals( null == statsModel ? null : statsModel.getSubstitute(), "True" )
        );

        return new PlayerBriefDomainModel(
                id,
                name,
                logoUrl,
                stats
        );
    }

    /**
     * briefModels must be non-null; toLineup checks this before calling.
     */
    public static final List< PlayerBriefDomainModel > toPlayers(
            final List< PlayerBriefApiModel > briefModels,
            final List< PlayerGameStatsApiModel > statsModels
    ) {
        final List< PlayerBriefDomainModel > result = new ArrayList<>();

        for ( final PlayerBriefApiModel briefModel : briefModels ) {
            // Each player triggers a linear search, and the first stats entry with an equal id
            // wins. A stats entry without an id never matches, and neither does a player without
            // one. Cost grows as players times stats entries.
            final PlayerGameStatsApiModel statsModel = null == statsModels
                    ? null
                    : SequencesKt.firstOrNull(
                            CollectionsKt.asSequence( statsModels ),
                            ( it ) -> it.getId() != null && it.getId().equals( briefModel.getId() )
                    );
            final PlayerBriefDomainModel player = toPlayer( briefModel, statsModel );

            if ( null == player ) {
                continue;
            }

            result.add( player );
        }

        return result;
    }
}
