/*
 * Calls the REST resource directly, with no Spectrum server running, and checks how it fails: the
 * search answers a FAIL body whether Nomino's port is closed or answers only 404s, and the hit
 * lookup throws a 500.
 */
package com.pb.spectrum.fcc.negativemedia.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.fcc.negativemedia.NegativeMediaServiceImpl;
import com.pb.spectrum.fcc.negativemedia.util.NegativeMediaConstants.EndPoint;
import com.pb.spectrum.fcc.util.FCCPropertyUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;

import javax.ws.rs.WebApplicationException;

import org.junit.Test;

/** Both jobs with nothing to call: no Nomino (or one that only answers 404), no Spectrum server. */
public class NegativeMediaUnreachableTest {

    private final NegativeMediaRESTService resource = new NegativeMediaRESTService();

    {
        resource.setService(new NegativeMediaServiceImpl());
    }

    @Test
    public void searchFailsWithoutNomino() throws IOException {
        assertSearchFails();
        // An HttpServer with no contexts answers 404 to every request, so binding the configured
        // Nomino port gives a non-2xx answer instead of a refused connection.
        HttpServer nomino = HttpServer.create(new InetSocketAddress(
                URI.create(FCCPropertyUtil.getProperty(EndPoint.BASEENDPOINT)).getPort()), 0);
        nomino.start();
        try {
            assertSearchFails();
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            nomino.stop(0);
        }
    }

    private void assertSearchFails() {
        // valueToTree serialises the result through Jackson, so the keys checked are its JSON
        // names, and NegativeNews must be an empty array rather than absent.
        JsonNode body = new ObjectMapper().valueToTree(resource.getResults("Maria Lopez", "2", "3"));
        assertEquals(0, body.get("NegativeNews").size());
        assertEquals("FAIL", body.get("Status").asText());
        assertEquals("Could not fetch data.", body.get("Status.Description").asText());
    }

    @Test
    public void hitFailsWith500WithoutSpectrum() {
        try {
            resource.fetchNominoNegativeNewsByHitId("1001");
            fail();
        } catch (WebApplicationException e) {
            assertEquals(500, e.getResponse().getStatus());
        }
    }
}
