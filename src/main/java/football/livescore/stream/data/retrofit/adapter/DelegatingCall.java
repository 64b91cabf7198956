package football.livescore.stream.data.retrofit.adapter;

import i.c0;

import l.d_2;
import l.f_2;

import org.jetbrains.annotations.NotNull;

/**
 * Call that forwards to a wrapped call; subclasses decide how enqueue and clone work.
 */
public abstract class DelegatingCall<TIn, TOut> implements d_2<TOut>
{

    private final d_2<TIn> delegate;

    /**
     * Final, so subclasses change behaviour only through enqueueImpl and cloneImpl.
     */
    @Override
    public final void R(@NotNull f_2<TOut> callback)
    {
        enqueueImpl(callback);
    }

    @Override
    public final d_2<TOut> clone()
    {
        return cloneImpl();
    }

    public abstract void enqueueImpl(@NotNull f_2<TOut> callback);

    public abstract d_2<TOut> cloneImpl();

    public DelegatingCall(@NotNull d_2<TIn> proxy)
    {
        delegate = proxy;
    }

    /**
     * Cancel, e() and f() are passed straight to the wrapped call and return its answer.
     */
    @Override
    public void cancel()
    {
        delegate.cancel();
    }
    
    protected final d_2<TIn> getDelegate()
    {
        return delegate;
    }

    @Override
    public c0 e()
    {
        final c0 e = delegate.e();
        return e;
    }

    @Override
    public boolean f()
    {
        return delegate.f();
    }
}
