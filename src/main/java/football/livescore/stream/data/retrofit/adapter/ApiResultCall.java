package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

public final class ApiResultCall<T> extends DelegatingCall<T, ApiResult<T>>
{


    public ApiResultCall(@NotNull Call<T> proxy)
    {
        super(proxy);
    }

    @Override
    public void enqueueImpl(@NotNull Callback<ApiResult<T>> callback)
    {
        Call delegate = super.getDelegate();
        // The delegate's outcome goes through ApiResultCallback, which turns it into an ApiResult
        // before the caller's callback sees it.
        delegate.enqueue(new ApiResultCallback(callback, (ApiResultCall)this));
    }

    @Override
    public ApiResultCall<T> cloneImpl()
    {
        // A clone wraps a clone of the delegate, so the copy keeps the ApiResult mapping.
        final Call<T> clone = super.getDelegate().clone();
        return new ApiResultCall<>(clone);
    }
}
