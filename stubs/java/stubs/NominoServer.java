// Stand-in for the Nomino news search API: searches stubs/articles.json for real, at the
// address that fcc.nomino.rest.api.endpoint names.
package stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pb.spectrum.fcc.negativemedia.util.NegativeMediaConstants.EndPoint;
import com.pb.spectrum.fcc.util.FCCPropertyUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.server.ResourceConfig;

@Path("search")
@Produces(MediaType.APPLICATION_JSON)
public class NominoServer {

    /** The articles: title, url and text. */
    private static final List<Map<String, String>> ARTICLES =
            SpectrumServer.read("stubs/articles.json", new TypeReference<>() { });

    /**
     * Searches the articles.
     *
     * @return total, end and the page's results, highest weight first
     */
    @GET
    public Response search(@QueryParam("user") String user, @QueryParam("results") int results,
            @QueryParam("start") int start, @QueryParam("query") String query) {
        if (!FCCPropertyUtil.getProperty(EndPoint.USER_CREDENTIAL).equals(user)) {
            return Response.status(Response.Status.UNAUTHORIZED).build();
        }
        String[] words = query.toLowerCase().split("\\W+");
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, String> article : ARTICLES) {
            Set<String> text = new HashSet<>(Arrays.asList(
                    (article.get("title") + " " + article.get("text")).toLowerCase().split("\\W+")));
            long found = Arrays.stream(words).filter(text::contains).count();
            if (found > 0) {
                Map<String, Object> match = new LinkedHashMap<>();
                match.put("title", article.get("title"));
                match.put("url", article.get("url"));
                match.put("weight", Math.round(100.0 * found / words.length));
                matches.add(match);
            }
        }
        matches.sort(Comparator.comparing(match -> -(long) match.get("weight")));
        int from = Math.min((start - 1) * results, matches.size());
        int end = Math.min(from + results, matches.size());
        return Response.ok(Map.of("total", matches.size(), "end", end,
                "results", matches.subList(from, end))).build();
    }

    /** @return the started server */
    public static HttpServer start() {
        URI base = URI.create(FCCPropertyUtil.getProperty(EndPoint.BASEENDPOINT)).resolve("/");
        return SpectrumServer.serve(base, new ResourceConfig(NominoServer.class));
    }
}
