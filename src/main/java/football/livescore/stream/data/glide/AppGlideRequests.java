package football.livescore.stream.data.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m_2;
import com.bumptech.glide.r.f_2;

public class AppGlideRequests extends k_2 {
    public AppGlideRequests(com.bumptech.glide.c_2 glide, h_2 lifecycle,
                            m_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * The cast works only if super.l() produces an AppGlideRequest. k below is the override that
     * constructs one.
     */
    @Override
    public AppGlideRequest<Bitmap> l() {
        return (AppGlideRequest<Bitmap>) super.l();
    }

    @Override
    public AppGlideRequest<Drawable> m() {
        return (AppGlideRequest<Drawable>) super.m();
    }

    /**
     * Builds the subclass directly instead of calling super, so requests made through k are
     * AppGlideRequest instances.
     */
    @Override
    public <ResourceType> AppGlideRequest<ResourceType> k(Class<ResourceType> aClass) {
        return new AppGlideRequest<>(d, this, aClass, e);
    }

    @Override
    public AppGlideRequest<Drawable> r(Integer integer) {
        return (AppGlideRequest<Drawable>) super.r(integer);
    }

    /**
     * Not an override: it passes url to s and casts the result, so the same cast rule as l() and
     * m() applies.
     */
    public AppGlideRequest<Drawable> loadUrl(String url) {
        return (AppGlideRequest<Drawable>) super.s(url);
    }

    /**
     * The object handed to super.x is always an AppRequestOptions. Anything else, including null,
     * goes through a(...) on a fresh instance.
     */
    @Override
    protected void x(f_2 requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.x(requestOptions);
        } else {
            super.x(new AppRequestOptions().a(requestOptions));
        }
    }

}
