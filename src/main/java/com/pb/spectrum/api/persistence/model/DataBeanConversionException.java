/*
 * Checked exception wrapping the cause of a failed DataBean conversion.
 */
package com.pb.spectrum.api.persistence.model;

public class DataBeanConversionException extends Exception {

    public DataBeanConversionException(Throwable cause) {
        super(cause);
    }
}
