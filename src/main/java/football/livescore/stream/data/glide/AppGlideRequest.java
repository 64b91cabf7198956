/*
 * Narrows Glide's fluent RequestBuilder so that a chain started from AppGlideRequests keeps the
 * AppGlideRequest type at every step. Each override calls the RequestBuilder method of the same
 * name and casts what comes back, adding no behaviour of its own. The casts hold as long as the
 * superclass returns this builder or a clone of it, because cloning keeps the runtime class. A
 * chain such as asBitmap().centerCrop().override(100, 100) therefore stays typed as
 * AppGlideRequest<Bitmap> all the way through.
 */
package football.livescore.stream.data.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * TranscodeType is the resource type a finished load delivers, for example Bitmap after asBitmap
 * or Drawable after asDrawable, and every override keeps it unchanged.
 */
public class AppGlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * AppGlideRequests.as builds instances through this constructor, passing its own glide and context
     * fields.
     */
    AppGlideRequest(com.bumptech.glide.Glide glide, RequestManager requestManager,
                    Class<TranscodeType> transcodeClass, Context context) {
        // Package-private, so code outside this package cannot call new on this class and gets
        // instances from AppGlideRequests instead.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppGlideRequest<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (AppGlideRequest<TranscodeType>) super.addListener(listener);
    }

    /**
     * Merges another options object into this builder. The argument may be any BaseRequestOptions
     * subclass, such as a plain RequestOptions, and the result still comes back as this type.
     */
    @Override
    public AppGlideRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppGlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public AppGlideRequest<TranscodeType> centerCrop() {
        return (AppGlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * The copy has the same runtime class as this builder, so the cast holds. It lets one
     * configured request branch into two without changing the original.
     */
    @Override
    public AppGlideRequest<TranscodeType> clone() {
        return (AppGlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public AppGlideRequest<TranscodeType> decode(Class<?> aClass) {
        return (AppGlideRequest<TranscodeType>) super.decode(aClass);
    }

    @Override
    public AppGlideRequest<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppGlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppGlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppGlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppGlideRequest<TranscodeType> fitCenter() {
        return (AppGlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * The three loads differ only by argument type. Java picks one by the static type at compile
     * time, so a String held in an Object variable goes to load(Object), not load(String).
     */
    @Override
    public AppGlideRequest<TranscodeType> load(Integer integer) {
        return (AppGlideRequest<TranscodeType>) super.load(integer);
    }

    @Override
    public AppGlideRequest<TranscodeType> load(Object o) {
        return (AppGlideRequest<TranscodeType>) super.load(o);
    }

    @Override
    public AppGlideRequest<TranscodeType> load(String s) {
        return (AppGlideRequest<TranscodeType>) super.load(s);
    }

    @Override
    public AppGlideRequest<TranscodeType> optionalCenterCrop() {
        return (AppGlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppGlideRequest<TranscodeType> optionalCircleCrop() {
        return (AppGlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public AppGlideRequest<TranscodeType> optionalFitCenter() {
        return (AppGlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppGlideRequest<TranscodeType> override(int width, int height) {
        return (AppGlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppGlideRequest<TranscodeType> priority(Priority priority) {
        return (AppGlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * Y ties the value's type to the Option it sets, so a value of the wrong type fails at compile
     * time rather than when the load runs.
     */
    @Override
    public <Y extends Object> AppGlideRequest<TranscodeType> set(Option<Y> option, Y y) {
        return (AppGlideRequest<TranscodeType>) super.set(option, y);
    }

    @Override
    public AppGlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (AppGlideRequest<TranscodeType>) super.signature(key);
    }

    @Override
    public AppGlideRequest<TranscodeType> sizeMultiplier(float v) {
        return (AppGlideRequest<TranscodeType>) super.sizeMultiplier(v);
    }

    @Override
    public AppGlideRequest<TranscodeType> skipMemoryCache(boolean v) {
        return (AppGlideRequest<TranscodeType>) super.skipMemoryCache(v);
    }

    /**
     * Accepts only Transformation<Bitmap>, so a transformation written for another resource type
     * does not compile here.
     */
    @Override
    public AppGlideRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppGlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppGlideRequest<TranscodeType> useAnimationPool(boolean v) {
        return (AppGlideRequest<TranscodeType>) super.useAnimationPool(v);
    }

}
