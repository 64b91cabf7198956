package football.livescore.stream.network.interceptor;

import okhttp3.Response;
import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class LoggingInterceptor implements x
{

    @Override
    @NotNull
    public Response a(@NotNull final x.a chain) {
        final Response response = chain.a(chain.e());
        // A 404 logs only the text "404". Any other response logs the value of k0. The response is
        // returned unchanged.
        if (response.x() == 404) {
           m.a.a.b("404");
        } else {
            m.a.a.b(response.k0());
        }
        return response;
    }
}
