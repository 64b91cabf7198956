/*
 * Turns a Retrofit call of the given response type into an ApiResultCall and passes along the
 * converter that reads error bodies.
 */
package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;

import org.jetbrains.annotations.NotNull;

public final class ApiResultCallAdapter implements CallAdapter<Type, Call<ApiResult<Type>>>
{

    private final Type responseType;

    private final Converter<ResponseBody, ?> errorConverter;

    public ApiResultCallAdapter(@NotNull Type type, @NotNull Converter<ResponseBody, ?> errorConverter)
    {
        responseType = type;
        this.errorConverter = errorConverter;
    }

    @Override
    public Type responseType()
    {
        // This is the type given to the constructor, which Retrofit uses when converting response
        // bodies. The ApiResult wrapper is added afterwards by the call.
        return responseType;
    }

    @Override
    @NotNull
    public Call<ApiResult<Type>> adapt(@NotNull Call<Type> call)
    {
        return new ApiResultCall<>(call, errorConverter);
    }
}
