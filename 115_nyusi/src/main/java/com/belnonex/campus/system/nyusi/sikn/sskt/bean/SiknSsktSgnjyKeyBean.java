/*
 * Two-field serializable key, made of an admission year and an exam number, for a DAO lookup.
 * equals, hashCode and toString all use both fields, so equal keys hash alike and can be used in
 * maps.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * SgnjyDAO用のキーBeanです
 * </p>
 * 
 */
public class SiknSsktSgnjyKeyBean implements Serializable {

    /**
     * Fixed serialization ID so stored forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 8903959203140177631L;
    private Integer nyusinen;
    private String jyukenno;

    /**
     * Argument order is year first, then exam number, the reverse of SiknSsktKeyBean's field
     * order, so check call sites when swapping bean types.
     */
    public SiknSsktSgnjyKeyBean(Integer nyusinen, String jyukenno) {
        this.nyusinen = nyusinen;
        this.jyukenno = jyukenno;
    }

    /**
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen
     *            the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return the jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * @param jyukenno
     *            the jyukenno to set
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("jyukenno", getJyukenno())
            .toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiknSsktSgnjyKeyBean)) {
            return false;
        }
        SiknSsktSgnjyKeyBean castOther = (SiknSsktSgnjyKeyBean) other;
        // True only when both the year and the exam number match, with two nulls counting as
        // equal.
        return new EqualsBuilder()
            .append(getNyusinen(), castOther.getNyusinen())
            .append(getJyukenno(), castOther.getJyukenno()).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal keys always produce equal hashes.
        return new HashCodeBuilder().append(getNyusinen())
            .append(getJyukenno()).toHashCode();
    }

}
