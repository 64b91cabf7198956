@file:JvmName("UtilExtensions")

package football.livescore.stream.util

import football.livescore.stream.ui.base.BaseFragment

// Kotlin call forms of the Java statics in this package.

val Int.dpToPx: Int get() = DimensionUtils.dpToPx(this)

fun BaseFragment.setBottomNavVisible(visible: Boolean) = BottomNavVisibility.setBottomNavVisible(this, visible)
