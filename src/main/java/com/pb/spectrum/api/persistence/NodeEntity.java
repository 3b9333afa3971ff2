package com.pb.spectrum.api.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 Annotation that identifies a class for storage as a graph node.
 **/
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface NodeEntity {

    /**
     * Specify the node label. If empty, the short name of the annotated type is used by default.
     */
    String name() default "";

    /**
     * Specify whether objects of this type should be viewed as immutable.  Defaults to false.
     * Implementers of the persistence should not overwrite objects of this type
     * if they already exist.
     */
    boolean readOnly() default false;

}
