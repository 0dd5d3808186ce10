/*
 * Turns a JSON string, or any object, into an instance of the requested class through
 * ResponseHandler. The object version first serializes with Gson, so fields are matched by their
 * JSON names.
 */
package com.utilities.Global;

import com.google.gson.Gson;

public class Convertor {
    private static Convertor singleton;

    public static Convertor getInstance() {
        if (singleton == null) {
            synchronized (Convertor.class) {
                if (singleton == null) {
                    singleton = new Convertor();
                }
            }
        }

        return singleton;
    }

    public <T> T Convert(String jsonString, Class<T> convertTo)
    {
        return ResponseHandler.getInstance().getResponse(jsonString,convertTo);
    }

    /**
     * Round trip: object to JSON with a new Gson, then JSON to convertTo, so only fields that
     * match by name carry over.
     */
    public <T> T Convert(Object object, Class<T> convertTo)
    {
        Gson gson=new Gson();
        String jsonString = gson.toJson(object);
        return ResponseHandler.getInstance().getResponse(jsonString,convertTo);
    }
}
