/*
 * Wraps a Retrofit call so its asynchronous result arrives as an ApiResult. Enqueue hands the
 * wrapped call an ApiResultCallback that builds the ApiResult. Clone copies the wrapped call and
 * keeps the same error converter.
 */
package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;

import org.jetbrains.annotations.NotNull;

public final class ApiResultCall<T> extends DelegatingCall<T, ApiResult<T>>
{

    private final Converter<ResponseBody, ?> errorConverter;

    public ApiResultCall(@NotNull Call<T> proxy, @NotNull Converter<ResponseBody, ?> errorConverter)
    {
        super(proxy);
        this.errorConverter = errorConverter;
    }

    @Override
    public void enqueueImpl(@NotNull Callback<ApiResult<T>> callback)
    {
        Call delegate = super.getDelegate();
        // The callback is given this wrapper, not the delegate, so the outer callback is answered
        // with the call it actually enqueued.
        delegate.enqueue(new ApiResultCallback(callback, (ApiResultCall)this, errorConverter));
    }

    @Override
    public ApiResultCall<T> cloneImpl()
    {
        final Call<T> clone = super.getDelegate().clone();
        return new ApiResultCall<>(clone, errorConverter);
    }
}
