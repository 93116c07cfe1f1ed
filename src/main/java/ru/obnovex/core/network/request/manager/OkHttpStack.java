/*
 * Lets Volley send its requests through OkHttp. executeRequest copies a Volley request's URL,
 * headers, method and body into an OkHttp request and runs it synchronously on the calling thread.
 * It then wraps the status, headers, length and body stream in a Volley HttpResponse. One
 * OkHttpClient is built in the constructor and reused for every call, and the method mapping lives
 * in setConnectionParametersForRequest, which calls createRequestBody for methods that carry a
 * body.
 */
package ru.obnovex.core.network.request.manager;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An HttpStack for Volley backed by {@link okhttp3.Call#execute()}.
 */
public class OkHttpStack extends BaseHttpStack {

    /**
     * Built once, so every request shares the same timeouts and the same client.
     */
    private final OkHttpClient client;

    public OkHttpStack(long timeoutMs) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The one timeout value applies separately to connecting, reading and writing.
        builder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        builder.writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        // OkHttp will not transparently retry after a connection failure, so the IOException
        // reaches Volley instead.
        builder.retryOnConnectionFailure(false);
        this.client = builder.build();
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException,
            AuthFailureError {
        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        okHttpRequestBuilder.url(request.getUrl());

        Map<String, String> headers = request.getHeaders();
        // Uses addHeader, so a name present in both the request headers and additionalHeaders is
        // sent twice rather than overwritten.
        for (final String name : headers.keySet()) {
            okHttpRequestBuilder.addHeader(name, headers.get(name));
        }
        for (final String name : additionalHeaders.keySet()) {
            okHttpRequestBuilder.addHeader(name, additionalHeaders.get(name));
        }

        // Can throw AuthFailureError from getBody, or IllegalStateException for an unknown method
        // code.
        setConnectionParametersForRequest(okHttpRequestBuilder, request);
        okhttp3.Request okHttpRequest = okHttpRequestBuilder.build();
        Call okHttpCall = client.newCall(okHttpRequest);
        // Blocks until the response arrives; the body is not read here and is handed to Volley as
        // an open stream.
        Response okHttpResponse = okHttpCall.execute();

        int responseCode = okHttpResponse.code();

        ResponseBody body = okHttpResponse.body();

        InputStream content = body == null ? null : body.byteStream();
        // contentLength returns -1 when the length is unknown, and that -1 is passed on unchanged.
        int contentLength = body == null ? 0 : (int) body.contentLength();
        List<Header> responseHeaders = mapHeaders(okHttpResponse.headers());
        return new HttpResponse(responseCode, responseHeaders, contentLength, content);
    }

    private List<com.android.volley.Header> mapHeaders(Headers responseHeaders) {
        List<com.android.volley.Header> headers = new ArrayList<>();

        final int size = responseHeaders.size();
        String name, value;
        // Walks the headers by index so that repeated names are kept, in order, as separate Volley
        // headers; entries with a null name are skipped.
        for (int i = 0; i < size; i++) {
            name = responseHeaders.name(i);
            value = responseHeaders.value(i);
            if (name != null) {
                headers.add(new com.android.volley.Header(name, value));
            }
        }

        return headers;
    }

    private static void setConnectionParametersForRequest(okhttp3.Request.Builder builder, Request<?> request) throws AuthFailureError {
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                // Ensure backwards compatibility. Volley assumes a request with a null body is a GET.
                byte[] postBody = request.getBody();
                // With no body, the builder keeps its default GET; otherwise the body is posted
                // with Volley's content type.
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete(createRequestBody(request));
                break;
            case Request.Method.POST:
                builder.post(createRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                // OPTIONS and TRACE are sent with no body.
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                // Any method code outside Volley's known set aborts the request.
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody createRequestBody(Request request) throws AuthFailureError {
        final byte[] body = request.getBody();
        // A request with no body yields null, which is passed straight to delete, post, put or
        // patch.
        if (body == null) return null;

        // The media type is parsed from the content type string that Volley reports for the body.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

}
