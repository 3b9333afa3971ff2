package com.pb.spectrum.api.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An index applied to objects to help speed searches.  These indexes should be applied to Type's not
 * fields.  If fields are indexed, use this annotation for the object and specify the fields used
 * in the index.
 *
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Index {

    /**
     * Sentinel that stands for "no name given". At runtime an explicit name equal to this string
     * cannot be told apart from the default, so a real index must never use this exact text as its
     * name.
     */
    static final String DEFAULT_NAME = "##DEFAULT##";

    /**
     * Optional name of the index.  If no name is specified a unique name
     * will be generated.
     *
     * @return the name of the index to create
     */
    String name() default DEFAULT_NAME;

    /**
     * The fields to include in the index, required.
     */
    String[] fields();

    /**
     * If the index is a unique index
     *
     * @return true if this is a unique index
     */
    boolean unique() default false;
}
