package com.pb.spectrum.api.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for objects field as the ID for the object.  This ID will be persisted as
 * the ID for the object in the graph.
 *
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {

    /**
     * Off unless set; marks whether the ID value is generated instead of supplied by the object.
     */
    boolean autoGenerate() default false;
}
