/*
 * Converts a stored league row into the league model, copying fields one for one except that a
 * missing logo becomes an empty string.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.db.entity.LeagueEntity;
import football.livescore.stream.domain.model.LeagueModel;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueEntityMapper {
    public static final LeagueModel toLeagueSummary(LeagueEntity entity) {
        // A null entity fails here at once; the entity's featured flag fills the constructor
        // position that LeagueMapper.toLeagueSummary fills from the favourite flag.
        Intrinsics.checkNotNullParameter(entity, "<this>");
        String logo;
        LeagueModel summary;
         summary = new LeagueModel(
                 entity.getId(),
                 entity.getName(),
                 (logo = entity.getLogo()) == null
                         ? "" : logo,
                 entity.getCountry(),
                 entity.getFlag(),
                 entity.getType(),
                 entity.isFeatured(),
                 entity.getSeason());
        return summary;

    }
}
