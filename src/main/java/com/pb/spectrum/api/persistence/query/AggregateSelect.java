package com.pb.spectrum.api.persistence.query;

/**
 * Criteria to perform a select query against the underlying database
 * for fetching aggregate values.
 */
public interface AggregateSelect extends Select {

    /**
     * Aggregate operation to get min value
     * @param fieldName
     * @param as
     * @return
     */
    AggregateSelect min(String fieldName, String as);

    /**
     * Aggregate operation to get max value
     * @param fieldName
     * @param as
     * @return
     */
    AggregateSelect max(String fieldName, String as);

    /**
     * Aggregate operation to get sum of value
     * @param fieldName
     * @param as
     * @return
     */
    AggregateSelect sum(String fieldName, String as);

    /**
     * Aggregate operation to get avg value
     * @param fieldName
     * @param as
     * @return
     */
    AggregateSelect avg(String fieldName, String as);

    /**
     * Aggregate operation to get count of value
     *
     * @param fieldName name of field to operate upon.
     *
     * @return
     */
    AggregateSelect count(String fieldName);

    /**
     * Aggregate operation to get distinct values
     * @param fieldName
     * @param as
     * @return
     */
    AggregateSelect distinct(String fieldName, String as);

    /**
     * Add group by field name
     * @param fieldName
     * @return
     */
    AggregateSelect groupBy(String fieldName);
}
