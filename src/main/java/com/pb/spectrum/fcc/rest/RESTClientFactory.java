package com.pb.spectrum.fcc.rest;

import com.pb.spectrum.fcc.util.FCCPropertyUtil;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Makes REST clients and the Spectrum server's credentials.
 */
public final class RESTClientFactory {

    private RESTClientFactory() {
    }

    /**
     * Builds a client.
     *
     * @param url the endpoint
     * @return the client
     */
    public static RESTClient build(URL url) {
        return new RESTClient(url);
    }

    /**
     * @return the Basic Authorization value of the configured Spectrum user
     */
    public static String getBasicAuth() {
        // A missing setting becomes the text "null" in the credentials, not an error.
        String credentials = FCCPropertyUtil.getProperty("fcc.spectrum.username")
                + ":" + FCCPropertyUtil.getProperty("fcc.spectrum.password");
        // E.g. user a, password b gives "Basic YTpi".
        return "Basic " + Base64.getEncoder()
                .encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }
}
