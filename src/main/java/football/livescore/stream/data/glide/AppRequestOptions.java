/*
 * Gives Glide's RequestOptions covariant overrides so that option chains stay typed as
 * AppRequestOptions. Every method forwards to the RequestOptions method of the same name and casts
 * the result. The casts hold because those methods return this object or a copy of it. The request
 * manager in AppGlideRequests keeps an instance of this class as its default options.
 */
package football.livescore.stream.data.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, so the object or copy behind every cast in this class is exactly AppRequestOptions.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public AppRequestOptions decode(Class<?> aClass) {
        return (AppRequestOptions) super.decode(aClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * Once locked, Glide refuses in-place changes to this object unless autoClone is set, so
     * shared default options are not altered by later callers.
     */
    @Override
    public AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * Y ties the value's type to the Option, and the compiler checks it.
     */
    @Override
    public <Y extends Object> AppRequestOptions set(Option<Y> option, Y y) {
        return (AppRequestOptions) super.set(option, y);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float v) {
        return (AppRequestOptions) super.sizeMultiplier(v);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean v) {
        return (AppRequestOptions) super.skipMemoryCache(v);
    }

    @Override
    public AppRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean v) {
        return (AppRequestOptions) super.useAnimationPool(v);
    }

    /**
     * AppGlideRequests.setRequestOptions relies on this method to turn options of another class into an
     * AppRequestOptions.
     */
    @Override
    public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * With autoClone set, later changes work on a copy instead of on this object, so a locked
     * instance can still start new chains.
     */
    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * Returns a copy that can be changed without touching this instance. Its runtime class stays
     * AppRequestOptions, which keeps the cast valid.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

}
