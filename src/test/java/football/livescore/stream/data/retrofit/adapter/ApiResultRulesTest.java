/*
 * Checks how the app's Retrofit service turns server answers into ApiResult values and how
 * ResultMapper maps failures to domain errors, calling the backend at footscore.backend.url. Each
 * call builds a fresh service with createRetrofit and createApiService over an OkHttp client
 * carrying an ApiKeyInterceptor, then blocks on the suspend method. A 2xx gives Success. A 404
 * gives a Failure with code 404 that maps to NotFound. A 400 carries its error body's message. An
 * unreachable host gives the NetworkError singleton, which maps to NoConnection.
 */
package football.livescore.stream.data.retrofit.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.common.base.domain.error.model.ErrorType;
import football.livescore.stream.data.retrofit.model.ApiResult;
import football.livescore.stream.data.retrofit.service.UserApiService;
import football.livescore.stream.di.NetworkModulesKt;
import football.livescore.stream.domain.ResultMapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import football.livescore.stream.network.interceptor.ApiKeyInterceptor;
import okhttp3.OkHttpClient;

import org.junit.Test;

/** How an answer becomes an ApiResult, then a domain error (the app's Retrofit, the stand-in server). */
public class ApiResultRulesTest {
    /**
     * Read once from the system property; all but the unreachable-host test need a server running
     * at this URL.
     */
    private static final String SERVER = System.getProperty("footscore.backend.url");

    private static UserApiService api(String baseUrl) {
        return NetworkModulesKt.createApiService(NetworkModulesKt.createRetrofit(new OkHttpClient.Builder().addInterceptor(new ApiKeyInterceptor("rules-test")).build(), baseUrl));
    }

    private static Object addFavourite(String baseUrl, int fixtureId) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api(baseUrl).addFavourite(fixtureId, "fixture", c));
    }

    @Test
    public void a2xxIsASuccessWithTheBody() throws Exception {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api(SERVER).getFavourites("fixture", c));
        assertTrue(result instanceof ApiResult.Success);
    }

    @Test
    public void a404IsAFailureThatMapsToNotFound() throws Exception {
        // The server does not know this fixture id, so adding it as a favourite is answered with
        // 404.
        ApiResult.Failure result = (ApiResult.Failure) addFavourite(SERVER, 99999999);
        assertEquals(Integer.valueOf(404), result.getCode());
        assertEquals(ErrorType.NotFound, ResultMapper.toFailure(result).getDomainError());
    }

    @Test
    public void aFailureCarriesTheMessageOfItsErrorBody() throws Exception {
        // match is not an accepted favourite type, so the server answers 400 with that text in its
        // error body.
        ApiResult.Failure result = (ApiResult.Failure) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api(SERVER).getFavourites("match", c));
        assertEquals(Integer.valueOf(400), result.getCode());
        assertEquals("type must be fixture, league or team", result.getMessage());
    }

    @Test
    public void noServerIsANetworkErrorThatMapsToNoConnection() throws Exception {
        // Port 9 on loopback is expected to refuse the connection, which yields a network error
        // rather than an HTTP code.
        Object result = addFavourite("http://127.0.0.1:9/", 1);
        assertEquals(ApiResult.NetworkError.INSTANCE, result);
        assertEquals(ErrorType.NoConnection, ResultMapper.toFailure((ApiResult.NetworkError) result).getDomainError());
    }
}
