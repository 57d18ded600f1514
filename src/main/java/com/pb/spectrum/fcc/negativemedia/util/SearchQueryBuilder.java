package com.pb.spectrum.fcc.negativemedia.util;

import com.pb.spectrum.fcc.util.FCCPropertyUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The Class SearchQueryBuilder.
 *
 */
public class SearchQueryBuilder {

    /** Base Endpoint. */
    private String baseEndPoint = FCCPropertyUtil
            .getProperty(NegativeMediaConstants.EndPoint.BASEENDPOINT);

    /** Username. */
    private String user = FCCPropertyUtil.getProperty(NegativeMediaConstants.EndPoint.USER_CREDENTIAL);

    /** Result size. */
    private String results;

    /** Start position of the fetch operation. */
    private int start;

    /** QueryType. */
    private String type;

    /** Query. */
    private String query;

    /**
     * Instantiates a new search query builder.
     *
     * @param pageSize
     *            the page size
     */
    public SearchQueryBuilder(String pageSize) {
        // The page size is URL-encoded because it goes into the query string unchanged. A null
        // pageSize stays null and is appended as the text "null".
        this.results = encodeParameter(pageSize);
        this.type = NegativeMediaConstants.EndPoint.QUERY_TYPE;
    }

    /**
     * Null passes through unencoded. UTF-8 is always supported by the platform, so the checked
     * exception is only wrapped to satisfy the compiler.
     */
    private static String encodeParameter(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, NegativeMediaConstants.UTF_ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gets the query type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the query type.
     *
     * @param type
     *            the query type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Gets the query.
     *
     * @return the query
     */
    public String getQuery() {
        return query;
    }

    /**
     * Sets the query.
     *
     * @param query
     *            the query to set
     */
    public void setQuery(String query) {
        // Expects an already URL-encoded value, because returnEndPoint appends it verbatim.
        this.query = query;
    }

    /**
     * Gets the Start position of the fetch operation.
     *
     * @return the start
     */
    public int getStart() {
        return start;
    }

    /**
     * Sets the start position of the fetch operation.
     *
     * @param start
     *            the start to set
     */
    public void setStart(int start) {
        // NegativeMediaServiceImpl passes page numbers 1, 2, 3 and so on, not result offsets.
        this.start = start;
    }

    /**
     * Builds the endpoint.
     *
     * @return the string
     */
    public String returnEndPoint() {
        // The base endpoint and user are read once when the builder is created. The user parameter
        // name is read again on every call. Every parameter is prefixed with '&', so the base
        // endpoint must already carry its '?'. Example:
        // base&<userparam><user>&results=50&start=2&type=phrase&query=<encoded query>.
        StringBuilder endPoint = new StringBuilder();
        endPoint.append(baseEndPoint);
        endPoint.append(NegativeMediaConstants.EndPoint.AND);
        endPoint.append(FCCPropertyUtil.getProperty(NegativeMediaConstants.EndPoint.USER));
        endPoint.append(user);
        endPoint.append(NegativeMediaConstants.EndPoint.AND);
        endPoint.append(NegativeMediaConstants.EndPoint.RESULTS);
        endPoint.append(results);
        endPoint.append(NegativeMediaConstants.EndPoint.AND);
        endPoint.append(NegativeMediaConstants.EndPoint.START);
        endPoint.append(Integer.toString(start));
        endPoint.append(NegativeMediaConstants.EndPoint.AND);
        endPoint.append(NegativeMediaConstants.EndPoint.TYPE);
        endPoint.append(type);
        endPoint.append(NegativeMediaConstants.EndPoint.AND);
        endPoint.append(NegativeMediaConstants.EndPoint.QUERY);
        endPoint.append(query);
        return endPoint.toString();
    }
}
