package com.pb.spectrum.fcc.negativemedia.ws;

import com.g1.dcg.manager.Manager;
import com.pb.spectrum.fcc.negativemedia.NegativeMediaService;
import com.pb.spectrum.fcc.negativemedia.nomino.model.Documents;
import com.pb.spectrum.fcc.negativemedia.nomino.model.NegativeMediaResponse;

import java.util.List;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Class NegativeMediaRESTService.
 *
 */
@Manager
@Path("/negativemedia")
@Produces(MediaType.APPLICATION_JSON)
public class NegativeMediaRESTService {

    private static final Log log = LogFactory.getLog(NegativeMediaRESTService.class);
    /** Service reference. */
    private NegativeMediaService service;

    /**
     * Sets the service.
     *
     * @param service
     *            the new service
     */
    public void setService(NegativeMediaService service) {
        // Must be set before either endpoint is called, since both delegate to it directly.
        this.service = service;
    }

    /**
     * Returns the Negative Media response.
     *
     * @param query
     *            Query
     * @param pageSize
     *            Number of results per page
     * @param pageCount
     *            Number of pages to fetch
     * @return Negative Media Details
     */
    @GET
    @Path("results")
    public NegativeMediaResponse getResults(
            @QueryParam("query") String query,
            @DefaultValue("50") @QueryParam("pageSize") String pageSize,
            @DefaultValue("1") @QueryParam("pageCount") String pageCount) {
        // With no parameters this fetches one page of 50 results. Exceptions from the service pass
        // through unchanged, unlike the hit lookup below.
        return service.returnData(query, pageSize, pageCount);
    }
    
    /**
     * Fetches the details of Negative Media news for a hit.
     * 
     * @param hitId the hit ID
     * @return the Negative Media news of the hit
     */
    @GET
    @Path("{id}")
    public List<Documents> fetchNominoNegativeNewsByHitId(@PathParam("id") String hitId) {
        // Any exception from the service is logged and then turned into an HTTP 500 response.
        try {
            return service.getNegativeNewsByID(hitId);
        } catch (Exception e) {
            log.error(e);
            throw new WebApplicationException(e, Response.status(Response.Status.INTERNAL_SERVER_ERROR).build());
        }
    }
}
