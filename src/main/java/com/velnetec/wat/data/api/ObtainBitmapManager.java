/*
 * Sends a GET for the image URL through one shared client and hands the listener either the
 * decoded bitmap or the transport error. Both listener methods run off the main thread, so any
 * view update has to be posted there.
 */
package com.velnetec.wat.data.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an image and decodes it on OkHttp's thread; a body that is no image gives a null bitmap.
 */
public class ObtainBitmapManager {
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public static void getBitmap(String url, final ObtainBitmaponResponseListener listener) {
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status code reaches the decoder. The finally closes the response even when
                // decoding or the listener throws.
                try {
                    listener.onResponse(BitmapFactory.decodeStream(response.body().byteStream()));
                } finally {
                    response.close();
                }
            }
        });
    }

    public interface ObtainBitmaponResponseListener {
        void onResponse(Bitmap bitmap);

        void onFailure(Call call, IOException e);
    }
}
