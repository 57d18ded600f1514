// Stand-in for the Spectrum server that hosts this module: it hands a NegativeMediaServiceImpl
// to the NegativeMediaRESTService and serves it, with the dataflow NegativeMediaQueryService,
// at http://localhost:8080/rest/, and starts the Nomino stand-in. It does the host's part and no more.
package stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.fcc.negativemedia.NegativeMediaServiceImpl;
import com.pb.spectrum.fcc.negativemedia.ws.NegativeMediaRESTService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.concurrent.Executors;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public final class SpectrumServer {

    /** Where the Spectrum server serves REST. */
    public static final URI BASE = URI.create("http://localhost:8080/rest/");

    private SpectrumServer() {
    }

    /** @return the started server */
    public static HttpServer start() {
        NegativeMediaRESTService resource = new NegativeMediaRESTService();
        resource.setService(new NegativeMediaServiceImpl());
        return serve(BASE, new ResourceConfig(NegativeMediaQueryService.class).registerInstances(resource));
    }

    /** Serves the resources at the base URI, a thread a request. */
    static HttpServer serve(URI base, ResourceConfig config) {
        HttpServer server = JdkHttpServerFactory.createHttpServer(base, config, false);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** Reads a JSON file. */
    static <T> T read(String file, TypeReference<T> type) {
        try {
            return new ObjectMapper().readValue(new File(file), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        NominoServer.start();
        System.out.println("Serving " + BASE + "negativemedia until stopped");
        Thread.currentThread().join();
    }
}
