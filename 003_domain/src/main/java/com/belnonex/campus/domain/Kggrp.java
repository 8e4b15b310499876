/*
 * Holds a group record keyed by a single groupCd string, with three name variants, an update
 * counter, creation and update timestamps and two update-tracking strings. equals, hashCode and
 * toString depend on groupCd alone, so the names and update fields never affect identity. A
 * customProps map carries extra values next to the persistent fields and is left out of equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 小クラスマスタ　クラス定義
 */
public class Kggrp  implements Serializable {

    /** identifier field */
    private String groupCd;

    /** nullable persistent field */
    private String grpnamC;

    /** nullable persistent field */
    private String grpnamR;

    /** nullable persistent field */
    private String grpnamE;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public Kggrp(String groupCd, String grpnamC, String grpnamR, String grpnamE, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Stores each argument exactly as passed; nothing is checked or copied, so the Date
        // objects stay shared with the caller.
        this.groupCd = groupCd;
        this.grpnamC = grpnamC;
        this.grpnamR = grpnamR;
        this.grpnamE = grpnamE;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Kggrp() {
    }

    /** minimal constructor */
    public Kggrp(String groupCd, String grpnamC, String grpnamR) {
        // Sets only groupCd and the grpnamC and grpnamR names; grpnamE, updateno and the
        // update-tracking fields stay null.
        this.groupCd = groupCd;
        this.grpnamC = grpnamC;
        this.grpnamR = grpnamR;
    }

    public String getGroupCd() {
        return this.groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public String getGrpnamC() {
        return this.grpnamC;
    }

    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }

    public String getGrpnamR() {
        return this.grpnamR;
    }

    public void setGrpnamR(String grpnamR) {
        this.grpnamR = grpnamR;
    }

    public String getGrpnamE() {
        return this.grpnamE;
    }

    public void setGrpnamE(String grpnamE) {
        this.grpnamE = grpnamE;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("groupCd", getGroupCd())
            .toString();
    }

    public boolean equals(Object other) {
        // There is no same-reference shortcut, but an object still equals itself through the
        // groupCd comparison below; a null argument or another type gives false.
        if ( !(other instanceof Kggrp) ) return false;
        Kggrp castOther = (Kggrp) other;
        // Reads the fields directly rather than through the getters; two null groupCd values count
        // as equal.
        return new EqualsBuilder()
            .append(this.groupCd, castOther.groupCd)
            .isEquals();
    }

    public int hashCode() {
        // Hashes groupCd only, matching equals: a groupCd of "A" gives 17*37 + "A".hashCode() =
        // 629 + 65 = 694.
        return new HashCodeBuilder()
            .append(groupCd)
            .toHashCode();
    }

	/**
     * <p>このエンティティオブジェクトに紐付くカスタムフィールドを含むマップ.</p>
     * @return Map<String,Object> データベーステーブルに定義されていない、カスタムフィールドを含むマップ
	 */
	private Map<String,Object> customProps =new HashMap<String,Object>();

    /**
     * 拡張カスタムフィールドマップの getter メソッド.
     * @return カスタムフィールドマップ
     */
    public Map<String,Object> getCustomProps() {
    	// Recreates an empty map when the field is null so this never returns null; the caller
    	// works on the live map.
    	if(customProps == null)
    		customProps = new HashMap<String,Object>();
    	return customProps;
    }

    /**
     * 拡張カスタムフィールドマップの setter メソッド.
     * @param customProps カスタムフィールドマップ
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	// A null argument resets the field to a new empty map; a non-null one is stored by
    	// reference and shared with the caller.
    	if(customProps == null)
    		this.customProps = new HashMap<String,Object>();
    	else
    		this.customProps = customProps;
    }
}
