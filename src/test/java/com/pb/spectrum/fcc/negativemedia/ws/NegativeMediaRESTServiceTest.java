package com.pb.spectrum.fcc.negativemedia.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.NominoServer;
import stubs.SpectrumServer;

/** Both jobs through HTTP, served as the start serves them. */
public class NegativeMediaRESTServiceTest {

    private static HttpServer spectrum;
    private static HttpServer nomino;

    @BeforeClass
    public static void start() {
        spectrum = SpectrumServer.start();
        nomino = NominoServer.start();
    }

    @AfterClass
    public static void stop() {
        // A delay of 0 stops each server at once without waiting for open exchanges, which frees
        // both ports for any later test class.
        spectrum.stop(0);
        nomino.stop(0);
    }

    private static JsonNode get(String path) throws IOException {
        // Resolving a relative path keeps the /rest/ prefix of BASE, and an answer that is not 2xx
        // surfaces here as an IOException from reading the URL.
        return new ObjectMapper().readTree(SpectrumServer.BASE.resolve(path).toURL());
    }

    @Test
    public void searchKeepsPagesUntilWeightCut() throws IOException {
        JsonNode body = get("negativemedia/results?query=Maria%20del%20Carmen%20Lopez%20Garcia"
                + "&pageSize=2&pageCount=3");
        JsonNode news = body.get("NegativeNews");
        assertEquals(List.of("https://news.example/1", "https://news.example/5",
                "https://news.example/3"), news.findValuesAsText("url"));
        assertEquals(List.of("100", "100", "80"), news.findValuesAsText("weight"));
        assertEquals("100", body.get("Consolidated Score").asText());
        assertTrue(body.get("Status").isNull());
    }

    @Test
    public void hitAnswersItsStoredArticles() throws IOException {
        assertEquals(List.of("https://news.example/1", "https://news.example/3"),
                get("negativemedia/1001").findValuesAsText("url"));
    }
}
