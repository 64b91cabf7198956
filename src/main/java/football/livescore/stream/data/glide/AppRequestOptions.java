package football.livescore.stream.data.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.n.j_2;
import com.bumptech.glide.load.p.d.m_2;
import com.bumptech.glide.r.f_2;

/**
 * Every override only narrows the return type, so chained calls keep AppRequestOptions. Each cast
 * holds only while the superclass method returns an AppRequestOptions instance, otherwise it
 * throws ClassCastException.
 */
public final class AppRequestOptions extends f_2 implements Cloneable {
    @Override
    public AppRequestOptions h(Class<?> aClass) {
        return (AppRequestOptions) super.h(aClass);
    }

    @Override
    public AppRequestOptions i(j_2 strategy) {
        return (AppRequestOptions) super.i(strategy);
    }

    @Override
    public AppRequestOptions j(m_2 strategy) {
        return (AppRequestOptions) super.j(strategy);
    }

    @Override
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions W() {
        return (AppRequestOptions) super.W();
    }

    @Override
    public AppRequestOptions a0(int width, int height) {
        return (AppRequestOptions) super.a0(width, height);
    }

    @Override
    public AppRequestOptions b0(g_2 priority) {
        return (AppRequestOptions) super.b0(priority);
    }

    @Override
    public <Y extends Object> AppRequestOptions g0(h_2<Y> option, Y y) {
        return (AppRequestOptions) super.g0(option, y);
    }

    @Override
    public AppRequestOptions h0(com.bumptech.glide.load.g_2 key) {
        return (AppRequestOptions) super.h0(key);
    }

    @Override
    public AppRequestOptions i0(float v) {
        return (AppRequestOptions) super.i0(v);
    }

    @Override
    public AppRequestOptions j0(boolean v) {
        return (AppRequestOptions) super.j0(v);
    }

    @Override
    public AppRequestOptions l0(com.bumptech.glide.load.m_2<Bitmap> transformation) {
        return (AppRequestOptions) super.l0(transformation);
    }

    @Override
    public AppRequestOptions p0(boolean v) {
        return (AppRequestOptions) super.p0(v);
    }

    /**
     * AppGlideRequests.x relies on this method to turn options of another class into an
     * AppRequestOptions.
     */
    @Override
    public AppRequestOptions a(com.bumptech.glide.r.a<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    /**
     * The cast relies on super.clone() returning an object of this runtime class.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

}
