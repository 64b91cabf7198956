/*
 * Each extension passes its receiver straight to a static in FixtureMapper, FeaturedFixtureMapper
 * or LeagueMapper. @file:JvmName makes the facade class MapperForms for Java callers.
 */
@file:JvmName("MapperForms")

package football.livescore.stream.featured.mapper

import football.livescore.stream.data.retrofit.model.entity.FixtureApiModel
import football.livescore.stream.data.retrofit.model.entity.LeagueApiModel
import football.livescore.stream.data.retrofit.model.entity.featured.FeaturedFixtureApiModel
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.LeagueBriefModel

// Kotlin call forms of the Java statics in this package.

fun List<FixtureApiModel>.toFixtures(): List<GameBriefModel> = FixtureMapper.toFixtures(this)

/**
 * The result is nullable, so a featured fixture may map to no game; the league may also be null.
 */
fun FeaturedFixtureApiModel.toFixture(league: LeagueBriefModel?): GameBriefModel? = FeaturedFixtureMapper.toFixture(this, league)

fun List<LeagueApiModel>.toLeagues(): List<LeagueBriefModel> = LeagueMapper.toLeagues(this)
