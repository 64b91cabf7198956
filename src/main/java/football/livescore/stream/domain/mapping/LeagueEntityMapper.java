/*
 * Builds a LeagueEntity from a FeaturedLeague by copying its id, country, name, logo, flag, type
 * and featured flag.
 */
package football.livescore.stream.domain.mapping;

import football.livescore.stream.data.db.entity.LeagueEntity;
import football.livescore.stream.game.request.FeaturedLeague;

public final class LeagueEntityMapper {

    public static LeagueEntity toEntity(FeaturedLeague league) {
        // The seventh argument is always null, and the last three are fixed at false, 256 and
        // null.
        return new LeagueEntity(
                league.getId(),
                league.getCountry(),
                league.getName(),
                league.getLogo(),
                league.getFlag(),
                league.getType(),
                null,
                league.isFeatured(),
                false,
                256,
                null
        );
    }

}
