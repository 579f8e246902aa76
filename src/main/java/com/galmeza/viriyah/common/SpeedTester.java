/*
 * Measures network speed on a background AsyncTask and reports it in KB per second to a callback
 * on the main thread. The download path makes 200 reads of up to 1024 bytes each from a fixed URL.
 * The upload path posts a random alphanumeric body of bytesToSend kilobytes to domain plus a
 * sign-in path. Both paths read the device-wide TrafficStats byte counters before and after the
 * transfer, divide the difference by the elapsed milliseconds, and return 0.0 on any exception.
 * getUploadSpeed stores its size and domain in fields that the upload task reads, so these values
 * carry over to later calls.
 */
package com.galmeza.viriyah.common;

import android.net.TrafficStats;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SpeedTester {
    /**
     * Upload body size in kilobytes. Each KB becomes 1024 single-byte characters, so 256 gives
     * 262,144 characters.
     */
    private int bytesToSend = 256; //in Kbyte
    private String domain;

    public SpeedTester() {
    }

    public void getDownloadSpeed(final SpeedTestCallback speedTestCallback) {
        new GetDownloadSpeedTask() {
            @Override
            protected void onPostExecute(Double aDouble) {
                super.onPostExecute(aDouble);
                speedTestCallback.onSpeedTested(aDouble);
            }
        }.execute();
    }

    /**
     * kbSize and domain replace the stored values only when both are non-null. Otherwise the
     * upload uses whatever values were stored before.
     */
    public void getUploadSpeed(Integer kbSize, String domain, final SpeedTestCallback speedTestCallback) {
        if (kbSize != null && domain != null) {
            bytesToSend = kbSize;
            this.domain = domain;
        }
        new GetUploadSpeedTask() {
            @Override
            protected void onPostExecute(Double aDouble) {
                super.onPostExecute(aDouble);
                speedTestCallback.onSpeedTested(aDouble);
            }
        }.execute();
    }

    public interface SpeedTestCallback {
        void onSpeedTested(Double speed);
    }


    class GetUploadSpeedTask extends AsyncTask<String, String, Double> {

        @Override
        protected Double doInBackground(String... strings) {
            try {
                String url = domain + "user/signin";
                OkHttpClient client = new OkHttpClient();
                client = client.newBuilder()
                        .connectTimeout(4, TimeUnit.SECONDS)
                        .readTimeout(3, TimeUnit.SECONDS)
                        .build();

                Request.Builder builder = new Request.Builder()
                        .url(url);


                String data = "abcdefghijklmnopqrstuvwxyz1234567890";
                char[] chars = data.toCharArray();

                StringBuilder uploadData = new StringBuilder();
                Random random = new Random();

                for (int i = 0; i < bytesToSend * 1024; i++) {
                    uploadData.append(chars[random.nextInt(chars.length)]);
                }

                builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), uploadData.toString()));

                // TrafficStats counts bytes sent by the whole device, so the difference also
                // includes request headers and any other traffic in the same window.
                long traffic = TrafficStats.getTotalTxBytes();
                double startTime = System.currentTimeMillis();
                client.newCall(builder.build()).execute().close();
                double duration = (System.currentTimeMillis() - startTime);

                // Example: 262,144 bytes sent in 2000 ms gives 262144 * 1000 / (2000 * 1024) = 128
                // KB/s.
                double bps = (TrafficStats.getTotalTxBytes() - traffic) * 1000 / (duration * 1024);
                Log.i("GetUploadSpeedTask", String.valueOf(bps));

                return bps;
            } catch (SocketTimeoutException ste) {
                Log.e("GetUploadSpeedTask", "SocketTimeout");
                return 0.0;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("GetUploadSpeedTask", "Error" + e.getMessage());
                return 0.0;
            }
        }

        @Override
        protected void onPostExecute(Double aDouble) {
            super.onPostExecute(aDouble);
        }
    }

    class GetDownloadSpeedTask extends AsyncTask<String, String, Double> {

        @Override
        protected Double doInBackground(String... strings) {
            try {
                InputStream inputStream;
                inputStream = new URL("http://google.com/").openStream();
                byte buffer[] = new byte[1024];

                long traffic = TrafficStats.getTotalRxBytes();
                long startTime = System.currentTimeMillis();
                long duration;
                try {
                    // Each read fills at most 1024 bytes, so at most about 200 KB are read. The
                    // loop still runs all 200 times even when read returns fewer bytes or -1 at
                    // end of stream.
                    for (int i = 0; i < 200; i++) {
                        inputStream.read(buffer);
                    }
                    duration = System.currentTimeMillis() - startTime;
                } finally {
                    inputStream.close();
                }

                // The 1024.0 literal makes the whole expression double arithmetic. Example:
                // 204,800 bytes received in 800 ms gives 250 KB/s.
                return (TrafficStats.getTotalRxBytes() - traffic) * 1000 / (duration * 1024.0);
            } catch (Exception e) {
                e.printStackTrace();
                return 0.0;
            }
        }

        @Override
        protected void onPostExecute(Double aDouble) {
            super.onPostExecute(aDouble);
        }
    }
}
