package com.pb.spectrum.fcc.negativemedia.nomino.model;

import java.util.List;

/**
 * One page of a Nomino news search.
 */
public class NominoResponse {

    /** The number of all matches. */
    private String total;

    /** The position of the page's last result. */
    private String end;

    /** The page's articles. */
    private List<Documents> results;

    /** @return the total */
    public String getTotal() {
        return total;
    }

    /** @return the end */
    public String getEnd() {
        // When end equals total, no page follows; both arrive as strings and must be parsed before
        // comparing.
        return end;
    }

    /** @return the results */
    public List<Documents> getResults() {
        return results;
    }
}
