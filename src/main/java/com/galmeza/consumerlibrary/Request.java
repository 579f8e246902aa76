/*
 * Describes one HTTP call and delivers its outcome. The constructor copies headers and form fields
 * into its own HashMaps, so later changes to the caller's maps do not reach the request. execute
 * hands the request to a new RequestAsyncTask. That task reads the getters and reports back
 * through handleResponse, which passes either the body or the error to the Callback.
 */
package com.galmeza.consumerlibrary;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP call as RequestAsyncTask sends it. Headers and form fields are copied into HashMaps,
 * which RequestAsyncTask casts to.
 */
public class Request<T> {

    public enum HttpMethod {
        GET,
        POST
    }

    public interface Callback {
        void onError(ClaimDiMessage err);

        void onCompleted(String content);
    }

    private String url;
    private HttpMethod httpMethod;
    private HashMap<String, String> headers;
    private T body;
    private HashMap<String, String> formDataParts;
    private List<String> pathSegments;
    private List<FileToUpload> filesToUpload;
    private Callback callback;
    private Context context;

    public Request(String url, HttpMethod httpMethod, Map<String, String> headers, T body, Map<String, String> formDataParts,
                   List<String> pathSegments, List<FileToUpload> filesToUpload, Callback callback, Context context) {
        this.url = url;
        this.httpMethod = httpMethod;
        // A null header map becomes an empty HashMap, so getHeaders never returns null and headers
        // can be added without a check.
        this.headers = headers != null ? new HashMap<>(headers) : new HashMap<String, String>();
        this.body = body;
        // Unlike the headers, a null form map stays null, so readers of getFormDataParts must
        // check for null.
        this.formDataParts = formDataParts != null ? new HashMap<>(formDataParts) : null;
        this.pathSegments = pathSegments;
        this.filesToUpload = filesToUpload;
        this.callback = callback;
        this.context = context;
    }

    /**
     * A new task is built on every call, because an AsyncTask instance can run only once; calling
     * execute twice on one request sends it twice.
     */
    public static void execute(Request<?> request) {
        new RequestAsyncTask(request).execute();
    }

    /**
     * Called on the main thread with either the body or the error.
     */
    public void handleResponse(String body, ClaimDiMessage error) {
        // With no callback, the response is dropped without notice.
        if (callback == null) {
            return;
        }
        // The error wins. If both a body and an error arrive, only onError runs and the body is
        // discarded.
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onCompleted(body);
        }
    }

    public String getUrl() {
        return url;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public T getBody() {
        return body;
    }

    public Map<String, String> getFormDataParts() {
        return formDataParts;
    }

    public List<String> getPathSegments() {
        return pathSegments;
    }

    public List<FileToUpload> getFilesToUpload() {
        return filesToUpload;
    }

    public Context getContext() {
        return context;
    }
}
