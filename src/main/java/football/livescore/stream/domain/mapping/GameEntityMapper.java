/*
 * Copies a FeaturedGame's id, team ids, timestamp, league id, status and featured flag into a new
 * FixtureEntity.
 */
package football.livescore.stream.domain.mapping;

import football.livescore.stream.data.db.entity.FixtureEntity;
import football.livescore.stream.game.request.FeaturedGame;

public final class GameEntityMapper {

    public static FixtureEntity toEntity(FeaturedGame game) {
        // The last three arguments are fixed at false, 128 and null for every game.
        return new FixtureEntity(
                game.getId(),
                game.getAwayId(),
                game.getHomeId(),
                game.getTimestamp(),
                game.getLeagueId(),
                game.getStatusShort(),
                game.isFeatured(),
                false,
                128,
                null
        );
    }
}
