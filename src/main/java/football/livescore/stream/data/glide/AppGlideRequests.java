package football.livescore.stream.data.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppGlideRequests extends RequestManager {
    public AppGlideRequests(com.bumptech.glide.Glide glide, Lifecycle lifecycle,
                            RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * The cast works only if super.asBitmap() produces an AppGlideRequest. as below is the override that
     * constructs one.
     */
    @Override
    public AppGlideRequest<Bitmap> asBitmap() {
        return (AppGlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public AppGlideRequest<Drawable> asDrawable() {
        return (AppGlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Builds the subclass directly instead of calling super, so requests made through as are
     * AppGlideRequest instances.
     */
    @Override
    public <ResourceType> AppGlideRequest<ResourceType> as(Class<ResourceType> aClass) {
        return new AppGlideRequest<>(glide, this, aClass, context);
    }

    @Override
    public AppGlideRequest<Drawable> load(Integer integer) {
        return (AppGlideRequest<Drawable>) super.load(integer);
    }

    /**
     * Not an override: it passes url to load(String) and casts the result, so the same cast rule as asBitmap() and
     * asDrawable() applies.
     */
    public AppGlideRequest<Drawable> loadUrl(String url) {
        return (AppGlideRequest<Drawable>) super.load(url);
    }

    /**
     * The object handed to super.setRequestOptions is always an AppRequestOptions. Anything else, including null,
     * goes through apply(...) on a fresh instance.
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }

}
