/*
 * Converts an error response body into an ApiError using the converter registered on the given
 * Retrofit instance. Every failure is rethrown as IOException, so callers handle only one
 * exception type.
 */
package com.garrorix.android.api.error;

import com.google.gson.JsonSyntaxException;
import com.garrorix.android.api.ApiError;
import com.garrorix.android.common.Preconditions;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseParser {

    public static ApiError parse(Retrofit retrofit, ResponseBody response) throws IOException {
        try {
            Preconditions.checkNotNull(retrofit, "retrofit == null");

            Converter<ResponseBody, ApiError> errorConverter = retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
            return errorConverter.convert(response);
        } catch (JsonSyntaxException e) {
            throw new IOException("wrong json syntax", e);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
