package com.pb.spectrum.api.persistence.query;

/**
 * Criteria to perform a delete query against the underlying database
 */
public interface Delete extends Filterable {

    /**
     * Takes a limit on the number of results, as Select does.
     */
    void setMaxResults(int maxResults);
}
