/*
 * Holds one record keyed by a JKeirkPK, with three strings that the minimal constructor requires.
 * It also carries an update counter, creation and update dates, two update strings and one
 * reference to a JJnkjn object. It can be built empty for setter-based filling, from the key and
 * the three strings, or from every field. Identity rests on the key alone: equals, hashCode and
 * toString ignore every other field, the JJnkjn reference and the custom-property map.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKeirk entity.
 */
public class JKeirk implements java.io.Serializable {

    /** identifier field */
    private JKeirkPK comp_id;

    /** persistent field */
    private String keirkKn;

    /** persistent field */
    private String keirkDy;

    /** persistent field */
    private String krknaiyo;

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

    /** persistent field */
    private com.belnonex.campus.domain.JJnkjn JJnkjn;

    /** full constructor */
    public JKeirk(JKeirkPK comp_id, String keirkKn, String keirkDy, String krknaiyo, java.lang.Integer updateno, java.util.Date createdy, java.util.Date updatedy, java.lang.String updatskn, java.lang.String updatuid, com.belnonex.campus.domain.JJnkjn JJnkjn) {
        // All arguments are kept as given. The JJnkjn argument is stored as the same reference, so
        // this record and the caller share that object.
        this.comp_id = comp_id;
        this.keirkKn = keirkKn;
        this.keirkDy = keirkDy;
        this.krknaiyo = krknaiyo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JJnkjn = JJnkjn;
    }

    /** default constructor */
    public JKeirk() {
    }

    /** minimal constructor */
    public JKeirk(JKeirkPK comp_id, String keirkKn, String keirkDy, String krknaiyo) {
        // The counter, both dates, both update strings and the JJnkjn reference stay null. Nothing
        // checks that the three required strings are non-null.
        this.comp_id = comp_id;
        this.keirkKn = keirkKn;
        this.keirkDy = keirkDy;
        this.krknaiyo = krknaiyo;
    }

    public JKeirkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKeirkPK comp_id) {
        // Changing the key changes hashCode, so a record already held in a hash-based collection
        // must be removed before this call and added back after it.
        this.comp_id = comp_id;
    }

    public String getKeirkKn() {
        return this.keirkKn;
    }

    public void setKeirkKn(String keirkKn) {
        this.keirkKn = keirkKn;
    }

    public String getKeirkDy() {
        return this.keirkDy;
    }

    public void setKeirkDy(String keirkDy) {
        this.keirkDy = keirkDy;
    }

    public String getKrknaiyo() {
        return this.krknaiyo;
    }

    public void setKrknaiyo(String krknaiyo) {
        this.krknaiyo = krknaiyo;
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

    public com.belnonex.campus.domain.JJnkjn getJJnkjn() {
        return this.JJnkjn;
    }

    public void setJJnkjn(com.belnonex.campus.domain.JJnkjn JJnkjn) {
        // Only this record's field changes; this call does not update anything on the JJnkjn
        // object.
        this.JJnkjn = JJnkjn;
    }

    public String toString() {
        // Only the key is printed, so the JJnkjn reference is not followed when the text is built.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof JKeirk) ) return false;
        JKeirk castOther = (JKeirk) other;
        // Keys alone decide equality, and two records whose keys are both null count as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // A null key hashes to 17 × 37 = 629. A key with kojinId 1 and keirkNo 2 hashes to 23312,
        // so the record hashes to 629 + 23312 = 23941.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		// The map comes back lazily re-created if null and always by reference, so writes to it
		// land in this record.
		if(customProps==null)customProps = new HashMap<String, Object>();
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a new empty map, so the getter never returns null.
		if(customProps==null)this.customProps = new HashMap<String, Object>();else this.customProps = customProps;
	}
}
