package com.pb.spectrum.api.persistence.query;

/**
 * Extend the StatementBuilder to allow generation of Select and Delete statements
 * based on an entity name (instead of an entity class).
 * The implementations of this class are expected to attempt to determine the type
 * of fields based on entity metadata. If the field type does not match the operand value,
 * a storage engine specific exception can be raised.
 */
public abstract class DynamicStatementBuilder extends BaseStatementBuilder {

    /**
     * The entity is chosen by name, and the target class is passed alongside it instead of
     * selecting by class alone.
     */
    abstract public Select select(String entityName, Class target);

    abstract public Delete delete(String entityName, Class target);
}
