/*
 * Passes each request through unchanged and logs the response at error level. A 404 is logged as
 * the text "404", and any other code, successful ones included, by its HTTP status message.
 */
package football.livescore.stream.network.interceptor;

import okhttp3.Response;
import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class LoggingInterceptor implements Interceptor
{

    @Override
    @NotNull
    public Response intercept(@NotNull final Interceptor.Chain chain) throws java.io.IOException {
        final Response response = chain.proceed(chain.request());
        if (response.code() == 404) {
           timber.log.Timber.e("404");
        } else {
            timber.log.Timber.e(response.message());
        }
        return response;
    }
}
