/*
 * Turns a full team record into the same brief team model that TeamBriefMapper produces. It
 * requires an id and a name and puts an empty string in place of a missing logo.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.retrofit.model.entity.TeamApiModel;
import football.livescore.stream.domain.model.TeamBriefModel;

public final class TeamMapper {
    public static final TeamBriefModel toTeam(TeamApiModel model) {
        if (model == null) {
            return null;
        } else {
            Integer id = model.getId();
            if (id == null) {
                return null;
            } else {
                int localId = (int)id;
                String name = model.getName();
                if (name == null) {
                    return null;
                } else {
                    String logo = model.getLogo();
                    String icon = logo == null ? "" : logo;
                    String country = model.getCountry();
                    Integer featured = model.isFeatured();
                    // The featured flag is an Integer, so only exactly 1 counts as true; null or
                    // any other number gives false.
                    boolean isFeatured = featured != null && featured == 1;
                    return new TeamBriefModel(localId, name, icon, country, isFeatured);
                }
            }
        }
    }
}
