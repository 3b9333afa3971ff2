/*
 * Holds the named values returned by an aggregation query and gives access to their names and to
 * each value by name.
 */
package com.pb.spectrum.api.persistence;

import java.util.Map;
import java.util.Set;

/**
 * Encapsulate the results from an aggregation query.
 *
 *
 */
public class AggregateResult {
    private Map<String,Object> results;
    public AggregateResult(Map<String,Object> r) {
        // Stores the given map itself, so later changes to that map show through keys and get.
        this.results = r;
    }
    public Set<String> keys() {
        return results.keySet();
    }
    public Object get(String name) {
        return results.get(name);
    }

    @Override
    public String toString() {
        return "AggregateResult{" +
                "results=" + results +
                '}';
    }
}
