package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import l.d_2;
import l.f_2;

import org.jetbrains.annotations.NotNull;

public final class ApiResultCall<T> extends DelegatingCall<T, ApiResult<T>>
{


    public ApiResultCall(@NotNull d_2<T> proxy)
    {
        super(proxy);
    }

    @Override
    public void enqueueImpl(@NotNull f_2<ApiResult<T>> callback)
    {
        d_2 delegate = super.getDelegate();
        // The delegate's outcome goes through ApiResultCallback, which turns it into an ApiResult
        // before the caller's callback sees it.
        delegate.R(new ApiResultCallback(callback, (ApiResultCall)this));
    }

    @Override
    public ApiResultCall<T> cloneImpl()
    {
        // A clone wraps a clone of the delegate, so the copy keeps the ApiResult mapping.
        final d_2<T> clone = super.getDelegate().clone();
        return new ApiResultCall<>(clone);
    }
}
