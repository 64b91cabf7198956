/*
 * Provides ImageView extension helpers that load images with Glide. loadCircleImage is the core:
 * it fetches a bitmap with a circle-crop transform, then in a custom target either wraps the
 * result directly or first redraws it with a coloured ring via cropToCircleWithBorder, and marks
 * the drawable circular. loadFlag turns a country code into a bundled asset path and loads it
 * through loadCircleImage with a 1-unit border. The remaining helpers load drawable resources or
 * URLs with different scaling and disk-cache choices.
 */
package football.livescore.stream.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import football.livescore.stream.R
import football.livescore.stream.data.glide.GlideAppKt.getGlideApp
import java.util.Locale

/**
 * Masks [source] with a circle on a canvas enlarged by [borderWidth] on each side
 * and strokes a ring of [borderColor] around it.
 */
private fun cropToCircleWithBorder(source: Bitmap, borderWidth: Float, @ColorInt borderColor: Int): Bitmap {
    // Example with a 100x80 source and borderWidth 1f: borderSize is 2, giving a 102x82 canvas,
    // radius min(50,40)=40, and centre (51,41). toInt truncates, so a borderWidth of 1.5 yields
    // borderSize 3.
    val borderSize = (2 * borderWidth).toInt()
    val halfWidth = source.width / 2
    val halfHeight = source.height / 2
    val radius = Math.min(halfWidth, halfHeight).toFloat()
    val newBitmap = Bitmap.createBitmap(source.width + borderSize, source.height + borderSize, Bitmap.Config.ARGB_8888)
    val centerX = halfWidth + borderWidth
    val centerY = halfHeight + borderWidth
    val paint = Paint()
    val canvas = Canvas(newBitmap)
    // Clearing to fully transparent leaves everything outside the circle transparent in the
    // result.
    canvas.drawARGB(0, 0, 0, 0)
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    // The filled circle acts as a mask. With SRC_IN, the bitmap drawn next keeps its pixels only
    // where the circle is opaque.
    canvas.drawCircle(centerX, centerY, radius, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    // Offsetting by borderWidth centres the source inside the enlarged canvas, lined up with the
    // mask centre.
    canvas.drawBitmap(source, borderWidth, borderWidth, paint)
    // The transfer mode is cleared so the ring is drawn over the image instead of being masked.
    paint.xfermode = null
    paint.style = Paint.Style.STROKE;
    paint.color = borderColor;
    // The stroke is centred on the circle's edge, so half the ring covers the image rim and half
    // lies in the added margin.
    paint.strokeWidth = borderWidth;
    canvas.drawCircle(centerX, centerY, radius, paint);
    return newBitmap
}

fun <T> ImageView.loadCircleImage(model: T, borderWidth:Float, @ColorInt borderColor: Int) {

    Glide.with(context)
            .asBitmap()
            .load(model)
            .apply(RequestOptions.circleCropTransform())
            .into(object : BitmapImageViewTarget(this) {
                override fun setResource(resource: Bitmap?) {
                    // A null resource, such as when Glide clears the target, sets a null drawable
                    // and empties the view.
                    val drawable = if(resource == null) {
                        null
                    } else {
                        // A borderWidth of zero or less skips the border pass and wraps Glide's
                        // circle-cropped bitmap as-is.
                        val circularBitmapDrawable = if (borderWidth > 0)
                            RoundedBitmapDrawableFactory.create(resources, cropToCircleWithBorder(resource, borderWidth, borderColor))
                        else
                            RoundedBitmapDrawableFactory.create(resources, resource)
                        circularBitmapDrawable.isCircular = true
                        circularBitmapDrawable
                    }
                    setImageDrawable(drawable)
                }
            })
}

fun ImageView.loadFlag(countryCode: String?) {
    val code = if (countryCode.isNullOrEmpty()) "world" else countryCode.lowercase(Locale.US)
    loadCircleImage(Uri.parse("file:///android_asset/flags/${code}.png"), 1f, ContextCompat.getColor(context, R.color.appIconsColor))
}

fun ImageView.loadResource(@DrawableRes drawableId: Int) {
    Glide.with(context)
            .load(drawableId)
            .fitCenter()
            .into(this)
}

/**
 * Unlike loadResource, this skips the disk cache and centre-crops instead of fitting.
 */
fun ImageView.loadResourceNoCache(@DrawableRes drawableId: Int) {
    Glide.with(context)
            .load(drawableId)
            .diskCacheStrategy(
                    DiskCacheStrategy.NONE

            ).centerCrop()
            .into(this)
}

/**
 * For a null or empty url, no request starts and the view keeps whatever it showed before. Valid
 * URLs go through getGlideApp rather than Glide.with.
 */
fun ImageView.loadNonEmptyUrl(url: String?) {
    if (!url.isNullOrEmpty())
        getGlideApp(context)
                .load(url)
                .diskCacheStrategy(
                        DiskCacheStrategy.NONE

                ).centerCrop()
                .into(this)
}

fun ImageView.loadClubPlaceholder(url: String?){
    Glide.with(context)
            .load(R.drawable.club_logo_placeholder_alt)
            .into(this)
}

/**
 * Chooses the coloured or mono heart drawable from the flag. As with the other helpers, a new
 * Glide request into this view replaces any pending one.
 */
fun ImageView.loadHeartIcon(isFavorite: Boolean) {
    Glide.with(context)
            .load(if(isFavorite) R.drawable.ic_heart_color else R.drawable.ic_heart_mono)
            .into(this)
}

/**
 * Chooses the filled yellow star or the empty star from the flag.
 */
fun ImageView.loadStarIcon(isFavorite: Boolean) {
    Glide.with(context)
            .load(if(isFavorite) R.drawable.ic_star_yellow_filled else R.drawable.ic_star_empty)
            .into(this)
}
