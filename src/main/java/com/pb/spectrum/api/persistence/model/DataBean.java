/*
 * Holds a record as two maps, one from field name to a schema string and one from field name to
 * value, annotated for JAXB XML binding and Java serialization. The two-argument constructor ties
 * the data's keys to the schema's keys, and equality and hashing compare both maps.
 */
package com.pb.spectrum.api.persistence.model;

import com.pb.spectrum.api.datetime.Date;
import com.pb.spectrum.api.datetime.DateTime;
import com.pb.spectrum.api.datetime.Time;
import com.pb.spectrum.api.persistence.NodeEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@NodeEntity
@XmlRootElement
@XmlType(name = "dataBean")
@XmlSeeAlso({DateTime.class, Date.class, Time.class, BigDecimal.class, BigInteger.class})
public class DataBean implements Serializable {

    @XmlElement
    protected Map<String, String> schema;

    @XmlElement
    protected Map<String, Object> data;

    // Required by JAXB
    public DataBean() {
    }

    // Keeps the given schema map itself but builds a new data map with exactly the schema's keys.
    // A schema key missing from data maps to null, and keys found only in data are dropped. Both
    // arguments must be non-null.
    public DataBean(Map<String, String> schema, Map<String, Object> data) {
        this.schema = schema;
        this.data = new HashMap<>();
        for (String name : schema.keySet()) {
            this.data.put(name, data.get(name));
        }
    }

    public Map<String, String> getSchema() {
        return schema;
    }

    // Returns the live map, so changes made through it alter this bean.
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataBean dataBean = (DataBean) o;

        if (data != null ? !data.equals(dataBean.data) : dataBean.data != null) return false;
        if (schema != null ? !schema.equals(dataBean.schema) : dataBean.schema != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = schema != null ? schema.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "schema=" + schema +
                ", data=" + data +
                '}';
    }
}
