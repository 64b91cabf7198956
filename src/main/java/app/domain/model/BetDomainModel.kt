package app.domain.model

import app.betting.Polarity

/** One market (label) of a bookmaker with its outcomes; built by BetMapper. */
data class BetDomainModel(val labelId: Int, val labelName: String, val values: List<BetValue>) {
    data class BetValue(val odd: String, val value: String, val trend: Polarity?)
}
