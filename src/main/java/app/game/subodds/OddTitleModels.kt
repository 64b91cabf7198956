package app.game.subodds

import feature.game.odds.model.OddTitle12Model

// Kotlin call form (named, defaulted arguments) of the Java OddTitle12Model constructor.
fun OddTitle12Model(titleName: String? = null, title1: String? = null, title2: String? = null): OddTitle12Model =
    OddTitle12Model(titleName, title1, title2)
