package football.livescore.stream.network.interceptor;

import okhttp3.Response;
import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class ApiKeyInterceptor implements x
{

    @NotNull
    private final String appId;

    public ApiKeyInterceptor(@NotNull String appId)
    {
        this.appId = appId;
    }

    @Override
    @NotNull
    public Response a(@NotNull final x.a chain) {
        chain.e();
        // appId is attached under the name Application-ID before the request goes on down the
        // chain.
        return chain.a(chain.e().i().a("Application-ID", appId).b());
    }
}
