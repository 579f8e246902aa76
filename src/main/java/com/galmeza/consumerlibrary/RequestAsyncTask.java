/*
 * Runs one HTTP call described by a Request on a background thread with OkHttp and hands the
 * outcome back on the main thread. doInBackground copies the headers and then builds one of two
 * kinds of call: a GET URL with path segments and query parameters, or a POST body that is JSON or
 * multipart form data. It then executes the call synchronously. It returns the response text on
 * success; on an IOException it returns null and stores a ClaimDiMessage in the error field.
 * onPostExecute passes both values to the Request's handleResponse.
 */
package com.galmeza.consumerlibrary;

import android.os.AsyncTask;
import android.util.Log;

import com.galmeza.consumerlibrary.internal.Constants;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class RequestAsyncTask extends AsyncTask<Void, Void, String> {


    private String TAG = "ClaimDi Api : ";

    private Request request;
    private OkHttpClient client;
    private ClaimDiMessage error;


    /**
     * Each task builds its own client with 30-second connect and read timeouts; a timeout surfaces
     * as SocketTimeoutException in doInBackground.
     */
    public RequestAsyncTask(Request request) {
        this.request = request;
        client = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).build();
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {

            // Starts from the raw request URL; the GET branch below replaces it only when path
            // segments or form parts are present.
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(request.getUrl());

            if (Constants.isDebug){
                Log.d(TAG + "URL",request.getUrl());
            }

            // Headers are added for every method, and each key and value is cast to String.
            for (Map.Entry map : (Set<Map.Entry>) ((HashMap) request.getHeaders()).entrySet()) {
                requestBuilder.addHeader((String) map.getKey(), (String) map.getValue());
            }
            if (request.getHttpMethod().equals(Request.HttpMethod.GET)) {
                HttpUrl.Builder httpBuilder = HttpUrl.parse(request.getUrl()).newBuilder();

                if (request.getPathSegments() != null) {
                    for (int i = 0; i < request.getPathSegments().size(); i++) {
                        httpBuilder.addPathSegment(request.getPathSegments().get(i).toString());

                    }

                    String url = httpBuilder.build().toString();
                    requestBuilder.url(url);
                    if (Constants.isDebug) {
                        Log.d(TAG, "Request :" + url);
                    }

                }
                // Uses the same builder as the path segments. With a base URL, segments a and b,
                // and form part k=v, the final URL is the base, then /a/b, then ?k=v.
                if (request.getFormDataParts() != null) {
                    for (Map.Entry map : (Set<Map.Entry>) ((HashMap) request.getFormDataParts()).entrySet()) {
                        httpBuilder.addQueryParameter((String) map.getKey(), (String) map.getValue());

                    }

                    String url = httpBuilder.build().toString();
                    requestBuilder.url(url);
                    if (Constants.isDebug) {
                        Log.d(TAG, "Request :" + url);
                    }

                }

            }

            if (request.getHttpMethod().equals(Request.HttpMethod.POST)) {
                RequestBody requestBody = null;

                // A non-null body wins: it is serialized to JSON with a default Gson instance, and
                // form parts and files are then not sent.
                if (request.getBody() != null) {
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    String json = new GsonBuilder().create().toJson(request.getBody());
                    requestBody = RequestBody.create(JSON, json);
                    if (Constants.isDebug) {
                        Log.d(TAG, "Request :" + json);
                    }

                } else if (request.getFormDataParts() != null) {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                    for (Map.Entry map : (Set<Map.Entry>) ((HashMap) request.getFormDataParts()).entrySet()) {
                        builder.addFormDataPart((String) map.getKey(), (String) map.getValue());
                        if (Constants.isDebug) {
                            Log.d(TAG, (String) map.getKey() + " : " + (String) map.getValue());
                        }

                    }
                    List filesToUpload = request.getFilesToUpload();

                    // Files whose File is null are skipped; every other one becomes a form part
                    // named by its form tag, carrying the file name and its media type.
                    if (filesToUpload != null) {
                        for (FileToUpload file : (List<FileToUpload>) filesToUpload) {

                            File fileContent = file.getFile();

                            if (fileContent != null) {

                                if (Constants.isDebug) {
                                    Log.d(TAG, "Content :" + fileContent.length());
                                }
                                builder.addFormDataPart(file.getFormTag(), fileContent.getName(), RequestBody.create(file.getMediaType(), fileContent));
                            }
                        }

                    }
                    requestBody = builder.build();
                }
                requestBuilder.post(requestBody);
            }

            okhttp3.Request clientRequest = requestBuilder.build();
            okhttp3.Response response = client.newCall(clientRequest).execute();
            if (response.isSuccessful()) {
                String responseString = response.body().string();
                if (Constants.isDebug) {
                    Log.d(TAG, "Response :" + responseString);
                }
                return responseString;
            } else {
                // A non-2xx status is logged even without debug. The body is then closed and an
                // IOException thrown, so the catch below builds the error message from its text.
                Log.d(TAG, response.code() + "");
                response.body().close();
                throw new IOException("Unexpected code " + response);
            }
        } catch (SocketTimeoutException e) {
            error = new ClaimDiMessage("5001",request.getContext().getString(R.string.txt_alert_sorry_connect_internet),request.getContext().getString(R.string.txt_alert_sorry_inconvenience));
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            error = new ClaimDiMessage("5001",e.getMessage() ,request.getContext().getString(R.string.txt_alert_t_error));
            return null;
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        request.handleResponse(s,error);
    }
}
