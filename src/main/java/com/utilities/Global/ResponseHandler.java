/*
 * Lazily created single instance that parses JSON text into a requested class with Gson.
 */
package com.utilities.Global;

import com.google.gson.Gson;

public class ResponseHandler {
    private static ResponseHandler singleton;

    public static ResponseHandler getInstance() {
        if (singleton == null) {
            synchronized (ResponseHandler.class) {
                if (singleton == null) {
                    singleton = new ResponseHandler();
                }
            }
        }

        return singleton;
    }

    /**
     * Parses the JSON text into responseClass with Gson.
     */
    public <T> T getResponse(String json, Class<T> responseClass) {
        // A new Gson is built on every call; fields missing from the JSON keep their Java
        // defaults, and null or empty text gives null.
        return new Gson().fromJson(json, responseClass);
    }
}
