package football.livescore.stream.domain

import football.livescore.stream.data.retrofit.model.BaseApiResult

/** Kotlin call form of ResultMapper.toFailure (`response.toFailure()`). */
fun <T> BaseApiResult.toFailure(): Result.Failure<T> = ResultMapper.toFailure(this)
