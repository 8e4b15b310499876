/*
 * Holds one Anket record identified by a single Integer ankseqno, with string and date fields, the
 * same update bookkeeping fields as its neighbours (updateno, createdy, updatedy, updatskn,
 * updatuid), and two raw sets, anksts and ankgks. Ankst and Ankgk each carry an anket reference,
 * yet nothing here updates one side of that link when the other changes. Unlike its neighbours it
 * overrides neither equals nor hashCode, so two instances are equal only when they are the same
 * object. A customProps map holds values beyond the fixed fields and is never null when read.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Anket implements Serializable {

    /** identifier field */
    private Integer ankseqno;

    /** persistent field */
    private String kokaiflg;

    /** persistent field */
    private String sakseish;

    /** persistent field */
    private String hyoudai;

    /** nullable persistent field */
    private java.util.Date kokaidy;

    /** nullable persistent field */
    private java.util.Date kokenddy;

    /** nullable persistent field */
    private String tokmeflg;

    /** nullable persistent field */
    private String commneth;

    /** nullable persistent field */
    private String commnetf;

    /** nullable persistent field */
    private String filename;

    /** nullable persistent field */
    private String remark;

    /** nullable persistent field */
    private String kyremark;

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
    private java.util.Set anksts;

    /** persistent field */
    private java.util.Set ankgks;

    /** full constructor */
    public Anket(Integer ankseqno, String kokaiflg, String sakseish, String hyoudai, java.util.Date kokaidy, java.util.Date kokenddy, String tokmeflg, String commneth, String commnetf, String filename, String remark, String kyremark, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, java.util.Set anksts, java.util.Set ankgks) {
        // Both sets are kept by reference, so the caller's Set objects become this record's
        // collections and later changes to them appear here; Dates are not copied either.
        this.ankseqno = ankseqno;
        this.kokaiflg = kokaiflg;
        this.sakseish = sakseish;
        this.hyoudai = hyoudai;
        this.kokaidy = kokaidy;
        this.kokenddy = kokenddy;
        this.tokmeflg = tokmeflg;
        this.commneth = commneth;
        this.commnetf = commnetf;
        this.filename = filename;
        this.remark = remark;
        this.kyremark = kyremark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.anksts = anksts;
        this.ankgks = ankgks;
    }

    /** default constructor */
    public Anket() {
    }

    /** minimal constructor */
    public Anket(Integer ankseqno, String sakseish, String hyoudai, java.util.Set anksts, java.util.Set ankgks) {
        // Fills the key, sakseish, hyoudai and both sets; kokaiflg, the dates, the comment and
        // remark strings and updateno stay null.
        this.ankseqno = ankseqno;
        this.sakseish = sakseish;
        this.hyoudai = hyoudai;
        this.anksts = anksts;
        this.ankgks = ankgks;
    }

    public Integer getAnkseqno() {
        return this.ankseqno;
    }

    /**
     * Because equality is identity-based, changing ankseqno does not upset hash-based collections
     * holding this object, though toString then prints the new value.
     */
    public void setAnkseqno(Integer ankseqno) {
        this.ankseqno = ankseqno;
    }

    public String getKokaiflg() {
        return this.kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    public String getSakseish() {
        return this.sakseish;
    }

    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
    }

    public String getHyoudai() {
        return this.hyoudai;
    }

    public void setHyoudai(String hyoudai) {
        this.hyoudai = hyoudai;
    }

    public java.util.Date getKokaidy() {
        return this.kokaidy;
    }

    public void setKokaidy(java.util.Date kokaidy) {
        this.kokaidy = kokaidy;
    }

    public java.util.Date getKokenddy() {
        return this.kokenddy;
    }

    public void setKokenddy(java.util.Date kokenddy) {
        this.kokenddy = kokenddy;
    }

    public String getTokmeflg() {
        return this.tokmeflg;
    }

    public void setTokmeflg(String tokmeflg) {
        this.tokmeflg = tokmeflg;
    }

    public String getCommneth() {
        return this.commneth;
    }

    public void setCommneth(String commneth) {
        this.commneth = commneth;
    }

    public String getCommnetf() {
        return this.commnetf;
    }

    public void setCommnetf(String commnetf) {
        this.commnetf = commnetf;
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKyremark() {
        return this.kyremark;
    }

    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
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

    /**
     * Returns the live raw set, not a copy; adding or removing through it changes this record's
     * collection directly.
     */
    public java.util.Set getAnksts() {
        return this.anksts;
    }

    public void setAnksts(java.util.Set anksts) {
        this.anksts = anksts;
    }

    /**
     * The raw field is exposed as Set<Ankgk> through an unchecked conversion and nothing checks
     * its elements, so only Ankgk objects may be put in through the constructors or setAnkgks, or
     * a typed loop over this set throws ClassCastException.
     */
    public java.util.Set<Ankgk> getAnkgks() {
        return this.ankgks;
    }

    public void setAnkgks(java.util.Set ankgks) {
        this.ankgks = ankgks;
    }

    /**
     * Prints only ankseqno, so building the string never walks anksts or ankgks.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("ankseqno", getAnkseqno())
            .toString();
    }

    /*---- 追加分：ここから ----*/
    private Map<String,Object> customProps = new HashMap<String,Object>();

	/** 独自プロパティ*/
	public Map<String, Object> getCustomProps() {
		// An empty map is created when the field is null, so callers can put values straight away;
		// the live map is returned, not a copy.
		if (customProps == null)
			customProps = new HashMap<String,Object> ();
		return customProps;
	}

	/** 独自プロパティの設定*/
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a fresh empty map; any other map is kept by reference. The field is
		// serialized with the object, so its values must be Serializable.
		if (customProps == null)
			this.customProps = new HashMap<String,Object>();
		else
			this.customProps =customProps;
	}
    /*---- 追加分：ここまで ----*/

}
