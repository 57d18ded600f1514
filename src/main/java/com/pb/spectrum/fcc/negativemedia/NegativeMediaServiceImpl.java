/*
 * Searches a remote negative media endpoint for a party page by page, and separately reads stored
 * articles for a hit from a REST service on localhost. returnData encodes the query once into a
 * SearchQueryBuilder. For each page it sets the start value, builds the URL, reads the JSON into a
 * NominoResponse, trims low-weight results from the end of the page and keeps the rest. A failed
 * page is counted rather than thrown, and that count, together with whether any documents were
 * kept, picks the PASS, WARN or FAIL status that prepareOutput writes.
 */
package com.pb.spectrum.fcc.negativemedia;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.api.audit.log.Audit;
import com.pb.spectrum.fcc.exception.FCCScreeningException;
import com.pb.spectrum.fcc.model.common.DataFlowOutput;
import com.pb.spectrum.fcc.negativemedia.nomino.model.Documents;
import com.pb.spectrum.fcc.negativemedia.nomino.model.NegativeMediaResponse;
import com.pb.spectrum.fcc.negativemedia.nomino.model.NominoResponse;
import com.pb.spectrum.fcc.negativemedia.util.NegativeMediaConstants;
import com.pb.spectrum.fcc.negativemedia.util.SearchQueryBuilder;
import com.pb.spectrum.fcc.rest.RESTClient;
import com.pb.spectrum.fcc.rest.RESTClientFactory;
import com.pb.spectrum.fcc.rest.RequestMethod;
import com.pb.spectrum.fcc.rest.URIBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NegativeMediaServiceImpl implements NegativeMediaService {

    private static final Log log = LogFactory.getLog(NegativeMediaServiceImpl.class);

    @Override
    @Audit (module = "FCC Screening",
       event = "Read",
       exceptionConvertsToError = true,
       after = true,
       objectId = "#query",
       objectType = "FCC Negative Media",
       tags = {"FCC Negative Media", "Fetch Negative Media"},
       message = "Fetch Negative Media Data For The Query")
    public NegativeMediaResponse returnData(String query,
            String pageSize, String pageCount) throws FCCScreeningException {

        log.info("Fetching negative media records for the party : "
                + query);

        // documents collects every kept result across pages, while pageDocuments holds only the
        // current page and is cleared before the next one.
        List<Documents> documents = new ArrayList<>();
        List<Documents> pageDocuments = new ArrayList<>();

        //To construct GET REST String
        SearchQueryBuilder queryBuilder = new SearchQueryBuilder(pageSize);

        //Nomino Response Object
        NominoResponse response = null;

        // REST client
        RESTClient client = null;

        //Required for pagination
        int start = 1;
        int total = 0;
        int end;
        // Weights arrive as strings and are parsed as doubles. A weight that does not parse throws
        // NumberFormatException out of returnData, since only FCCScreeningException and
        // IOException are caught.
        double weightLimit = 80;
        int exceptionCount = 0;
        String status = "PASS";
        
        //Encode Query  
        try {
            // The query is encoded once here because returnEndPoint appends it without further
            // encoding.
            queryBuilder.setQuery(URLEncoder.encode(query,
                    NegativeMediaConstants.UTF_ENCODING));
        } catch (UnsupportedEncodingException e) {
            log.error(e);
            throw new FCCScreeningException("Exception while encoding query " + query + " " + e);
        }

        /*
         * Looping through different pages of the results based on the
         * pageSize.
         */
        while (start <= Integer.parseInt(pageCount)) {
            // The loop condition parses pageCount on each pass, so a non-numeric pageCount throws
            // NumberFormatException before any request is made.
            try {
                /*
                 * Query Endpoint built based on pagination and
                 * search criteria
                 */
                queryBuilder.setStart(start);
                log.info("Nomino Query Endpoint :: " + queryBuilder.returnEndPoint());

                // Invoke client REST endpoint
                client = RESTClientFactory.build(new URL(queryBuilder
                        .returnEndPoint()));

                //Convert stream to JSON Response
                response = new ObjectMapper().readValue(client.execute(RequestMethod.GET, null),
                        NominoResponse.class);
                //Get total number of results
                total = Integer.parseInt(response.getTotal());
                pageDocuments.addAll(response.getResults());
                /*
                 * Remove trailing results below the weight cut off.
                 */

                while (pageDocuments.size() > 0
                        && Double.parseDouble(pageDocuments.get(pageDocuments.size() - 1)
                                .getWeight()) < weightLimit) {
                    // Trimming stops at the first kept entry from the end. Weights 95, 70, 85 keep
                    // all three, while 95, 85, 70, 60 drop 60 and 70 and keep two.
                    pageDocuments.remove(pageDocuments.size() - 1);
                }

                documents.addAll(pageDocuments);

            } catch (FCCScreeningException e) {
                log.error("Exception occurred during REST API call " + e);
                // The failure is only counted, and control still reaches the response check below.
                exceptionCount++;
            } catch (IOException e) {
                log.error("Exception while fetching negative media response : " + e);
                exceptionCount++;
            }
            // No page was fetched, nothing to paginate on
            if (response == null) {
                // response is null only when the first page failed. If a later page fails,
                // response still holds the previous page, and pageDocuments is empty, so the size
                // check below breaks.
                break;
            }

            // Decide whether to fetch the next page or break out of the
                    // loop
            end = Integer.parseInt(response.getEnd());

            // The loop stops when end reaches total, or when the kept count times start differs
            // from end. For example, with pageSize 50, a page reporting end 50 and total 120 that
            // keeps all 50 gives 50 * 1 == 50, so start becomes 2. Keeping only 40 would stop the
            // loop.
            if (total <= end || (pageDocuments.size() * start) != end) {
                break;
            } else {
                start++;
                // Clearing here keeps the next trim and size check limited to the new page's
                // results.
                pageDocuments.clear();
            }
        }

        // WARN means at least one page failed but some documents were kept. FAIL means pages
        // failed and nothing was kept.
        if(exceptionCount > 0){
            if(documents.size() > 0){
                status =  "WARN";
            }else{
                status = "FAIL";
            }
        }
        return prepareOutput(documents,status);
    }

    /**
     * This method formats response content and prepares the status description based on the given status.
     * 
     * @param documents the fetched documents
     * @param status the status of the fetch
     * @return the negative media response
     */
    private NegativeMediaResponse prepareOutput(List<Documents> documents, String status) {
        NegativeMediaResponse response = new NegativeMediaResponse();
        response.setNegativeMediaList(documents);
        log.info("Number of fetched negative media articles : "
                + documents.size());
        /*
         * Score of the first entry, if available, is used
         * as consolidated score
         */
        if (documents.size() > 0) {
            // The first kept document's weight string becomes the consolidated score. With no
            // documents, the score is left unset.
            response.setConsolidatedScore(documents.get(0).getWeight());
        }
        
        // For PASS, neither a status nor a description is set on the response.
        switch(status){
        case "WARN" : 
            response.setStatus(status);
            response.setStatus_Description(NegativeMediaConstants.ResponseBody.STATUS_WARN);
            break;
        case "FAIL" :
            response.setStatus(status);
            response.setStatus_Description(NegativeMediaConstants.ResponseBody.STATUS_FAIL);
            break;
        case "PASS" : 
        default:
            break;
        }

        return response;
    }

    @Override
    public List<Documents> getNegativeNewsByID(String hitId) throws FCCScreeningException {

        DataFlowOutput<Documents> output = null;
        try {
            URIBuilder builder = new URIBuilder();
            // Segments are added in order: service name, hit ID, then results.json. Their joined
            // form is appended to the fixed local base URL.
            builder.build("NegativeMediaQueryService");
            builder.build(hitId);
            builder.build("results.json");

            URL url = new URL("http://localhost:8080/rest/" + builder.toString());

            RESTClient client = RESTClientFactory.build(url);
            // Unlike returnData, this call sends a basic-auth header taken from RESTClientFactory.
            client.addRequestHeader("Authorization",
                    RESTClientFactory.getBasicAuth());

            String response = client.execute(RequestMethod.GET, null);

            ObjectMapper mapper = new ObjectMapper();

            // An anonymous TypeReference keeps the Documents type argument of DataFlowOutput,
            // which a class literal cannot carry.
            output = mapper.readValue(response,
                    new TypeReference<DataFlowOutput<Documents>>() {

                    });
        } catch (Exception e) {
            // Any exception, including a malformed URL, a failed request or bad JSON, is logged
            // and rethrown as FCCScreeningException with the cause's text in the message.
            log.error("Exception occurred while fetching Negative Media news for HIT ID : " + hitId + e);
            throw new FCCScreeningException("Exception occurred while fetching Negative Media news for HIT ID : " + hitId + " " + e);
        }
        return output.getOutput();
    }
}
