/*
 * Maps league records from the network into three shapes: a brief model, a stored row and a
 * summary model, the first two also with a list form that drops failed items. Every single-item
 * method needs an id and a name and gives null otherwise. A missing logo becomes an empty string,
 * while country, flag and type stay nullable. The brief form ignores the favourite flag that the
 * other two read.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.db.entity.LeagueEntity;
import football.livescore.stream.data.retrofit.model.entity.LeagueApiModel;
import football.livescore.stream.domain.model.LeagueBriefModel;
import football.livescore.stream.domain.model.LeagueModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LeagueMapper {
    public static final LeagueBriefModel toLeague(LeagueApiModel model) {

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
                    // The favourite flag is always false here, whatever the record says.
                    return new LeagueBriefModel(localId, name, icon, country, false, 16, null);
                }
            }
        }
    }

    /**
     * A null list gives null. Items with no id or no name are left out, so the result can be
     * shorter than the input but never longer, and it keeps the input order.
     */
    public static final List<LeagueBriefModel> toLeagues(List<LeagueApiModel> models) {
       if (models == null)  return null;
            List<LeagueBriefModel> result = new ArrayList<>();
            Iterator<LeagueApiModel> iterator = models.iterator();

            while(iterator.hasNext()) {
                LeagueApiModel item = iterator.next();
                LeagueBriefModel mapped = toLeague(item);
                if (mapped != null) {
                    result.add(mapped);
                }
            }

            return result;
    }

    public static final LeagueEntity toLeagueEntity(LeagueApiModel model) {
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
                    String flag = model.getCountryFlag();
                    String type = model.getType();
                    Integer season = model.getSeason();
                    // The season number is stored as text, e.g. 2023 becomes "2023", and a missing
                    // season stays null rather than becoming an empty string.
                    String seasonText = season == null ? null : season.toString();
                    Integer favourite = model.isFavourite();
                    // Both flags are true only for the exact value 1; null or any other number
                    // gives false.
                    boolean isFavourite = favourite != null && favourite == 1;
                    Integer current = model.isCurrent();
                    boolean isCurrent = current != null && current == 1;
                    // Country comes before name in this constructor, unlike the model constructors
                    // in this class; keep the order when adding fields.
                    return new LeagueEntity(localId, country, name, icon, flag, type, seasonText, isFavourite, isCurrent);
                }
            }
        }
    }

    /**
     * Same filtering as toLeagues, but it yields stored rows built by toLeagueEntity.
     */
    public static final List<LeagueEntity> toLeagueEntities(List<LeagueApiModel> models) {

            if (models == null) return null;
            List<LeagueEntity> result = new ArrayList<>();
            Iterator<LeagueApiModel> iterator = models.iterator();

            while(iterator.hasNext()) {
                LeagueApiModel item = iterator.next();
                LeagueEntity mapped = toLeagueEntity(item);
                if (mapped != null) {
                    result.add(mapped);
                }
            }

            return result;
    }

    /**
     * Makes the same checks as toLeagueEntity but has no current-season flag, and the season text
     * goes last in the constructor call.
     */
    public static final LeagueModel toLeagueSummary(LeagueApiModel model) {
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
                    String flag = model.getCountryFlag();
                    String type = model.getType();
                    Integer seasonValue = model.getSeason();
                    String season = seasonValue == null ? null : seasonValue.toString();
                    Integer favourite = model.isFavourite();
                    boolean isFavourite = favourite != null && favourite == 1;
                    return new LeagueModel(localId, name, icon, country, flag, type, isFavourite, season);
                }
            }
        }
    }
}
