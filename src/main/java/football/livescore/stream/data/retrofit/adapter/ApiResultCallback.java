package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public final class ApiResultCallback implements Callback
{

    final Callback callback;

    final ApiResultCall apiCall;

    final Converter<ResponseBody, ?> errorConverter;

    ApiResultCallback(Callback callback, ApiResultCall apiCall, Converter<ResponseBody, ?> errorConverter)
    {
        this.callback = callback;
        this.apiCall = apiCall;
        this.errorConverter = errorConverter;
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
        // An error's payload is in the error body; the body itself is null then.
        final Object body = response.isSuccessful() ? response.body() : readErrorBody(response.errorBody());
        ApiResult result;
        // Any code from 200 to 299 is a Success, even when the body is null.
        if (200 <= code && 300 > code)
        {
            result = new ApiResult.Success(body);
        }
        else
        {
            ApiErrorBody apiErrorBody;
            // A message is taken only when the error body reads as an ApiErrorBody. Otherwise the
            // Failure carries the code and a null message.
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

    /**
     * An error body that isn't in the response type's form (a proxy's page, say) gives null, so the
     * caller still gets its Failure.
     */
    private Object readErrorBody(ResponseBody errorBody)
    {
        try
        {
            return errorConverter.convert(errorBody);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
