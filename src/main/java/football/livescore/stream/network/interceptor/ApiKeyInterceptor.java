/*
 * Adds an Application-ID header with the configured id to each request before passing it down the
 * OkHttp chain.
 */
package football.livescore.stream.network.interceptor;

import okhttp3.Response;
import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class ApiKeyInterceptor implements Interceptor
{

    @NotNull
    private final String appId;

    public ApiKeyInterceptor(@NotNull String appId)
    {
        this.appId = appId;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull final Interceptor.Chain chain) throws java.io.IOException {
        chain.request();
        // addHeader appends, so any Application-ID header already on the request stays alongside
        // this one.
        return chain.proceed(chain.request().newBuilder().addHeader("Application-ID", appId).build());
    }
}
