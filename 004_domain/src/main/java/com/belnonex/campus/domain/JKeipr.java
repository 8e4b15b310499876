/*
 * Holds one record whose identity is a JKeiprPK composite key. Alongside the key it carries a
 * required date, five optional decimal values, an update counter, creation and update dates and
 * two update strings. It can be built empty for setter-based filling, from the key and date alone,
 * or from every field at once. Equals, hashCode and toString read only the key, so two records
 * with the same key match whatever their other values hold. A map of extra named values travels
 * with each record but never affects equality, hashing or the text form.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKeipr entity.
 */
public class JKeipr implements java.io.Serializable {

    /** identifier field */
    private JKeiprPK comp_id;

    /** persistent field */
    private java.util.Date tekenddy;

    /** nullable persistent field */
    private java.math.BigDecimal komkval1;

    /** nullable persistent field */
    private java.math.BigDecimal komkval2;

    /** nullable persistent field */
    private java.math.BigDecimal komkval3;

    /** nullable persistent field */
    private java.math.BigDecimal komkval4;

    /** nullable persistent field */
    private java.math.BigDecimal komkval5;

    /** nullable persistent field */
    private java.lang.Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private java.lang.String updatskn;

    /** nullable persistent field */
    private java.lang.String updatuid;

    /** full constructor */
    public JKeipr(JKeiprPK comp_id, java.util.Date tekenddy, java.math.BigDecimal komkval1, java.math.BigDecimal komkval2, java.math.BigDecimal komkval3, java.math.BigDecimal komkval4, java.math.BigDecimal komkval5, java.lang.Integer updateno, java.util.Date createdy, java.util.Date updatedy, java.lang.String updatskn, java.lang.String updatuid) {
        // Every argument is stored as given, with no null check and no copy, so a Date passed in
        // stays shared with the caller and later changes to it show up here.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.komkval1 = komkval1;
        this.komkval2 = komkval2;
        this.komkval3 = komkval3;
        this.komkval4 = komkval4;
        this.komkval5 = komkval5;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKeipr() {
    }

    /** minimal constructor */
    public JKeipr(JKeiprPK comp_id, java.util.Date tekenddy) {
        // Only the key and date are set here. The decimals, the counter, both audit dates and both
        // strings stay null, while customProps is already an empty map from its field initializer.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
    }

    public JKeiprPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode, so do not call this while the record sits in
     * a HashSet or serves as a HashMap key, or later lookups search the wrong bucket.
     */
    public void setComp_id(JKeiprPK comp_id) {
        this.comp_id = comp_id;
    }

    public java.util.Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(java.util.Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public java.math.BigDecimal getKomkval1() {
        return this.komkval1;
    }

    public void setKomkval1(java.math.BigDecimal komkval1) {
        this.komkval1 = komkval1;
    }

    public java.math.BigDecimal getKomkval2() {
        return this.komkval2;
    }

    public void setKomkval2(java.math.BigDecimal komkval2) {
        this.komkval2 = komkval2;
    }

    public java.math.BigDecimal getKomkval3() {
        return this.komkval3;
    }

    public void setKomkval3(java.math.BigDecimal komkval3) {
        this.komkval3 = komkval3;
    }

    public java.math.BigDecimal getKomkval4() {
        return this.komkval4;
    }

    public void setKomkval4(java.math.BigDecimal komkval4) {
        this.komkval4 = komkval4;
    }

    public java.math.BigDecimal getKomkval5() {
        return this.komkval5;
    }

    public void setKomkval5(java.math.BigDecimal komkval5) {
        this.komkval5 = komkval5;
    }

    public java.lang.Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(java.lang.Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public java.lang.String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(java.lang.String updatskn) {
        this.updatskn = updatskn;
    }

    public java.lang.String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(java.lang.String updatuid) {
        this.updatuid = updatuid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // A null argument fails the instanceof test and yields false, while subclasses of JKeipr
        // pass it.
        if ( !(other instanceof JKeipr) ) return false;
        JKeipr castOther = (JKeipr) other;
        // Only the keys are compared, through JKeiprPK.equals. EqualsBuilder treats two null keys
        // as equal, so two records without keys match each other.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each value, so a null key gives 17
        // × 37 = 629 and a set key gives 629 plus the key's own hashCode, which keeps the hash
        // consistent with equals.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		// The same map object is returned, not a copy, so callers can put values straight into it.
		// The null check means the getter never hands back null.
		if(customProps==null)customProps = new HashMap<String, Object>();
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Passing null installs a fresh empty map instead of null. Any other map is kept by
		// reference, so the caller's later changes to it appear in this record.
		if(customProps==null)this.customProps = new HashMap<String, Object>();else this.customProps = customProps;
	}
}
