/*
 * Builds a TeamEntity from a FeaturedTeam by copying id, name, logo, country and the featured
 * flag, in that order.
 */
package football.livescore.stream.domain.mapping;

import football.livescore.stream.data.db.entity.TeamEntity;
import football.livescore.stream.game.request.FeaturedTeam;

public final class TeamEntityMapper {

    public static TeamEntity toEntity(FeaturedTeam team) {
        return new TeamEntity(
                team.getId(),
                team.getName(),
                team.getLogo(),
                team.getCountry(),
                team.isFeatured()
        );
    }

}
