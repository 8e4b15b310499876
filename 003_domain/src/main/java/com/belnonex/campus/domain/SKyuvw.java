/*
 * Holds one record's values in mutable fields, identified by an SKyuvwPK key of two Integers, plus
 * three raw sets of linked objects. As in SKyusy, equals, hashCode and toString look only at
 * comp_id through commons-lang builders, so the names, dates, flags and sets never affect
 * identity. A name-keyed map of custom properties rides alongside, and its accessors keep it
 * non-null. Nothing here is computed or validated; values go in and come out unchanged.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyuvw implements Serializable {

	// Fields

	private SKyuvwPK comp_id;

	/**
	 * ukekyudy, updatedy, obokknF and obokknT are stored by reference, so a caller that later
	 * mutates one of these Date objects changes this record too.
	 */
	private Date ukekyudy;

	private String kgroupcd;

	private String jignamC;

	private String jignamE;

	private String kignamC;

	private String kgynamC;

	private String kgynamE;

	private Date updatedy;

	private String kokaiflg;

	private Date obokknF;

	private Date obokknT;

	private String syuryflg;

	private String zuijiflg;

	private String filename1;

	private String filename2;

	/**
	 * SKyukis, SKyusies and SKyukgs are raw Sets with no element type, so the compiler does not
	 * check what is put in them; all three are null after the default constructor.
	 */
	private Set SKyukis;

	private Set SKyusies;

	private Set SKyukgs;

	// Constructors

	/** full constructor */
	public SKyuvw(SKyuvwPK comp_id, Date ukekyudy, String kgroupcd,
			String jignamC, String jignamE, String kignamC, String kgynamC,
			String kgynamE, Date updatedy, String kokaiflg, Date obokknF,
			Date obokknT, String syuryflg, String zuijiflg, String filename1,
			String filename2, Set SKyukis, Set SKyusies, Set SKyukgs) {
		// Assigns every argument directly with no checks; any of them, comp_id included, may be
		// null.
		this.comp_id = comp_id;
		this.ukekyudy = ukekyudy;
		this.kgroupcd = kgroupcd;
		this.jignamC = jignamC;
		this.jignamE = jignamE;
		this.kignamC = kignamC;
		this.kgynamC = kgynamC;
		this.kgynamE = kgynamE;
		this.updatedy = updatedy;
		this.kokaiflg = kokaiflg;
		this.obokknF = obokknF;
		this.obokknT = obokknT;
		this.syuryflg = syuryflg;
		this.zuijiflg = zuijiflg;
		this.filename1 = filename1;
		this.filename2 = filename2;
		this.SKyukis = SKyukis;
		this.SKyusies = SKyusies;
		this.SKyukgs = SKyukgs;
	}

	/** default constructor */
	public SKyuvw() {
	}

	/** minimal constructor */
	public SKyuvw(SKyuvwPK comp_id, Set SKyukis, Set SKyusies, Set SKyukgs) {
		// Sets only the key and the three sets; every name, date and flag stays null until its
		// setter runs.
		this.comp_id = comp_id;
		this.SKyukis = SKyukis;
		this.SKyusies = SKyusies;
		this.SKyukgs = SKyukgs;
	}

	// Property accessors

	public SKyuvwPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKyuvwPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getUkekyudy() {
		return this.ukekyudy;
	}

	public void setUkekyudy(Date ukekyudy) {
		this.ukekyudy = ukekyudy;
	}

	public String getKgroupcd() {
		return this.kgroupcd;
	}

	public void setKgroupcd(String kgroupcd) {
		this.kgroupcd = kgroupcd;
	}

	public String getJignamC() {
		return this.jignamC;
	}

	public void setJignamC(String jignamC) {
		this.jignamC = jignamC;
	}

	public String getJignamE() {
		return this.jignamE;
	}

	public void setJignamE(String jignamE) {
		this.jignamE = jignamE;
	}

	public String getKignamC() {
		return this.kignamC;
	}

	public void setKignamC(String kignamC) {
		this.kignamC = kignamC;
	}

	public String getKgynamC() {
		return this.kgynamC;
	}

	public void setKgynamC(String kgynamC) {
		this.kgynamC = kgynamC;
	}

	public String getKgynamE() {
		return this.kgynamE;
	}

	public void setKgynamE(String kgynamE) {
		this.kgynamE = kgynamE;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getKokaiflg() {
		return this.kokaiflg;
	}

	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}

	public Date getObokknF() {
		return this.obokknF;
	}

	public void setObokknF(Date obokknF) {
		this.obokknF = obokknF;
	}

	public Date getObokknT() {
		return this.obokknT;
	}

	public void setObokknT(Date obokknT) {
		this.obokknT = obokknT;
	}

	public String getSyuryflg() {
		return this.syuryflg;
	}

	public void setSyuryflg(String syuryflg) {
		this.syuryflg = syuryflg;
	}

	public String getZuijiflg() {
		return this.zuijiflg;
	}

	public void setZuijiflg(String zuijiflg) {
		this.zuijiflg = zuijiflg;
	}

	public String getFilename1() {
		return this.filename1;
	}

	public void setFilename1(String filename1) {
		this.filename1 = filename1;
	}

	public String getFilename2() {
		return this.filename2;
	}

	public void setFilename2(String filename2) {
		this.filename2 = filename2;
	}

	/**
	 * Returns the stored set itself, so changes made through the result alter this object; the
	 * same holds for the other two set getters.
	 */
	public Set getSKyukis() {
		return this.SKyukis;
	}

	public void setSKyukis(Set SKyukis) {
		this.SKyukis = SKyukis;
	}

	public Set getSKyusies() {
		return this.SKyusies;
	}

	public void setSKyusies(Set SKyusies) {
		this.SKyusies = SKyusies;
	}

	public Set getSKyukgs() {
		return this.SKyukgs;
	}

	public void setSKyukgs(Set SKyukgs) {
		this.SKyukgs = SKyukgs;
	}

	public String toString() {
		// Shows only comp_id, rendered by SKyuvwPK.toString as its two key values.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SKyuvw))
			return false;
		SKyuvw castOther = (SKyuvw) other;
		// Compares keys with SKyuvwPK.equals; two instances whose keys are both null count as
		// equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Built from comp_id alone to match equals; after setComp_id the hash changes, so remove
		// the object from any hashed collection before rekeying it.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// custom field
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates the map if the field is null and returns the live map; its entries play no part in
	 * equals, hashCode or toString.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null is replaced by an empty map so the getter never returns null; a non-null map is
		// kept as is, not copied.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
