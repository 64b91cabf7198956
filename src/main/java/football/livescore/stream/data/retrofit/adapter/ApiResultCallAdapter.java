package football.livescore.stream.data.retrofit.adapter;

import football.livescore.stream.data.retrofit.model.ApiResult;

import java.lang.reflect.Type;

import l.d_2;
import l.e_2;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps each call so its outcome comes out as an ApiResult. a() reports the type given at
 * construction.
 */
public final class ApiResultCallAdapter implements e_2<Type, d_2<ApiResult<Type>>>
{

    private final Type responseType;

    public ApiResultCallAdapter(@NotNull Type type)
    {
        responseType = type;
    }

    @Override
    public Type a()
    {
        return responseType;
    }

    @Override
    @NotNull
    public d_2<ApiResult<Type>> b(@NotNull d_2<Type> call)
    {
        return new ApiResultCall<>(call);
    }
}
