package com.pb.spectrum.fcc.rest;

/**
 * The HTTP methods of a REST call.
 */
public enum RequestMethod {
    /**
     * Each constant's name() goes to setRequestMethod, so it must be spelled as an HTTP method.
     */
    GET
}
