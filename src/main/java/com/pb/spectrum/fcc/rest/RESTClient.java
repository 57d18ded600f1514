package com.pb.spectrum.fcc.rest;

import com.pb.spectrum.fcc.exception.FCCScreeningException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A client for one REST endpoint.
 */
public class RESTClient {

    /** The endpoint. */
    private final URL url;

    /** The request headers. */
    private final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * Instantiates a new REST client.
     *
     * @param url the endpoint
     */
    public RESTClient(URL url) {
        this.url = url;
    }

    /**
     * Adds a request header.
     *
     * @param name the name
     * @param value the value
     */
    public void addRequestHeader(String name, String value) {
        // A second header of the same name replaces the first, so only one value per name is sent.
        headers.put(name, value);
    }

    /**
     * Calls the endpoint.
     *
     * @param method the method
     * @param body the request body, none for GET
     * @return the answer's body
     * @throws IOException if the connection fails
     * @throws FCCScreeningException if the answer's status is not 2xx
     */
    public String execute(RequestMethod method, String body) throws IOException {
        // Each call opens a new connection; nothing is shared between calls.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The name() of the constant is used as the HTTP method.
        connection.setRequestMethod(method.name());
        headers.forEach(connection::setRequestProperty);
        // This sends the request and waits; a connection failure surfaces here as IOException.
        int code = connection.getResponseCode();
        // Integer division keeps only 200 to 299: 204 / 100 = 2 passes, 304 / 100 = 3 fails, and
        // -1 (no valid HTTP answer) gives 0 and fails.
        if (code / 100 != 2) {
            throw new FCCScreeningException("HTTP " + code + " from " + url);
        }
        // Closing the stream lets HttpURLConnection reuse the connection.
        try (InputStream in = connection.getInputStream()) {
            // The body is decoded as UTF-8 whatever charset the answer names.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
