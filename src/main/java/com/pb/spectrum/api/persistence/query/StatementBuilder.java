package com.pb.spectrum.api.persistence.query;

import com.pb.spectrum.api.persistence.Update;

/**
 * Builder class to create statements as per the storage engine native
 * query language.
 * The statements created using this class are typed.
 *
 */
public abstract class StatementBuilder extends BaseStatementBuilder {

    /**
     * Create a 'select' statement
     *
     * @param cls class representing the target object.
     * @return
     */
    abstract public Select select(Class cls);

    /**
     * Create an 'aggregate select' statement
     *
     * @param cls class representing the target object.
     * @return
     */
    abstract public AggregateSelect selectAggregate(Class cls);

    /**
     * Create a 'delete' statement
     *
     * @param cls class representing the target object.
     * @return
     */
    abstract public Delete delete(Class cls);

    /**
     * Create an 'update' statement
     *
     * @param cls class representing the target object.
     * @return
     */
    abstract public Update update(Class cls);

}
