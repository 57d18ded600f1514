/*
 * Checks that each segment is encoded separately and that the segments are joined with slashes.
 */
package com.pb.spectrum.fcc.rest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URIBuilderTest {

    @Test
    public void encodesEachSegment() {
        URIBuilder builder = new URIBuilder();
        builder.build("NegativeMediaQueryService");
        // The space becomes %20, not +, and the slash and plus are escaped, so they cannot split
        // the path or change it.
        builder.build("hit 1/2+3");
        builder.build("results.json");
        assertEquals("NegativeMediaQueryService/hit%201%2F2%2B3/results.json", builder.toString());
    }
}
