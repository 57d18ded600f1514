package com.pb.spectrum.fcc.negativemedia.nomino.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.spectrum.fcc.negativemedia.util.NegativeMediaConstants.ResponseBody;

import java.util.List;

/**
 * The negative media answer for a party.
 */
public class NegativeMediaResponse {

    /** The articles. */
    @JsonProperty(ResponseBody.NEGATIVE_NEWS)
    private List<Documents> negativeMediaList;

    /** The consolidated score. */
    @JsonProperty(ResponseBody.CONSOLIDATED_SCORE)
    private String consolidatedScore;

    /** The status. */
    @JsonProperty(ResponseBody.STATUS)
    private String status;

    /** The status description. */
    @JsonProperty(ResponseBody.STATUS_DESCRIPTION)
    private String status_Description;

    /** @param negativeMediaList the articles */
    public void setNegativeMediaList(List<Documents> negativeMediaList) {
        // There are no getters; Jackson writes this object from the annotated private fields,
        // under the names in ResponseBody.
        this.negativeMediaList = negativeMediaList;
    }

    /** @param consolidatedScore the consolidated score */
    public void setConsolidatedScore(String consolidatedScore) {
        // A string like the article weights, e.g. "100".
        this.consolidatedScore = consolidatedScore;
    }

    /** @param status the status */
    public void setStatus(String status) {
        // Left null on success; the tests expect "FAIL" when the data could not be fetched.
        this.status = status;
    }

    /** @param status_Description the status description */
    public void setStatus_Description(String status_Description) {
        this.status_Description = status_Description;
    }
}
