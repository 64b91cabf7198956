package football.livescore.stream.data.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.p.d.m_2;

/**
 * Same narrowing pattern as AppRequestOptions, so chains keep AppGlideRequest. A cast throws
 * ClassCastException if a superclass method returns any other type.
 */
public class AppGlideRequest<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
    /**
     * AppGlideRequests.k builds instances through this constructor, passing its own d and e
     * fields.
     */
    AppGlideRequest(com.bumptech.glide.c_2 glide, k_2 requestManager,
                    Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppGlideRequest<TranscodeType> q0(com.bumptech.glide.r.e_2<TranscodeType> listener) {
        return (AppGlideRequest<TranscodeType>) super.q0(listener);
    }

    @Override
    public AppGlideRequest<TranscodeType> a(com.bumptech.glide.r.a<?> options) {
        return (AppGlideRequest<TranscodeType>) super.a(options);
    }

    @Override
    public AppGlideRequest<TranscodeType> d() {
        return (AppGlideRequest<TranscodeType>) super.d();
    }

    /**
     * Returning the narrowed type lets a copied request keep chaining without a cast at the
     * caller.
     */
    @Override
    public AppGlideRequest<TranscodeType> clone() {
        return (AppGlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public AppGlideRequest<TranscodeType> h(Class<?> aClass) {
        return (AppGlideRequest<TranscodeType>) super.h(aClass);
    }

    @Override
    public AppGlideRequest<TranscodeType> i(com.bumptech.glide.load.n.j_2 strategy) {
        return (AppGlideRequest<TranscodeType>) super.i(strategy);
    }

    @Override
    public AppGlideRequest<TranscodeType> j(m_2 strategy) {
        return (AppGlideRequest<TranscodeType>) super.j(strategy);
    }

    @Override
    public AppGlideRequest<TranscodeType> k() {
        return (AppGlideRequest<TranscodeType>) super.k();
    }

    /**
     * F0, G0 and H0 differ only by argument type. Java picks one by the static type at compile
     * time, so a String held in an Object variable goes to G0, not H0.
     */
    @Override
    public AppGlideRequest<TranscodeType> F0(Integer integer) {
        return (AppGlideRequest<TranscodeType>) super.F0(integer);
    }

    @Override
    public AppGlideRequest<TranscodeType> G0(Object o) {
        return (AppGlideRequest<TranscodeType>) super.G0(o);
    }

    @Override
    public AppGlideRequest<TranscodeType> H0(String s) {
        return (AppGlideRequest<TranscodeType>) super.H0(s);
    }

    @Override
    public AppGlideRequest<TranscodeType> T() {
        return (AppGlideRequest<TranscodeType>) super.T();
    }

    @Override
    public AppGlideRequest<TranscodeType> V() {
        return (AppGlideRequest<TranscodeType>) super.V();
    }

    @Override
    public AppGlideRequest<TranscodeType> W() {
        return (AppGlideRequest<TranscodeType>) super.W();
    }

    @Override
    public AppGlideRequest<TranscodeType> a0(int width, int height) {
        return (AppGlideRequest<TranscodeType>) super.a0(width, height);
    }

    @Override
    public AppGlideRequest<TranscodeType> b0(g_2 priority) {
        return (AppGlideRequest<TranscodeType>) super.b0(priority);
    }

    @Override
    public <Y extends Object> AppGlideRequest<TranscodeType> g0(h_2<Y> option, Y y) {
        return (AppGlideRequest<TranscodeType>) super.g0(option, y);
    }

    @Override
    public AppGlideRequest<TranscodeType> h0(com.bumptech.glide.load.g_2 key) {
        return (AppGlideRequest<TranscodeType>) super.h0(key);
    }

    @Override
    public AppGlideRequest<TranscodeType> i0(float v) {
        return (AppGlideRequest<TranscodeType>) super.i0(v);
    }

    @Override
    public AppGlideRequest<TranscodeType> j0(boolean v) {
        return (AppGlideRequest<TranscodeType>) super.j0(v);
    }

    @Override
    public AppGlideRequest<TranscodeType> l0(com.bumptech.glide.load.m_2<Bitmap> transformation) {
        return (AppGlideRequest<TranscodeType>) super.l0(transformation);
    }

    @Override
    public AppGlideRequest<TranscodeType> p0(boolean v) {
        return (AppGlideRequest<TranscodeType>) super.p0(v);
    }

}
