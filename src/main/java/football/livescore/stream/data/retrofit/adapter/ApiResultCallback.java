package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public final class ApiResultCallback implements Callback
{

    final Callback callback;

    final ApiResultCall apiCall;

    ApiResultCallback(Callback callback, ApiResultCall apiCall)
    {
        this.callback = callback;
        this.apiCall = apiCall;
    }

    /**
     * An IOException becomes NetworkError. Any other throwable becomes a Failure with no code and
     * the throwable's message. Both go to the wrapped callback's onResponse, so its onFailure is never called.
     */
    @Override
    public void onFailure(@NotNull Call call, @NotNull Throwable throwable)
    {
        final ApiResult result;
        if (throwable instanceof IOException)
        {
            result = ApiResult.NetworkError.INSTANCE;
        }
        else
        {
            result = new ApiResult.Failure(null, throwable.getMessage());
        }
        callback.onResponse(apiCall, Response.success(result));
    }

    @Override
    public void onResponse( @NotNull Call call, @NotNull Response response)
    {
        final int code = response.code();
        final Object body = response.body();
        ApiResult result;
        // Any code from 200 to 299 is a Success, even when the body is null.
        if (200 <= code && 300 > code)
        {
            result = new ApiResult.Success(body);
        }
        else
        {
            ApiErrorBody apiErrorBody;
            // A message is taken only when the body implements ApiErrorBody. Otherwise the Failure
            // carries the code and a null message.
            if (body instanceof ApiErrorBody)
            {
                apiErrorBody = (ApiErrorBody)body;
            }
            else
            {
                apiErrorBody = null;
            }
            String message = null;
            if (apiErrorBody != null)
            {
                message = apiErrorBody.getMessage();
            }
            result = new ApiResult.Failure(code, message);
        }

        callback.onResponse(apiCall, Response.success(result));

    }
}
