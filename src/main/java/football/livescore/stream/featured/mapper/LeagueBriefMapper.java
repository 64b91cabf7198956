/*
 * Turns a nested league record into a brief league model, using an id supplied by the caller
 * because the record is never asked for one; a missing id or name gives null.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.retrofit.model.entity.LeagueBriefApiModel;
import football.livescore.stream.domain.model.LeagueBriefModel;

public final class LeagueBriefMapper {
    public static final LeagueBriefModel toLeague(LeagueBriefApiModel model, Integer localId) {
        if (model == null) {
            return null;
        } else if (localId == null) {
            return null;
        } else {
            int id = (int)localId;
            String name = model.getName();
            if (name == null) {
                return null;
            } else {
                String country = model.getCountry();
                String logo = model.getLogo();
                String icon = logo == null ? "" : logo;
                Integer favorite = model.isFavourite();
                // Only the exact value 1 marks the league as a favourite; null, 0 or 2 all give
                // false.
                boolean isFavorite = favorite != null && favorite.intValue() == 1;
                return new LeagueBriefModel(id, name, icon, country, isFavorite);
            }
        }
    }

}
