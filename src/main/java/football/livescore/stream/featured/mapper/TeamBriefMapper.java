/*
 * Turns a brief team record into a team model, returning null when the id or the team name is
 * missing. A missing logo becomes an empty string, and country passes through as it is.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.retrofit.model.entity.TeamBriefApiModel;
import football.livescore.stream.domain.model.TeamBriefModel;

public final class TeamBriefMapper {
    public static final TeamBriefModel toTeam(TeamBriefApiModel model) {
        if (model == null) {
            return null;
        } else {
            Integer teamId = model.getTeamId();
            if (teamId == null) {
                return null;
            } else {
                int id = (int)teamId;
                String teamName = model.getTeamName();
                if (teamName == null) {
                    return null;
                } else {
                    String logo = model.getLogo();
                    String icon = logo == null ? "" : logo;
                    String country = model.getCountry();
                    Boolean isFavorite = model.isFavourite();
                    // The favourite field is a Boolean here, unlike the Integer flags in the other
                    // mappers, so null simply means false.
                    boolean favorite = isFavorite == null ? false : (boolean)isFavorite;
                    return new TeamBriefModel(id, teamName, icon, country, favorite);
                }
            }
        }
    }
}
