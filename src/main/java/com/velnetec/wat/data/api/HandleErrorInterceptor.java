package com.velnetec.wat.data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns an HTTP error answer into a transport failure, which WatRequestManager reports as -99.
 */
public class HandleErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + chain.request().url().encodedPath());
        }
        return response;
    }
}
