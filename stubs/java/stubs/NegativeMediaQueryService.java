// Stand-in for the Spectrum dataflow NegativeMediaQueryService as a Spectrum server serves it over
// REST: answers the articles stored for a hit in stubs/hits.json to the configured Spectrum user.
package stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pb.spectrum.fcc.rest.RESTClientFactory;

import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("NegativeMediaQueryService/{id}/results.json")
@Produces(MediaType.APPLICATION_JSON)
public class NegativeMediaQueryService {

    /** The articles of each hit. */
    private static final Map<String, List<Map<String, String>>> HITS =
            SpectrumServer.read("stubs/hits.json", new TypeReference<>() { });

    /** @return {"Output":[ the hit's articles ]} */
    @GET
    public Response results(@PathParam("id") String id,
            @HeaderParam("Authorization") String authorization) {
        if (!RESTClientFactory.getBasicAuth().equals(authorization)) {
            return Response.status(Response.Status.UNAUTHORIZED).build();
        }
        return Response.ok(Map.of("Output", HITS.getOrDefault(id, List.of()))).build();
    }
}
