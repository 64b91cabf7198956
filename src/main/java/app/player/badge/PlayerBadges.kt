/*
 * Builds a badge drawable for a player's match from an optional card icon, an optional goal icon
 * and a circle showing the minutes played. Icons are collected first, and the minute circle is
 * drawn onto a size-by-height bitmap and added as the last layer. Layer insets then spread the
 * layers out sideways. Returns null when the player played no minutes.
 */
package app.player.badge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import app.player.domain.model.PlayerStatistics
import football.livescore.stream.feature_player.R

internal fun createEventBadge(
    ctx: Context,
    stats: PlayerStatistics.Statistic,
    size: Int,
    height: Int,
    textFinalSize: Float,
    strokeWidth: Float
): Drawable? {
    // With zero minutes no icon or bitmap is created at all.
    if (stats.minutes == 0) return null

    val layersList = mutableListOf<Drawable>()

    // Only a count of exactly one adds a card, and a red card hides the yellow one.
    if (stats.redCards == 1) {
        ContextCompat.getDrawable(ctx, R.drawable.ic_red_card)?.let { red ->
            layersList.add(red)
        }
    } else if (stats.yellowCards == 1) {
        ContextCompat.getDrawable(ctx, R.drawable.ic_yellow_card)?.let { yellow ->
            layersList.add(yellow)
        }
    }

    if (stats.goals > 0) {
        ContextCompat.getDrawable(ctx, R.drawable.ic_goal)?.let { goal ->
            layersList.add(goal)
        }
    }



    // Sideways offset per layer; for example, size 40 gives 20.
    val swipe = size / 2
    val x = (size / 2).toFloat()
    val y = (height / 2).toFloat()
    val text = "${stats.minutes}'"


    val b = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(b)

    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = Color.WHITE
    paint.style = Paint.Style.FILL

    canvas.drawCircle(x, y, size / 2f - strokeWidth, paint)

    paint.color = Color.BLACK
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = strokeWidth
    canvas.drawOval(RectF(strokeWidth, strokeWidth, size.toFloat() - strokeWidth, height.toFloat() - strokeWidth), paint)

    paint.textAlign = Paint.Align.CENTER
    paint.style = Paint.Style.FILL
    paint.isAntiAlias = true

    val bounds = Rect()
    paint.textSize = textFinalSize
    val textBounds = Rect()
    paint.getTextBounds(text, 0, text.length, textBounds)
    // shrink the text so the minute label fits inside the circle
    val textSizeEstimated = (size - 6 * strokeWidth) * textFinalSize / textBounds.width()
    // The size is capped at textFinalSize and never grows. For example, with size 40, stroke 2,
    // textFinalSize 20 and a text width of 50, the size becomes (40 - 12) * 20 / 50 = 11.2.
    paint.textSize = if (textSizeEstimated > textFinalSize) textFinalSize else textSizeEstimated
    paint.getTextBounds(text, 0, text.length, bounds)

    // Adding half the measured text height to the baseline centres the label vertically.
    canvas.drawText(text, x, y + bounds.height() / 2f, paint)

    val drawable = BitmapDrawable(ctx.resources, b)
    layersList.add(drawable)

    // return layerDrawable
    val layerDrawable = LayerDrawable(layersList.toTypedArray())
    // The minute circle is always the last layer. With two layers the first is inset left by swipe
    // and the circle right by swipe, so they overlap, offset by half a size. With three layers
    // each layer shifts by one more swipe.
    if (layersList.size == 2) {
        layerDrawable.setLayerInset(0, swipe, 0, 0, 0)
        layerDrawable.setLayerInset(1, 0, 0, swipe, 0)
    } else if (layersList.size == 3) {
        layerDrawable.setLayerInset(0, swipe * 2, 0, 0, 0)
        layerDrawable.setLayerInset(1, swipe, 0, swipe, 0)
        layerDrawable.setLayerInset(2, 0, 0, swipe * 2, 0)
    }
    return layerDrawable
}
