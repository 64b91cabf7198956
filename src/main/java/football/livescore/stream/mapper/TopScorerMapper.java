/*
 * Maps one raw top scorer to a TopScorer, or to null when the player id, a usable name, the goal
 * total or the assist count is missing. The flag comes from the player's country and falls back to
 * an empty string.
 */
package football.livescore.stream.mapper;

import football.livescore.stream.data.retrofit.model.entity.CountryApiModel;
import football.livescore.stream.data.retrofit.model.entity.player.PlayerGoalsApiModel;
import football.livescore.stream.data.retrofit.model.entity.player.TopScorerApiModel;
import football.livescore.stream.domain.model.TopScorer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopScorerMapper
{

    @Nullable
    public static final TopScorer mapTopScorer(@NotNull final TopScorerApiModel topScorer)
    {
        final Integer playerId = topScorer.getPlayerId();
        if (playerId == null)
        {
            return null;
        }
        int playerIdValue = playerId;
        String playerName = topScorer.getPlayerName();
        // An empty player name counts as missing, and so do empty first and last names below.
        // First name F with last name L gives "F L", and only L gives "L".
        if (playerName == null || playerName.length() == 0)
        {
            // no player name: build it from first and last name
            final CharSequence firstname = topScorer.getFirstname();
            if (firstname != null && firstname.length() != 0)
            {
                playerName = topScorer.getFirstname();
            }
            final CharSequence lastname = topScorer.getLastname();
            if (lastname != null && lastname.length() != 0)
            {
                if (playerName == null || playerName.length() == 0)
                {
                    playerName = topScorer.getLastname();
                }
                else
                {
                    playerName = playerName + " " + topScorer.getLastname();
                }
            }
            if (playerName == null || playerName.length() == 0)
            {
                // With no player name and no first or last name, the scorer is dropped.
                return null;
            }
        }
        final PlayerGoalsApiModel goals = topScorer.getGoals();
        final Integer total = (goals == null) ? null : goals.getTotal();
        if (total == null)
        {
            return null;
        }
        final int totalGoals = total;
        // Assists come from the same goals block as the total, so a missing goals block drops the
        // scorer at the total check above.
        final PlayerGoalsApiModel goalsForAssists = topScorer.getGoals();
        final Integer assists = (goalsForAssists == null) ? null : goalsForAssists.getAssists();
        if (assists == null)
        {
            return null;
        }
        final int assistsValue = assists;
        final CountryApiModel country = topScorer.getCountry();
        String flag;
        if (country == null || (flag = country.getFlag()) == null)
        {
            flag = "";
        }
        return new TopScorer(playerIdValue, flag, playerName, totalGoals, assistsValue);
    }
}
