/*
 * Serializable key holding four values (shtanicd, siharakn, siharId, kozrenno) that HShkoz
 * extends. Equality and hashing are defined over exactly these four values, so keys can be
 * compared and used in hash-based collections. HShkoz does not override them, so its extra columns
 * play no part in whether two instances are equal.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HShkozKey implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2809782426810206449L;

    /**
     * 出身地区コード
     */
    private String shtanicd;

    /**
     * 支払区分
     */
    private String siharakn;

    /**
     * 支払回
     */
    private Integer siharId;

    /**
     * 口座連番
     */
    private Integer kozrenno;

    /**
     * @return shtanicd
     */
    public String getShtanicd() {
        return this.shtanicd;
    }

    /**
     * @param shtanicd セットする shtanicd
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * @return siharakn
     */
    public String getSiharakn() {
        return this.siharakn;
    }

    /**
     * @param siharakn セットする siharakn
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * @return siharId
     */
    public Integer getSiharId() {
        return this.siharId;
    }

    /**
     * @param siharId セットする siharId
     */
    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * @return kozrenno
     */
    public Integer getKozrenno() {
        return this.kozrenno;
    }

    /**
     * @param kozrenno セットする kozrenno
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /*
     * (非 Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because instanceof accepts subclasses, an HShkoz and a plain HShkozKey with the same
        // four values are equal; a null argument returns false here.
        if (!(o instanceof HShkozKey)) {
            return false;
        }

        HShkozKey castOther = (HShkozKey)o;
        // EqualsBuilder compares each pair through equals, null-safely, so two null fields count
        // as a match. The values are read through getters, so a subclass overriding them changes
        // the result.
        return new EqualsBuilder().append(getShtanicd(), castOther.getShtanicd())
            .append(getSiharakn(), castOther.getSiharakn()).append(getSiharId(), castOther.getSiharId()).append(
                getKozrenno(), castOther.getKozrenno()).isEquals();
    }

    /*
     * (非 Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Combines the same four fields as equals, which keeps the rule that equal keys give equal
        // hashes; any field added to one method must be added to the other.
        return new HashCodeBuilder().append(getShtanicd()).append(getSiharakn()).append(getSiharId()).append(
            getKozrenno()).toHashCode();
    }

}
