/*
 * Converts between DataBean and JsonMap in both directions, optionally using a supplied schema;
 * failures surface as DataBeanConversionException.
 */
package com.pb.spectrum.api.persistence.model;

import java.util.Map;

public interface DataBeanConverter {

    static final String BEAN_NAME = "Platform.DataBeanConverter";

    DataBean convert(JsonMap jsonMap) throws DataBeanConversionException;
    DataBean convert(Map<String,String> schema, JsonMap jsonMap) throws DataBeanConversionException;
    JsonMap convert(DataBean dataBean) throws DataBeanConversionException;

}
