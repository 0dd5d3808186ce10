package com.calbevik.emsattendance.web;

/**
 * Chooses between two fixed API hosts by a mode number, unless the ems.api.url setting names one
 * server for every request. The stored BaseUrlMode is not consulted by getBaseUrl, which takes the
 * mode as an argument.
 */
public class ApiRequest {

    public static final int DEMO = 1;

    private int BaseUrlMode;

    public int getBaseUrlMode() {
        return BaseUrlMode;
    }

    public void setBaseUrlMode(int baseUrlMode) {
        this.BaseUrlMode = baseUrlMode;
    }

    /**
     * Only DEMO (1) picks the first host. Any other value, including the unset default 0, falls
     * through to the second host.
     */
    public String getBaseUrl(int baseUrlMode) {
        String url = System.getProperty("ems.api.url");
        if (url != null)
            return url;
        if (baseUrlMode == DEMO)
            return "https://api.alpha.example/";
        return "https://webapi.beta.example/";
    }

    public boolean isValid() {
        return true;
    }
}
