package app.domain.model

/** One bookmaker with all its markets (v1/fixtures/{id}/odds); built by BookmakerMapper. */
data class GameOddsItemDomainModel(val bookmakerId: Int, val bookmakerName: String, val bets: List<BetDomainModel>)
