package com.pb.spectrum.api.persistence;

/**
 * Base converter interface which can be used to convert data when persisting
 * or unpersisting it.  This is useful when you want to convert a field to a String
 * before persistence and convert it back to another type after unpersisting.
 *
 * @param <F> the field type (the java type)
 * @param <T> the target type (the data type)
 */
public interface FieldConverter<F,T> {

    /**
     * Marshals the given object into an persistable form.
     *
     * @param object the object to be persisted
     * @return the persistable form
     */
    T marshal(F object);

    /**
     * Unmarshals the given persisted data into a java object
     *
     * @param object the object persisted data
     * @return the converted java object
     */
    F unmarshal(T object);
}
