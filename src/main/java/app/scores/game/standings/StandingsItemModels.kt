package app.scores.game.standings

import football.livescore.stream.featured.model.AppTableTeamsItemModel

// Kotlin call form (named arguments) of the Java AppTableTeamsItemModel constructor.
fun AppTableTeamsItemModel(
    index: Int,
    id: Int,
    image: String,
    teamName: String,
    matchesPlayed: String,
    goals: String,
    points: String,
    formStatus: String?
): AppTableTeamsItemModel = AppTableTeamsItemModel(index, id, image, teamName, matchesPlayed, goals, points, formStatus)
