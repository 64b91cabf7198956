package football.livescore.stream.data.retrofit.adapter;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

/**
 * Call that forwards to a wrapped call; subclasses decide how enqueue and clone work.
 */
public abstract class DelegatingCall<TIn, TOut> implements Call<TOut>
{

    private final Call<TIn> delegate;

    /**
     * Final, so subclasses change behaviour only through enqueueImpl and cloneImpl.
     */
    @Override
    public final void R(@NotNull Callback<TOut> callback)
    {
        enqueueImpl(callback);
    }

    @Override
    public final Call<TOut> clone()
    {
        return cloneImpl();
    }

    public abstract void enqueueImpl(@NotNull Callback<TOut> callback);

    public abstract Call<TOut> cloneImpl();

    public DelegatingCall(@NotNull Call<TIn> proxy)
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
    
    protected final Call<TIn> getDelegate()
    {
        return delegate;
    }

    @Override
    public Request e()
    {
        final Request e = delegate.e();
        return e;
    }

    @Override
    public boolean f()
    {
        return delegate.f();
    }
}
