package app.domain.model

import app.betting.Polarity

/** One bookmaker with one market and its outcomes, as the overview's odds list gives them; built by GameOddMapper. */
data class BookmakerDomainModel(
    val bookmakerId: Int,
    val bookmakerName: String,
    val betId: Int,
    val betName: String,
    val values: List<BookmakerValue>
) {
    data class BookmakerValue(val odd: String, val value: String, val trend: Polarity)
}
