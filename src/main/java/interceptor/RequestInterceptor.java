package interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's fixed headers (BaseHttpClient.Builder.addHeader) to every request that does
 * not carry them already, then lets a subclass change the request in {@link #signRequest}
 * (SignInterceptor, registered under the alias "sign").
 */
public class RequestInterceptor implements Interceptor {

    private final Map<String, String> interceptorConfig;

    public RequestInterceptor() {
        this(null);
    }

    public RequestInterceptor(Map<String, String> interceptorConfig) {
        this.interceptorConfig = interceptorConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A null config adds no headers.
        if (interceptorConfig != null) {
            for (Map.Entry<String, String> header : interceptorConfig.entrySet()) {
                // A header the request already carries is kept; the configured value only fills a
                // gap.
                if (request.header(header.getKey()) == null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        // signRequest gets the untouched request and the builder that already holds the added
        // headers.
        return chain.proceed(signRequest(request, builder).build());
    }

    /** The request as it will be sent; this one adds nothing. */
    public Request.Builder signRequest(Request request, Request.Builder builder) {
        return builder;
    }
}
