package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public final class ApiResultCallback implements f_2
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
     * the throwable's message. Both go to the wrapped callback's b, so its a is never called.
     */
    @Override
    public void a(@NotNull Call call, @NotNull Throwable throwable)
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
        callback.b(apiCall, Response.f(result));
    }

    @Override
    public void b( @NotNull Call call, @NotNull Response response)
    {
        final int code = response.b();
        final Object body = response.a();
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

        callback.b(apiCall, Response.f(result));

    }
}
