package com.pb.spectrum.api.persistence.query;

/**
 * Criteria to perform a delete query against the underlying database
 */
public interface Delete extends com.pb.spectrum.api.persistence.query.Filterable {

    void setMaxResults(int maxResults);
}
