package app.game.presentation.subsummary

import football.livescore.stream.featured.model.AppSlimTitleModel

// Kotlin call form (defaulted argument) of the Java AppSlimTitleModel constructor.
fun AppSlimTitleModel(title: String): AppSlimTitleModel = AppSlimTitleModel(title, false)
