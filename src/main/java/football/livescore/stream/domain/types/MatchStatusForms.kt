@file:JvmName("MatchStatusForms")

package football.livescore.stream.domain.types

// Kotlin call forms of the MatchStatusKt statics, as property (`status.isLive`) and as function
// (`status.isLive()`); callers use both.
val MatchStatus.isLive: Boolean @JvmName("isLiveValue") get() = MatchStatusKt.isLive(this)
val MatchStatus.isScheduled: Boolean @JvmName("isScheduledValue") get() = MatchStatusKt.isScheduled(this)
val MatchStatus.isFinished: Boolean @JvmName("isFinishedValue") get() = MatchStatusKt.isFinished(this)

fun MatchStatus.isLive(): Boolean = MatchStatusKt.isLive(this)
fun MatchStatus.isScheduled(): Boolean = MatchStatusKt.isScheduled(this)
fun MatchStatus.isFinished(): Boolean = MatchStatusKt.isFinished(this)
