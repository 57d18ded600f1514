package com.pb.spectrum.fcc.negativemedia.util;

/**
 * The Class NegativeMediaConstants.
 */
public class NegativeMediaConstants {

    /**
     * The UTF-8 encoding.
     */
    public static final String UTF_ENCODING = "UTF-8";

    /**
     * The Interface ResponseBody.
     */
    public interface ResponseBody{
        /**
         * Keys and texts for the response body. The service sets STATUS_WARN and STATUS_FAIL as
         * the descriptions for the WARN and FAIL statuses.
         */
        String NEGATIVE_NEWS = "NegativeNews";

        /** The consolidated score. */
        String CONSOLIDATED_SCORE = "Consolidated Score";

        /** The status. */
        String STATUS = "Status";

        /** The status_ Description. */
        String STATUS_DESCRIPTION = "Status.Description";

        /** The status_ warn. */
        String STATUS_WARN = "Please refer to wrapper logs for issues.";

        /** The status_ fail. */
        String STATUS_FAIL = "Could not fetch data.";
    }

    /**
     * The Interface HTTPHeaders.
     */
    public interface HTTPHeaders {
        /**
         * GET here is a request method name, grouped with the header names and media types.
         */
        String GET = "GET";

        String CONTENT_TYPE = "Content-Type";

        String APPLICATION_JSON = "application/json";

        String ACCEPT = "Accept";

        String TEXT_JSON = "text/json";
    }

    /**
     * The Interface EndPoint.
     */
    public interface EndPoint{

        /** The baseendpoint. */
        String BASEENDPOINT = "fcc.nomino.rest.api.endpoint";

        /** The user. */
        String USER = "fcc.nomino.rest.api.username.param";

        /** The user credential. */
        String USER_CREDENTIAL = "fcc.nomino.rest.api.username";

        /** The And. */
        String AND = "&";

        /** The results. */
        String RESULTS = "results=";

        /** The page size. */
        String PAGE_SIZE = "80";

        /** The start. */
        String START = "start=";

        /** The type. */
        String TYPE = "type=";

        /** The query. */
        String QUERY = "query=";

        /** The query type. */
        String QUERY_TYPE = "phrase";
    }

}
