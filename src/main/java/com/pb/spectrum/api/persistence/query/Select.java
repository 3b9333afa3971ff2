package com.pb.spectrum.api.persistence.query;

/**
 * Criteria to perform a select query against the underlying database
 * for fetching data
 */
public interface Select extends Filterable {

    /**
     * Together with setSkipResults, this pages through results.
     */
    void setMaxResults(int maxResults);

    void setSkipResults(int skipResults);

    Select orderBy(String fieldName);

    Select orderBy(String fieldName, boolean asc);
}
