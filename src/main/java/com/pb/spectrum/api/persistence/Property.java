package com.pb.spectrum.api.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mark a field as persistable.  If an optional name is given it will be used
 * as the field name in the graph; otherwise the name of the field will be used as
 * the field name.
 *
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Property {

    /**
     * Optional field name.  Defaults to field name
     */
    String name() default "";

    /**
     * If the field is encrypted.
     */
    boolean encrypted() default false;

    /**
     * Optional converter class to convert the field to an from a persisted form
     *
     * @return the converter class to use when persisting the data
     */
    Class<? extends FieldConverter> converter() default FieldConverter.class ;
}
