package football.livescore.stream.data.retrofit.adapter;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
    public final void enqueue(@NotNull Callback<TOut> callback)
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
     * Cancel, request(), isCanceled(), isExecuted() and timeout() are passed straight to the wrapped call and return its answer.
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
    public Request request()
    {
        final Request e = delegate.request();
        return e;
    }

    @Override
    public boolean isCanceled()
    {
        return delegate.isCanceled();
    }

    @Override
    public boolean isExecuted()
    {
        return delegate.isExecuted();
    }

    @Override
    public Timeout timeout()
    {
        return delegate.timeout();
    }

    /**
     * Subclasses map only the asynchronous path (enqueue); the suspend API calls use nothing else.
     */
    @Override
    public Response<TOut> execute() throws IOException
    {
        throw new UnsupportedOperationException("execute");
    }
}
