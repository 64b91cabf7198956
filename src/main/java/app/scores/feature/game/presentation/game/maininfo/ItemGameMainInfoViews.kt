/*
 * Extension properties that look up the main-info header's views on any View, plus two plain
 * functions that turn the ImageView loader extensions into two-argument calls.
 */
package app.scores.feature.game.presentation.game.maininfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import football.livescore.stream.R
import football.livescore.stream.util.loadClubPlaceholder
import football.livescore.stream.util.loadStarIcon

// View lookups by id in item_game_main_info, for GameMainInfoViewHolder.
val View.tvDate: TextView get() = findViewById(R.id.tvDate)
/**
 * Every getter runs findViewById again on each read, so nothing is cached and a view read twice is
 * searched twice.
 */
val View.tvTime: TextView get() = findViewById(R.id.tvTime)
val View.tvHomeTeam: TextView get() = findViewById(R.id.tvHomeTeam)
val View.tvAwayTeam: TextView get() = findViewById(R.id.tvAwayTeam)
val View.tvScore: TextView get() = findViewById(R.id.tvScore)
val View.tvStatus: TextView get() = findViewById(R.id.tvStatus)
val View.ivHomeLogo: ImageView get() = findViewById(R.id.ivHomeLogo)
val View.ivAwayLogo: ImageView get() = findViewById(R.id.ivAwayLogo)
val View.ivHomeIsFeatured: ImageView get() = findViewById(R.id.ivHomeIsFeatured)
val View.ivAwayIsFeatured: ImageView get() = findViewById(R.id.ivAwayIsFeatured)

// Two-argument call forms of the image loaders GameMainInfoViewHolder uses.
fun loadClubPlaceholder(view: ImageView, url: String?) = view.loadClubPlaceholder(url)
/**
 * Only forwards, so which star shows for true or false is decided in loadStarIcon.
 */
fun loadStarIcon(view: ImageView, isFavorite: Boolean) = view.loadStarIcon(isFavorite)
