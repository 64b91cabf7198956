/*
 * Receiver-style forms of FeaturedMapper: a featured-list response yields its teams or its
 * fixtures, and each call only passes the model on.
 */
package app.scores.feature.myteams.data.mapper

import app.featured.mapper.FeaturedMapper
import football.livescore.stream.data.retrofit.model.FeaturedListApiModel
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.TeamBriefModel

// Kotlin call forms of app/featured/mapper/FeaturedMapper.

fun FeaturedListApiModel.toFeaturedTeams(): List<TeamBriefModel> = FeaturedMapper.toFeaturedTeams(this)

fun FeaturedListApiModel.toFeaturedFixtures(): List<GameBriefModel> = FeaturedMapper.toFeaturedFixtures(this)
