package com.pb.spectrum.fcc.model.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A Spectrum dataflow's REST answer, {"Output":[ ... ]}.
 *
 * @param <T> the type of a record
 */
public class DataFlowOutput<T> {

    /** The records. */
    @JsonProperty("Output")
    private List<T> output;

    /** @return the records */
    public List<T> getOutput() {
        // Null when the answer has no "Output" key; check it before iterating.
        return output;
    }
}
