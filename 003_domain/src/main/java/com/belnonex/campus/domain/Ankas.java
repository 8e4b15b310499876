/*
 * Holds one Ankas record: a composite AnkasPK key, the answer string, deletflg, the updateno
 * counter, creation and update dates, updatskn and updatuid, and a reference to one Ankgk. equals,
 * hashCode and toString read comp_id alone, so objects with equal keys count as the same record
 * whatever their other fields hold. A per-object customProps map carries values outside the fixed
 * fields, and its accessors make sure it is never null when read.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Ankas implements Serializable {

    /** identifier field */
    private AnkasPK comp_id;

    /** persistent field */
    private String answer;

    /** persistent field */
    private String deletflg;

    /** persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private com.belnonex.campus.domain.Ankgk ankgk;

    /** full constructor */
    public Ankas(com.belnonex.campus.domain.AnkasPK comp_id, String answer, String deletflg, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.Ankgk ankgk) {
        // Each argument is stored as given, with no null checks and no copies of the Date objects,
        // so a later change to a passed Date shows through here; customProps still starts as an
        // empty map from its field initializer.
        this.comp_id = comp_id;
        this.answer = answer;
        this.deletflg = deletflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.ankgk = ankgk;
    }

    /** default constructor */
    public Ankas() {
    }

    /** minimal constructor */
    public Ankas(com.belnonex.campus.domain.AnkasPK comp_id) {
        this.comp_id = comp_id;
    }

    public AnkasPK getComp_id() {
        return this.comp_id;
    }

    /**
     * equals and hashCode read comp_id, so replace the key only while this object is not held in a
     * HashSet or used as a HashMap key, or it can no longer be found there.
     */
    public void setComp_id(AnkasPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDeletflg() {
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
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

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public com.belnonex.campus.domain.Ankgk getAnkgk() {
        return this.ankgk;
    }

    public void setAnkgk(com.belnonex.campus.domain.Ankgk ankgk) {
        this.ankgk = ankgk;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Only comp_id is compared, through AnkasPK.equals, so answer, the dates and ankgk play no
     * part; two objects whose keys are both null compare equal under EqualsBuilder.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Ankas) ) return false;
        Ankas castOther = (Ankas) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Starts at 17 and multiplies by 37 before adding the key's hash: a null key gives 17*37 =
     * 629, and key (1, 2L, 3), whose own hash is 862547, gives 629 + 862547 = 863176.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
    /*---- 追加分：ここから ----*/
    private Map<String,Object> customProps = new HashMap<String,Object>();

	/** 独自プロパティ*/
	public Map<String, Object> getCustomProps() {
		// A null field is replaced by an empty map, so callers can put values without checking;
		// the map returned is the live one, not a copy.
		if (customProps == null)
			customProps = new HashMap<String,Object> ();
		return customProps;
	}

	/** 独自プロパティの設定*/
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a fresh empty map; otherwise the caller's map itself is kept, so
		// its later changes appear here. The field is not transient, so on serialization its
		// values must be Serializable too.
		if (customProps == null)
			this.customProps = new HashMap<String,Object>();
		else
			this.customProps =customProps;
	}
    /*---- 追加分：ここまで ----*/

}
