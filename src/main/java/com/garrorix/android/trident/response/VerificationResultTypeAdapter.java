/*
 * Lets Gson read a VerificationResultType from a JSON value by taking the element's string form
 * and passing it to VerificationResultType.valueOf; the type and context arguments are not used.
 */
package com.garrorix.android.trident.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationResultType;

import java.lang.reflect.Type;

public class VerificationResultTypeAdapter implements JsonDeserializer<VerificationResultType> {
    @Override
    public VerificationResultType deserialize(JsonElement json, Type typeOfT,
                                              JsonDeserializationContext context) throws JsonParseException {
        return VerificationResultType.valueOf(json.getAsString());
    }
}
