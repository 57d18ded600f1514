package com.pb.spectrum.fcc.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the module's settings from fcc.properties on the classpath.
 */
public final class FCCPropertyUtil {

    /** The settings. */
    private static final Properties PROPERTIES = new Properties();

    static {
        // A missing file gives a null stream, which load rejects with NullPointerException; either
        // failure breaks class initialization, so every later use fails too.
        try (InputStream in = FCCPropertyUtil.class.getResourceAsStream("/fcc.properties")) {
            PROPERTIES.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fcc.properties", e);
        }
    }

    private FCCPropertyUtil() {
    }

    /**
     * Gets a setting.
     *
     * @param key the key
     * @return the value, or null if not set
     */
    public static String getProperty(String key) {
        return PROPERTIES.getProperty(key);
    }
}
