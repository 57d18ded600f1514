package com.pb.spectrum.fcc.rest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a relative URI path of URL-encoded segments.
 */
public class URIBuilder {

    /** The encoded segments. */
    private final List<String> segments = new ArrayList<>();

    /**
     * Appends a path segment.
     *
     * @param segment the segment, not encoded
     */
    public void build(String segment) {
        // URLEncoder turns spaces into "+" and a literal "+" into %2B, so the replace only affects
        // spaces; "/" becomes %2F, keeping one segment one path level.
        segments.add(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
    }

    /**
     * @return the segments joined with "/"
     */
    @Override
    public String toString() {
        // No leading or trailing slash; an empty builder gives "".
        return String.join("/", segments);
    }
}
