/*
 * A subclass of Code whose key is narrowed to NNycodPK; equality comes from Code.equals, and the
 * hash is cached in a transient field after the first call.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class NNycod extends Code implements Serializable {

    private transient int hashCode;

    /**
     * Casts the key held by Code, so a key of any other CodePK type set through the superclass
     * makes this throw ClassCastException.
     */
    public NNycodPK getComp_id() {
        return (NNycodPK) super.getComp_id();
    }

    public void setComp_id(NNycodPK comp_id) {
        super.setComp_id(comp_id);
    }

    /**
     * Rejects null and non-NNycod objects, then returns Code.equals for the pair.
     */
    public boolean equals(Object other) {
        if ( (!(other instanceof NNycod))) {
            return false;
        }
        NNycod castOther = (NNycod) other;
        return new EqualsBuilder().appendSuper(super.equals(other)).isEquals();
    }

    /**
     * Zero marks "not yet computed", so a real hash of zero is recomputed on each call; the
     * transient field also starts at zero again after deserialization.
     */
    public int hashCode() {
        if ((this.hashCode == 0)) {
            this.hashCode = new HashCodeBuilder().appendSuper(super.hashCode())
                    .toHashCode();
        }
        return this.hashCode;
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map, recreating an empty one first if the field is null.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Stores a non-null map by reference; null is turned into an empty map.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
