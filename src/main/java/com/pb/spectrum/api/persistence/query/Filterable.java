package com.pb.spectrum.api.persistence.query;

/**
 * APIs that common to all queries that can be filtered using
 * criteria (etc. select, delete, etc.).
 */
public interface Filterable extends Statement {

    /**
     * This is the single shared marker that every clause compares values against when counting
     * parameters; addParameter values bind to these markers in order.
     */
    Object BIND_MARKER = BindMarker.instance();

    /**
     * Criteria clause for the query
     *
     * @param criteria
     * @return
     */
    @SuppressWarnings("unchecked")
    <T extends Filterable> T where(Clause criteria);

    /**
     * Add a parameter value. The parameter values are bound positionally - i.e. they
     * are assigned to the bind markers defined in criteria in the order they are encountered
     * in the criteria.
     *
     * @param value parameterized value
     * @return 
     */
    @SuppressWarnings("unchecked")
    <T extends Filterable> T addParameter(Object value);

    /**
     * Clear all parameters. This is useful to reuse a single statement
     */
    void clearParameters();
}
