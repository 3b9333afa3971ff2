package com.pb.spectrum.api.persistence.query;

import java.io.Serializable;

/**
 * Place holder object to be used for indicating that a value is expected
 */
public class BindMarker implements Serializable {

    private static final BindMarker instance = new BindMarker();

    private BindMarker() {}

    @Override
    public boolean equals(Object obj) {
        // Equality is by type, so any BindMarker, including one re-created by deserialization,
        // matches the shared instance.
        return (obj instanceof BindMarker);
    }

    @Override
    public String toString() {
        return "?";
    }

    public static BindMarker instance() {
        return instance;
    }
}
