package com.pb.spectrum.fcc.negativemedia.nomino.model;

/**
 * One news article as the Nomino API answers it.
 */
public class Documents {

    /** The title. */
    private String title;

    /** The url. */
    private String url;

    /** The weight, a number from 0 to 100. */
    private String weight;

    /** @return the title */
    public String getTitle() {
        return title;
    }

    /** @return the url */
    public String getUrl() {
        return url;
    }

    /** @return the weight */
    public String getWeight() {
        // Kept as the string the API sends, e.g. "80"; parse it before comparing, since "100"
        // sorts before "80" as text.
        return weight;
    }
}
