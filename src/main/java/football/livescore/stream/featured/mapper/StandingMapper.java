/*
 * Turns standings rows from the network into table items for display. Each row needs games, goals
 * scored, goals missed, points and a team that TeamMapper accepts. If any of these is absent the
 * row maps to null, and the list form drops such rows while keeping the order of the rest.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.retrofit.model.entity.StandingBriefApiModel;
import football.livescore.stream.data.retrofit.model.entity.TeamApiModel;
import football.livescore.stream.domain.model.TableItemModel;
import football.livescore.stream.domain.model.TeamBriefModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StandingMapper {
    public static final TableItemModel toStanding(StandingBriefApiModel model) {
        if (model == null) {
            return null;
        } else {
            // Only null counts as missing, so a value of 0 is kept and produces a normal row.
            Integer games = model.getGames();
            if (games == null) {
                return null;
            } else {
                int gamesValue = (int)games;
                Integer goals = model.getGoals();
                if (goals == null) {
                    return null;
                } else {
                    int goalsValue = (int)goals;
                    Integer miss = model.getMissed();
                    if (miss == null) {
                        return null;
                    } else {
                        int missedValue = (int)miss;
                        Integer points = model.getPoints();
                        if (points == null) {
                            return null;
                        } else {
                            int pointsValue = (int)points;
                            TeamApiModel team = model.getTeam();
                            // The team check runs last, after all four numbers are read, and a
                            // team without an id or a name drops the whole row.
                            TeamBriefModel teamModel = team == null  ? null : TeamMapper.toTeam(team);
                            return teamModel == null  ? null : new TableItemModel(gamesValue, goalsValue, missedValue, pointsValue, teamModel);
                        }
                    }
                }
            }
        }
    }

    public static final List<TableItemModel> toStandings(List<StandingBriefApiModel> models) {
        // Null in gives null out, and an empty list gives an empty list.
        if (models == null) return null;

            List<TableItemModel> result = new ArrayList<>();
            Iterator<StandingBriefApiModel> iterator = models.iterator();

            while(iterator.hasNext()) {
                StandingBriefApiModel item = iterator.next();
                TableItemModel mapped = toStanding(item);
                if (mapped != null) {
                    result.add(mapped);
                }
            }

            return result;
    }
}
