package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.Relationship.Direction;

import java.io.Serializable;

/**
 * Several overloads take the same kinds of arguments in different orders, so argument order alone
 * decides meaning. A call whose first three arguments are all Strings, such as relate("A", "B",
 * "C", "D", x), matches both five-argument relate forms and does not compile; cast one argument to
 * Object to choose. The five-argument unrelate forms clash in the same way. The relationship
 * properties are varargs, so callers may leave them off entirely.
 */
public interface RelationshipManager {

    /**
     * Distinct from EntityManager.BEAN_NAME; anything that names this manager by string depends on
     * this exact text.
     */
    String BEAN_NAME = "Platform.RelationshipManager";

    /**
     * Creates a relation between the source class with the given ID and target class with given ID.
     * @param sourceClass
     * @param sourceId
     * @param relationshipType
     * @param targetClass
     * @param targetId
     * @param properties optional properties of the relationship
     */
    void relate(Class<?> sourceClass, Serializable sourceId, String relationshipType, Class<?> targetClass, Serializable targetId, RelationshipProperty... properties);

    /**
     * Creates a relation between the source object and the target object.
     * @param source
     * @param relationshipType
     * @param target
     * @param properties optional properties of the relationship
     */
    void relate(Object source, String relationshipType, Object target, RelationshipProperty... properties);

    /**
     * Creates a relation between the source object of type sourceType and the target object.
     * @param sourceType
     * @param relationshipType
     * @param source
     * @param targetType
     * @param target
     * @param properties optional properties of the relationship
     */
    void relate(String sourceType, String relationshipType, Object source, String targetType, Object target, RelationshipProperty... properties);

    /**
     * Create a relation between the source object and the target object of type targetType.
     * @param source
     * @param sourceType
     * @param relationshipType
     * @param targetType
     * @param target
     * @param properties optional properties of the relationship
     */
    void relate(Object source, String sourceType, String relationshipType, String targetType, Object target, RelationshipProperty... properties);

    /**
     * Removes the relation between the source class with the given ID and target class with given ID.
     * @param sourceClass
     * @param sourceId
     * @param relationshipType
     * @param targetClass
     * @param targetId
     */
    void unrelate(Class<?> sourceClass, Serializable sourceId, String relationshipType, Class<?> targetClass, Serializable targetId);

    /**
     * Removes the relation of source object of given type sourceType and target object of given type targetType.
     * @param source
     * @param sourceType
     * @param relationshipType
     * @param targetType
     * @param target
     */
    void unrelate(String sourceType, String relationshipType, Object source, String targetType, Object target);

    /**
     * Removes the relation of source object of given type sourceType and target object
     * @param source
     * @param sourceType
     * @param relationshipType
     * @param targetType
     * @param target
     */
    void unrelate(Object source, String sourceType, String relationshipType, String targetType, Object target);

    /**
     * Removes the relation of source object and target object
     * @param source
     * @param relationshipType
     * @param target
     */
    void unrelate(Object source, String relationshipType, Object target);

    /**
     * Removes the relation of all relationships of the given type for the given object. This does not delete relationship entity relationships.
     * @param obj
     * @param relType
     */
    void unrelate(Object obj, String relType);

    /**
     * Differs from unrelate(Object, String, Object) only in the type of the third parameter. A
     * call passing a literal null as the third argument binds here, because Direction is the more
     * specific type. Cast the null to Object to reach the other overload.
     */
    void unrelate(Object obj, String relType, Direction direction);


    /**
     * Removes the relation of source object of given type sourceType and target object of given type targetType.
     * @param sourceType
     * @param relationshipType
     * @param source
     * @param targetType
     */
    void unrelate(String sourceType, String relationshipType, Object source, String targetType);


    /**
     * Finds a set of objects related to the given object with relationship type and target type.
     * @param source
     * @param relationshipType
     * @param targetClass
     * @param <T>
     * @return
     */
    <T> ResultSet<T> findRelated(Object source, String relationshipType, Class<T> targetClass);

    /**
     * Finds a set of objects related to the given object with relationship type and target type.
     * @param sourceClass
     * @param sourceId
     * @param relationshipType
     * @param targetClass
     * @param <T>
     * @return
     */
    <T> ResultSet<T> findRelated(Class<?> sourceClass, Serializable sourceId, String relationshipType, Class<T> targetClass);

    /**
     * Find the number related entities, restricted by the relationship type and target type.  Either parameter can be null.
     *
     * @param obj the object
     * @param relType the relationship type
     * @param targetType the target object type
     * @return
     */
    long countRelated(Object obj, String relType, String targetType);

}
