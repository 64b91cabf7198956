/*
 * Gives the competition screens receiver-style Kotlin calls for date formatting, int-to-text
 * conversion and game grouping. Each is a one-line forward to a Java static, and JvmName names the
 * generated Java class CompetitionExtensions.
 */
@file:JvmName("CompetitionExtensions")

package app.scores.feature.competition.presentation

import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.LeagueBriefModel
import football.livescore.stream.grouping.DomainModelGrouper
import football.livescore.stream.util.DateFormatting
import football.livescore.stream.util.DimensionUtils
import java.util.Date

// Kotlin call forms of the Java statics the competition screens use.

fun Date.formatIsoDate(): String = DateFormatting.formatIsoDate(this)

fun Date.formatDateWithWeekday(): String = DateFormatting.formatDateWithWeekday(this)

fun Int.intToStringOrNull(): String? = DimensionUtils.intToStringOrNull(this)

/**
 * Keys and grouping are as DomainModelGrouper returns them.
 */
fun List<GameBriefModel>.groupByGroup(): Map<LeagueBriefModel, List<GameBriefModel>> = DomainModelGrouper.groupByGroup(this)
