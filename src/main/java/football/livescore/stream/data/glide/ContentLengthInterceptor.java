/*
 * OkHttp interceptor that runs the request, reads the response's Content-Length header and
 * abandons the response with an IOException when the header parses to one exact value. Every other
 * response is returned unchanged.
 */
package football.livescore.stream.data.glide;

import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

/**
 * Перехватывает ответ и обрывает его через IOException, если Content-Length равен 29416.
 */
public final class ContentLengthInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // checked exceptions leave this method without a throws clause
        try {
            Response response = chain.proceed(chain.request());

            String contentLength = response.header("Content-Length");

            if (contentLength != null && !contentLength.isEmpty()) {
                try {
                    // Text that is not a decimal int, such as "abc" or "3000000000", throws
                    // NumberFormatException. That case is logged below and the response is still
                    // returned.
                    int lengthNumber = Integer.parseInt(contentLength);
                    if (lengthNumber == 29416) {
                        response.close();
                        // The NumberFormatException handler does not catch this. The exception
                        // reaches the outer catch and is rethrown as the same object.
                        throw new IOException();
                    }
                } catch (NumberFormatException e) {
                    timber.log.Timber.e("parse " + contentLength + " to Int failed - " + e.getLocalizedMessage());
                }
            }


            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original throwable, checked or
        // not, without wrapping it.
        throw (T) thrown;
    }
}
